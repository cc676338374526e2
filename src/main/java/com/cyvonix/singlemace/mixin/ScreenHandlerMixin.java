package com.cyvonix.singlemace.mixin;

import com.cyvonix.singlemace.MaceTracker;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1714;
import net.minecraft.class_1733;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Slot click handling:
 *
 * 1. Chest and shulker box containers — BLOCKS clicks while the player carries the mace.
 * 2. Crafting table — validates crafting at the result slot and locks further crafting once
 *    a mace already exists somewhere in the world.
 */
@Mixin(class_1703.class)
public class ScreenHandlerMixin {

    @Inject(
            method = "method_7593(IILnet/minecraft/class_1713;Lnet/minecraft/class_1657;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onSlotClick(int slotIndex, int button, class_1713 actionType, class_1657 player, CallbackInfo ci) {
        // Clicks from any other player type run unchanged.
        if (!(player instanceof class_3222 serverPlayer)) return;

        class_1703 handler = (class_1703) (Object) this;

        if (!(handler instanceof class_1707) &&
                !(handler instanceof class_1733)) {
            // Not a storage container: only crafting tables are checked
            if (handler instanceof class_1714) {
                // Result slot is always index 0 for crafting tables
                if (slotIndex != 0) return;

                class_1799 result = handler.field_7761.get(0).method_7677();

                // An empty result or any other item passes through, so ordinary crafting is never
                // touched.
                if (result.method_7960() || !result.method_31574(class_1802.field_49814)) return;

                // This is a mace crafting attempt
                boolean allowed = MaceTracker.onMaceCrafted(serverPlayer);

                // Cancelling at the head stops the whole click, so the mace stays in the result
                // slot.
                if (!allowed) {
                    ci.cancel();
                }
            }
            // All other handler types, and crafting clicks outside slot 0, run unchanged.
            return;
        }

        class_1799 cursorStack = serverPlayer.field_7512.method_34255();

        // If the player is carrying a mace and clicks inside the container, or shift-clicks or hotbar-swaps one into it
        if (cursorStack.method_31574(class_1802.field_49814)
                || actionType == class_1713.field_7794 && slotIndex >= 0 && handler.field_7761.get(slotIndex).method_7677().method_31574(class_1802.field_49814)
                || actionType == class_1713.field_7791 && serverPlayer.method_31548().method_5438(button).method_31574(class_1802.field_49814)) {
            serverPlayer.method_7353(
                    class_2561.method_43470("\u2717 The Mace cannot be stored in containers!")
                            .method_27692(class_124.field_1061),
                    true
            );
            // The whole click is blocked, including clicks that would only take items out while
            // the mace is held.
            ci.cancel();
        }
    }
}
