/*
 * Injects into a server-player method that takes a damage source, right after its call to
 * method_16080, to move some or all ender chest stacks out through method_7329. It returns early
 * when the source's method_5529 result is not a player and onlyPlayers is set. It also returns
 * early when the level's rule field_19389 is true and respectKeepInventory is set.
 */
package lol.sylvie.mortalec.mixin;

import com.mojang.authlib.GameProfile;

import lol.sylvie.mortalec.MortalEnderChests;

import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1730;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin extends class_1657 {
    public ServerPlayerMixin(class_1937 level, GameProfile gameProfile) {
        super(level, gameProfile);
    }

    @Shadow
    public abstract class_3218 method_51469();

    /**
     * Passes the slot's stack to method_7329, then puts the empty-stack constant in that slot.
     * This makes later empty checks skip it, so a slot is never handed over twice.
     */
    @Unique
    private void dropItemFrom(final class_1730 enderChest, final int slot) {
        method_7329(enderChest.method_5438(slot), true, false);
        enderChest.method_5447(slot, class_1799.field_8037);
    }

    @Inject(at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3222;method_16080(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;)V", shift = At.Shift.AFTER), method = "method_6078(Lnet/minecraft/class_1282;)V")
    private void mortalec$dropEnderChestLoot(class_1282 source, CallbackInfo info) {
        if (!(source.method_5529() instanceof class_1657) && MortalEnderChests.config.onlyPlayers) return;
        if (method_51469().method_64395().method_76185(class_1928.field_19389) &&
                MortalEnderChests.config.respectKeepInventory) return;

        class_1730 enderChest = method_7274();
        class_2371<class_1799> items = enderChest.method_54454();
        int enderChestSize = enderChest.method_5439();
        // Counted once, before anything is dropped, using the same method_7960 empty test as the
        // loop below.
        long filledSlots = items.stream().filter(stack -> !stack.method_7960()).count();

        // If dropSlots covers every filled slot, all slots are visited, empty ones included. For
        // example, dropSlots 27 with 5 filled slots drops all 5.
        if (MortalEnderChests.config.dropSlots >= filledSlots) {
            for (int i = 0; i < enderChestSize; i++) dropItemFrom(enderChest, i);
        } else for (int dropped = 0; dropped < MortalEnderChests.config.dropSlots;) {
            // pick random slots until enough non-empty ones have been dropped
            int i = field_5974.method_43051(0, enderChestSize);
            // Skips empty slots, including ones emptied earlier in this loop, so each drop takes a
            // different filled slot. Here filledSlots exceeds dropSlots, so a filled slot always
            // remains and the loop ends. For example, 10 filled slots with dropSlots 3 gives
            // exactly three drops.
            if (enderChest.method_5438(i).method_7960()) continue;
            dropItemFrom(enderChest, i);
            dropped++;
        }
    }
}
