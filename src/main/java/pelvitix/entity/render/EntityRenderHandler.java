/*
 * Registers a client-side renderer factory for each of twelve mod entity types when Forge fires
 * the renderer registration event on the mod bus. Each call pairs an entity type, read from its
 * EntityInit holder, with a lambda that builds the renderer from the context Forge passes in. Most
 * types get their own renderer class, but the ancient and clay golems are both drawn by
 * RenderGolem.
 */
package pelvitix.entity.render;

import pelvitix.entity.EntityInit;
import pelvitix.entity.RenderDarkStoneMagicProjectile;
import pelvitix.entity.RenderFireMagicProjectile;
import pelvitix.entity.RenderFrostMagicProjectile;
import pelvitix.entity.RenderMagicProjectile;
import pelvitix.entity.boss.DarkStoneGolem.RenderDarkStoneGolemBoss;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class EntityRenderHandler {

    /**
     * Limiting the subscriber to Dist.CLIENT keeps these client-only renderer classes from being
     * loaded on a dedicated server.
     */
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT, modid = "arkanemagicka")
    public class ModRenderers {

        @SubscribeEvent
        public static void register(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(EntityInit.MAGICPROJECTILE.get(), (context) -> {
                return new RenderMagicProjectile(context);
            });
            event.registerEntityRenderer(EntityInit.FROSTMAGICPROJECTILE.get(), (context) -> {
                return new RenderFrostMagicProjectile(context);
            });
            event.registerEntityRenderer(EntityInit.FIREMAGICPROJECTILE.get(), (context) -> {
                return new RenderFireMagicProjectile(context);
            });
            event.registerEntityRenderer(EntityInit.DARKSTONEMAGICPROJECTILE.get(), (context) -> {
                return new RenderDarkStoneMagicProjectile(context);
            });
            event.registerEntityRenderer(EntityInit.DARKBULLET.get(), (context) -> {
                return new EssenceBulletRenderer(context);
            });
            event.registerEntityRenderer(EntityInit.ANCIENTGOLEM.get(), (context) -> {
                // ANCIENTGOLEM and CLAYGOLEM each get their own RenderGolem instance, so the
                // fields that RenderGolem caches during a frame are not shared between the two
                // types.
                return new RenderGolem(context);
            });
            event.registerEntityRenderer(EntityInit.CLAYGOLEM.get(), (context) -> {
                return new RenderGolem(context);
            });
            event.registerEntityRenderer(EntityInit.MAGE.get(), (context) -> {
                return new RenderMage(context);
            });
            event.registerEntityRenderer(EntityInit.DARKSTONEGOLEMBOSS.get(), (context) -> {
                return new RenderDarkStoneGolemBoss(context);
            });
            event.registerEntityRenderer(EntityInit.AMBERBEETLE.get(), (context) -> {
                return new RenderAmberBeetle(context);
            });
            event.registerEntityRenderer(EntityInit.AMBERGOLEM.get(), (context) -> {
                return new RenderAmberGolem(context);
            });
            event.registerEntityRenderer(EntityInit.FAIRY.get(), (context) -> {
                return new RenderFairy(context);
            });
        }
    }
}
