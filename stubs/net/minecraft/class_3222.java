// Stand-in for Minecraft's ServerPlayerEntity with ServerPlayerMixin applied: method_6078 runs its
// handlers, as Mixin's runtime needs too large a launcher.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import lol.sylvie.mortalec.mixin.ServerPlayerMixin;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_3222 extends ServerPlayerMixin {
    private final class_3218 world;

    public class_3222(class_3218 world, GameProfile profile) {
        super(world, profile);
        this.world = world;
    }

    public class_3218 method_51469() {
        return world;
    }

    public void method_6078(class_1282 source) {
        // Handlers always run after this call, whatever kind or shift their At names, while Mixin
        // places them by it.
        method_16080(world, source);
        for (java.lang.reflect.Method handler : ServerPlayerMixin.class.getDeclaredMethods()) {
            Inject inject = handler.getAnnotation(Inject.class);
            if (inject == null || !inject.method()[0].startsWith("method_6078(") || !inject.at()[0].target().contains(";method_16080(")) continue;
            handler.setAccessible(true);
            try {
                handler.invoke(this, source, new CallbackInfo(handler.getName(), false));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
