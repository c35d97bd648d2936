/*
 * Block entity that, once given a block registry id, counts ticks and then puts that block at its
 * own position. SetId or a loaded tag supplies the id string; the ticker does nothing while it is
 * null, and m_183515_ writes timer, cooldown and id under the keys m_142466_ reads.
 */
package pelvitix.blocks.tile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class TileOreGenerator extends TileMod implements BlockEntityTicker {

    public TileOreGenerator(BlockPos pos, BlockState state) {
        super(ModTileEntity.OREGENERATOR.get(), pos, state);
    }
    /**
     * Ticks to wait before placing; loaded from "cd", so a saved value replaces this default.
     */
    int cooldown = 50;
    int timer = 0;
    String stringid;    
    ResourceLocation id;
    
    public void SetId(String blockid){
        this.stringid = blockid;
        this.id = new ResourceLocation(stringid);
    }

    @Override
    public void m_155252_(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity) {       
        // id is rebuilt from stringid when only the string has been set.
        if(stringid !=null){
            if(id == null){
                id = new ResourceLocation(stringid);
            }
            // With cooldown 50, timer climbs from 0 to 51 over 51 ticks and the block is placed on
            // the 52nd; timer is never reset, so every tick after that places it again.
            if (timer <= cooldown) {                
                timer++;
            } else if (timer > cooldown) {
                Block block = ForgeRegistries.BLOCKS.getValue(id);
                level.m_7731_(pos, block.m_49966_(), 0);
            }
        }
    }
    
   @Override
   public void m_142466_(CompoundTag nbt){
        super.m_142466_(nbt);           
        
        this.timer = nbt.m_128451_("timer");
        this.cooldown = nbt.m_128451_("cd");
        this.stringid = nbt.m_128461_("sid");
        this.id = new ResourceLocation(stringid);
    }
    
    @Override    
    protected void m_183515_(CompoundTag compound){        
        // These keys must match the names read back in m_142466_. super.m_183515_ then adds its own
        // fields to the same tag.
        compound.m_128405_("timer", timer);
        compound.m_128405_("cd", cooldown);
        compound.m_128359_("sid", stringid); 
        super.m_183515_(compound);
    }
    
    
}
