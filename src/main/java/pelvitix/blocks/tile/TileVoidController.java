/*
 * Block entity that runs a ritual at the structure below it in three tick-driven phases. Using an
 * ItemWand calls startRitual, which needs the 13x13 infusion layer and sets active; for 80 ticks
 * the finding phase spawns wisps, then looks up a ritual from the position and the first slot of
 * the inventory two blocks down. With a ritual set, setup is called once per 50 ticks with a
 * rising step until it returns SUCCEED, then start and tick run until one returns TERMINATE.
 * complete and stop end a run, send effect packets and sync when f_46443_ is false.
 */
package pelvitix.blocks.tile;

import pelvitix.items.ItemWand;
import pelvitix.mod.Networking;
import pelvitix.mod.net.ActiveEffectPacket;
import pelvitix.mod.net.FlameEffectPacket;
import pelvitix.mod.net.RitualCompletePacket;
import pelvitix.mod.net.StopEffectPacket;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;
import pelvitix.rituals.Ritual;
import pelvitix.rituals.RitualRegistry;

import java.util.Iterator;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TileVoidController extends TileMod {
        
    public TileVoidController(BlockPos pos, BlockState state){
        super(ModTileEntity.VOIDCONTROLLER.get(), pos, state);
    }
    
    /**
     * Saved as "burning"; findingCounter and stepCounter are not saved, so a new instance starts
     * them at 0.
     */
    boolean active = false;
    int findingCounter = 0; 
    int stepCounter = 0;
    public Ritual ritual = null;
    /**
     * Setup step passed to ritual.setup; it goes up by one after each result that is neither
     * SUCCEED nor FAIL.
     */
    int step = 0;
    boolean ritualDone = false;
    
    public static void tick(Level world, BlockPos pos, BlockState state, TileVoidController vcontroller){
        if (vcontroller.active && vcontroller.findingCounter < 80 && vcontroller.ritual == null) {
            // Integer subtraction comes first: counts 0 to 39 give a negative progress and no
            // particles, and at count 60 progress is 0.5, giving wisps at alpha 0.125.
            float progress = (vcontroller.findingCounter - 40) / 40.0F;

            if (progress >= 0.0F) {
                for (int i = 0; i < 8; ++i) {
                    // Eight wisps spaced PI/8 apart sweep slowly as progress grows, and a radius
                    // of 0.625 times sin(4 angle) traces a rosette one block below the controller
                    // centre.
                    float angle = progress * (float) Math.PI / 7.0F + (float) i * (float) Math.PI / 8.0F;
                    float radius = 0.625F * Mth.m_14031_(4.0F * angle);
                    angle += (float) Math.PI / 4.0F;
                    float x = (float) pos.m_123341_() + 0.5F + Mth.m_14031_(angle) * radius;
                    float y = (float) pos.m_123342_() - 1.0F;
                    float z = (float) pos.m_123343_() + 0.5F + Mth.m_14089_(angle) * radius;
                    Particles.create(ModParticles.WISP_PARTICLE).setAlpha(0.25F * progress, 0.0F).setScale(0.125F, 0.0625F).setLifetime(20).setColor(124.0F, 0.0F, 255.0F).spawn(world, (double) x, (double) y, (double) z);
                }
            }

            vcontroller.findingCounter++;
            if (vcontroller.findingCounter == 80) {
                // The sacrifice is the first slot of the TileSimpleInventory two below; without one
                // there is none, and no ritual is found.
                ItemStack stack = world.m_7702_(new BlockPos(pos.m_123341_(), pos.m_123342_() - 2, pos.m_123343_())) instanceof TileSimpleInventory inv ? inv.getItemHandler().m_8020_(0) : ItemStack.f_41583_;
                Ritual r = RitualRegistry.find(world, pos, stack);                
                stack = ItemStack.f_41583_;
                // Any count of 80 or more skips the finding branch; it only runs again once
                // startRitual sets the counter back to 0.
                vcontroller.findingCounter = 81;
                // A null result ends the run through stop; otherwise the step fields reset and the
                // flame effect is sent.
                vcontroller.setRitual(r);
            }
        }
        if (vcontroller.active && vcontroller.ritual != null && !vcontroller.ritualDone) {
            vcontroller.stepCounter++;
            // Each setup step waits 50 ticks, counted from setRitual or from the reset below.
            if (vcontroller.stepCounter == 50) {
                Ritual.SetupResult result = vcontroller.ritual.setup(world, new BlockPos(pos.m_123341_(), pos.m_123342_() - 2, pos.m_123343_()), vcontroller.step);

                if (result == Ritual.SetupResult.SUCCEED) {                    
                    // ritualDone moves the tick to the third phase from the next call on, while
                    // start can still end the run at once by returning TERMINATE.
                    vcontroller.ritualDone = true;
                    if (!world.f_46443_) {
                        vcontroller.sync();
                    }
                                        
                    if (vcontroller.ritual.start(world, new BlockPos(pos.m_123341_(), pos.m_123342_() - 2, pos.m_123343_())) == Ritual.RitualResult.TERMINATE) {
                        vcontroller.complete();
                    }
                } else if (result == Ritual.SetupResult.FAIL) {
                    if (!world.f_46443_) {
                        vcontroller.stop();
                    }
                } else if (!world.f_46443_) {
                    vcontroller.stepCounter = 0;
                    ++vcontroller.step;
                    vcontroller.sync();
                }
            }
        }
        if (vcontroller.active && vcontroller.ritual != null && vcontroller.ritualDone && vcontroller.ritual.tick(world, pos) == Ritual.RitualResult.TERMINATE) {
            vcontroller.complete();
        }
    }
        
    private void complete(){
        this.active = false;
        this.stepCounter = 0;
        this.findingCounter = 0;
        if (!this.f_58857_.f_46443_) {      
            if(this.ritual!=null){
                // The packet reads the ritual's colours, so it is built before ritual is cleared;
                // sync runs after the clear, so the saved tag has no "ritual" key and loading it
                // yields null.
                Networking.sendToTracking(this.f_58857_, this.m_58899_().m_6625_(2), new RitualCompletePacket(this.m_58899_().m_6625_(2), this.ritual.getRed(), this.ritual.getGreen(), this.ritual.getBlue()));
            }            
            this.ritual = null;
            Networking.sendToTracking(this.f_58857_, this.m_58899_(), new StopEffectPacket(this.m_58899_()));
            this.sync();
        }
        this.ritual = null;
    }
    
    protected void stop() {
        this.active = false;
        this.stepCounter = 0;
        this.findingCounter = 0;
        if (!this.f_58857_.f_46443_) {               
             if(this.ritual!=null){
                // Unlike complete, stop sends a FlameEffectPacket; with no ritual, as when the
                // lookup found none, only the StopEffectPacket goes out.
                Networking.sendToTracking(this.f_58857_, this.m_58899_().m_6625_(2), new FlameEffectPacket(this.m_58899_().m_6625_(2), this.ritual.getRed(), this.ritual.getGreen(), this.ritual.getBlue()));
            } 
            
            this.ritual = null;
            Networking.sendToTracking(this.f_58857_, this.m_58899_(), new StopEffectPacket(this.m_58899_()));
            this.sync();
        }
        this.ritual = null;
    }
            
    private void setRitual(Ritual ritual) {
        this.ritual = ritual;
        if (ritual == null)
            this.stop();
            else {
                this.stepCounter = 0;
                this.step = 0;
                this.ritualDone = false;
                if(!this.f_58857_.f_46443_){
                    Networking.sendToTracking(this.f_58857_, this.m_58899_().m_6625_(2), new FlameEffectPacket(this.m_58899_().m_6625_(2), this.ritual.getRed(), this.ritual.getGreen(), this.ritual.getBlue()));
                    this.sync();
                }
            }                
    }
  
    @Override
    public void m_142466_(CompoundTag tag){
        super.m_142466_(tag);
        this.active = tag.m_128471_("burning");        
        // A missing "ritual" key means no ritual; a present one is looked up by registry name.
        this.ritual = tag.m_128441_("ritual") ? RitualRegistry.find(new ResourceLocation(tag.m_128461_("ritual"))) : null;        
        this.step = tag.m_128451_("step");
        this.ritualDone = tag.m_128471_("ritualDone");
    }
       
    @Override	
    public CompoundTag save(CompoundTag tag){
        tag = super.save(tag);
        tag.m_128379_("burning", this.active);
        if (this.ritual != null) {
            tag.m_128359_("ritual", this.ritual.getRegistryName().toString());
        }
        tag.m_128405_("step", this.step);
        tag.m_128379_("ritualDone", this.ritualDone);
        return tag;
    }
        
    @Override
    public InteractionResult onActivated(BlockState state, BlockPos pos, Player player, InteractionHand hand) {
        // Holding an ItemWand in the used hand returns SUCCESS even when canStart refuses.
        if (player.m_21120_(hand).m_41720_() instanceof ItemWand) {
            this.startRitual();
            return InteractionResult.SUCCESS;
        }                        
        return InteractionResult.PASS;
    }

    // Every block in the 13x13 layer three below the controller must be an infusion block.
    boolean canStart(){
        ResourceLocation infusionTag = new ResourceLocation("arkanemagicka", "infusion_blocks");
        Stream<BlockPos> positions = BlockPos.m_121886_(this.m_58899_().m_123341_() - 6, this.m_58899_().m_123342_() - 3, this.m_58899_().m_123343_() - 6, this.m_58899_().m_123341_() + 6, this.m_58899_().m_123342_() - 3, this.m_58899_().m_123343_() + 6);
        // The loop stops at the first of the 169 positions whose block is outside the
        // arkanemagicka:infusion_blocks tag.
        Iterator<BlockPos> i = positions.iterator();       
        while(i.hasNext()){
            BlockPos pos = i.next();          
            Block block = this.f_58857_.m_8055_(pos).m_60734_();            
            if (!BlockTags.m_13115_().m_13404_(infusionTag).m_8110_(block)) {
                return false;
            }
        }        
        return true;
    }
    
    protected void startRitual(){
        if (this.canStart()) {
            this.active = true;
            // Resetting findingCounter restarts the 80-tick finding phase; if a ritual is already
            // set, that phase is skipped and only the active effect and sync are repeated.
            this.findingCounter = 0;
            if (!this.f_58857_.f_46443_) {
                Networking.sendToTracking(this.f_58857_, this.m_58899_(), new ActiveEffectPacket(this.m_58899_(), 1.0F, 0.5F, 0.25F));
                this.sync();
            }
        }
    }
    
}
