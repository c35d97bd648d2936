// Stand-in for Minecraft's SoundEvents (host, not rebuilt): only what this mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    // The vanilla sounds the mod plays, named after their fields: sounds are only recorded, never heard.
    public static final SoundEvent f_11678_ = register("f_11678_");
    public static final SoundEvent f_11769_ = register("f_11769_");
    public static final SoundEvent f_11770_ = register("f_11770_");
    public static final SoundEvent f_11778_ = register("f_11778_");
    public static final SoundEvent f_11781_ = register("f_11781_");
    public static final SoundEvent f_11912_ = register("f_11912_");
    public static final SoundEvent f_11936_ = register("f_11936_");
    public static final SoundEvent f_11937_ = register("f_11937_");
    public static final SoundEvent f_11942_ = register("f_11942_");
    public static final SoundEvent f_11985_ = register("f_11985_");
    public static final SoundEvent f_12442_ = register("f_12442_");
    public static final SoundEvent f_12540_ = register("f_12540_");
    public static final SoundEvent f_12574_ = register("f_12574_");
    public static final SoundEvent f_144245_ = register("f_144245_");

    private static SoundEvent register(String name) {
        return ForgeRegistries.SOUND_EVENTS.register(name, new SoundEvent(new ResourceLocation("minecraft", name)));
    }
}
