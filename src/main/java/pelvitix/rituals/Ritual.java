package pelvitix.rituals;

import pelvitix.blocks.tile.TileSimpleInventory;
import pelvitix.mod.ColorUtil;
import pelvitix.mod.Networking;
import pelvitix.mod.net.EssenceTransportPacket;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * A void-controller ritual. Its requirements are met one per setup step, in the order they were
 * added, from the jars and pedestals around the altar; then start runs once and tick runs every
 * tick until it answers TERMINATE.
 */
public abstract class Ritual {
    /**
     * How far from the altar requirements are looked for: the 13x13 floor, from the altar's level
     * up to two blocks above it.
     */
    static final int RANGE = 6, HEIGHT = 2;

    ResourceLocation registryName = null;
    final int color;
    final List<Requirement> requirements = new ArrayList<>();

    public Ritual(int color) {
        this.color = color;
    }

    public Ritual setRegistryName(String namespace, String path) {
        this.registryName = new ResourceLocation(namespace, path);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public Ritual addRequirement(Requirement requirement) {
        requirements.add(requirement);
        return this;
    }

    public float getRed() {
        return ColorUtil.getRed(color) / 255f;
    }

    public float getGreen() {
        return ColorUtil.getGreen(color) / 255f;
    }

    public float getBlue() {
        return ColorUtil.getBlue(color) / 255f;
    }

    /**
     * Meets the requirement of this step: FAIL when no provider around the altar has it, PASS
     * once it is taken, SUCCEED when every step is done.
     */
    public SetupResult setup(Level world, BlockPos altarPos, int step) {
        if (step >= requirements.size()) {
            return SetupResult.SUCCEED;
        }
        Requirement requirement = requirements.get(step);
        BlockPos source = requirement.find(world, altarPos);
        if (source == null) {
            return SetupResult.FAIL;
        }
        requirement.take(world, source);
        if (!world.f_46443_) {
            Networking.sendToTracking(world, altarPos, new EssenceTransportPacket(source.m_6630_(1), altarPos.m_6630_(1),
                    ColorUtil.getRed(color), ColorUtil.getGreen(color), ColorUtil.getBlue(color)));
        }
        return SetupResult.PASS;
    }

    /**
     * Runs once when every requirement is met; pos is the altar.
     */
    public RitualResult start(Level world, BlockPos pos) {
        return RitualResult.TERMINATE;
    }

    /**
     * Runs each tick after start until it answers TERMINATE; pos is the controller.
     */
    public RitualResult tick(Level world, BlockPos pos) {
        return RitualResult.TERMINATE;
    }

    /**
     * Puts the result on the altar in place of the sacrifice.
     */
    protected static void placeResult(Level world, BlockPos altarPos, ItemStack result) {
        TileSimpleInventory tile = (TileSimpleInventory) world.m_7702_(altarPos);
        tile.getItemHandler().m_6836_(0, result);
        if (!world.f_46443_) {
            tile.sync();
        }
    }

    /**
     * Every block entity of the given kind around the altar, the altar itself left out.
     */
    static <T> List<T> providersAround(Level world, BlockPos altarPos, Class<T> kind) {
        List<T> found = new ArrayList<>();
        Iterator<BlockPos> positions = BlockPos.m_121886_(altarPos.m_123341_() - RANGE, altarPos.m_123342_(), altarPos.m_123343_() - RANGE,
                altarPos.m_123341_() + RANGE, altarPos.m_123342_() + HEIGHT, altarPos.m_123343_() + RANGE).iterator();
        while (positions.hasNext()) {
            BlockPos pos = positions.next();
            if (pos.equals(altarPos)) continue;
            BlockEntity tile = world.m_7702_(pos);
            if (kind.isInstance(tile)) {
                found.add(kind.cast(tile));
            }
        }
        return found;
    }

    /**
     * One thing a ritual takes: find says where it can be had (null if nowhere), take removes it
     * there.
     */
    public interface Requirement {
        BlockPos find(Level world, BlockPos altarPos);

        void take(Level world, BlockPos source);
    }

    public enum SetupResult {
        SUCCEED, PASS, FAIL
    }

    public enum RitualResult {
        TERMINATE, PASS
    }
}
