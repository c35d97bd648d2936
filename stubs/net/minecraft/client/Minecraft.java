// Stand-in for Minecraft's Minecraft (host, not rebuilt): only what this mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Recorder;
import java.util.List;
import java.util.function.Function;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.RenderLevelLastEvent;
import net.minecraftforge.common.MinecraftForge;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/** The client: its level and player (the console sets them), and what draws them, recorded. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /** Full-bright packed light for the console's renders. */
    public static final int FULL_BRIGHT = 15728880;

    /** level, player, hitResult */
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public HitResult f_91077_;
    /** textureManager, particleEngine, font */
    public final TextureManager f_90987_ = new TextureManager();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final Font f_91062_ = new Font();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    /** getInstance */
    public static Minecraft m_91087_() { return INSTANCE; }

    /** getItemRenderer */
    public ItemRenderer m_91291_() { return itemRenderer; }

    /** getTextureAtlas: sprites by name, each recorded as it's looked up (an unknown name gives the missing sprite) */
    public Function<ResourceLocation, TextureAtlasSprite> m_91258_(ResourceLocation atlas) {
        return name -> {
            if (name == null) {
                Recorder.add("sprite null (missing)");
                return new TextureAtlasSprite(new ResourceLocation("minecraft", "missingno"));
            }
            boolean missing = !name.m_135827_().equals("minecraft")
                && !Recorder.exists("/assets/" + name.m_135827_() + "/textures/" + name.m_135815_() + ".png");
            Recorder.add("sprite " + name + (missing ? " (missing)" : ""));
            return new TextureAtlasSprite(name);
        };
    }

    /** One frame's end, as the game marks it after drawing the level. */
    private void frameDone() { MinecraftForge.EVENT_BUS.post(new RenderLevelLastEvent(0f)); }

    /** Runs the block entity's registered renderer once, in world coordinates; what it drew (host lookup). */
    public List<String> renderBlockEntity(BlockEntity be) {
        Recorder.take();
        BlockEntityRenderer renderer = BlockEntityRenderers.create(be.m_58903_());
        if (renderer == null) return List.of("no renderer for " + be.m_58903_().getRegistryName());
        PoseStack pose = new PoseStack();
        BlockPos pos = be.m_58899_();
        pose.m_85837_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        Recorder.add("renderer " + renderer.getClass().getSimpleName());
        renderer.m_6922_(be, 0f, pose, Recorder.buffers(), FULL_BRIGHT, OverlayTexture.f_118083_);
        frameDone();
        return Recorder.take();
    }

    /** Runs the entity's registered renderer once, then its armour's renderers; what they drew (host lookup). */
    public List<String> renderEntity(Entity entity) {
        Recorder.take();
        EntityRenderer renderer = EntityRenderers.create(entity.m_6095_());
        PoseStack pose = new PoseStack();
        pose.m_85837_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        MultiBufferSource buffers = Recorder.buffers();
        if (renderer == null) Recorder.add("no renderer for " + entity.m_6095_().getRegistryName());
        else {
            Recorder.add("renderer " + renderer.getClass().getSimpleName());
            ResourceLocation texture = renderer.m_5478_(entity);
            if (texture != null) Recorder.add("texture " + Recorder.asset(texture));
            renderer.m_7392_(entity, entity.m_146908_(), 0f, pose, buffers, FULL_BRIGHT);
        }
        if (entity instanceof LivingEntity living)
            for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
                ItemStack stack = living.m_6844_(slot);
                GeoArmorRenderer<?> armor = stack.m_41619_() ? null : GeoArmorRenderer.getRenderer(stack.m_41720_().getClass());
                if (armor != null) {
                    Recorder.add("armor " + slot + " " + stack.m_41720_().getRegistryName() + " renderer " + armor.getClass().getSimpleName());
                    armor.render(living, stack, slot, pose, buffers, FULL_BRIGHT);
                }
            }
        frameDone();
        return Recorder.take();
    }

    /** Makes the open menu's screen through its registered constructor and draws it once (host lookup). */
    public List<String> renderScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
        Recorder.take();
        Screen screen = MenuScreens.create(menu.m_6772_(), menu, inventory, title);
        if (screen == null) return List.of("no screen for " + menu.m_6772_().getRegistryName());
        screen.m_6575_(this, 480, 270);
        Recorder.add("screen " + screen.getClass().getSimpleName() + " \"" + title.getString() + "\" 480x270");
        screen.m_6305_(new PoseStack(), 0, 0, 0f);
        return Recorder.take();
    }

    /** The particles made since last asked (host lookup). */
    public List<String> particles() { return f_91061_.takeMade(); }
}
