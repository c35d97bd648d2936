// Stand-in for Forge's SubscribeEvent (host, not rebuilt): only what this mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
    boolean receiveCanceled() default false;
}
