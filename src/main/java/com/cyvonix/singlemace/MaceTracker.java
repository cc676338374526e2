package com.cyvonix.singlemace;

import java.util.concurrent.atomic.AtomicBoolean;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_124;
import net.minecraft.class_1661;
import net.minecraft.class_1730;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Holds one in-memory flag shared by the tick scan and the crafting check. It starts false on
 * every server start and is cleared only by the scan or by setMaceExists.
 */
public class MaceTracker {

    // Cached state — True once any player owns a mace
    private static final AtomicBoolean maceExists = new AtomicBoolean(false);

    /**
     * Register server tick handler to periodically check if the mace still exists.
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Only do checks every 40 ticks (2 seconds) for performance
            if (!maceExists.get()) return;
            // Ticks whose counter is not a multiple of 40 are skipped. A mace that vanishes in
            // between still counts as existing until the next multiple.
            if (server.method_3780() % 40 != 0) return;

            // Only listed players are scanned. A mace lying in the world, in a block container, or
            // with a player who left reads as gone, and crafting reopens.
            if (!isMaceAliveOnServer(server)) {
                maceExists.set(false);

                // Broadcast that the mace is gone and crafting is re-enabled
                server.method_3760().method_43514(
                        class_2561.method_43470("\u2694 The Mace has been lost! A new one can now be forged...")
                                .method_27695(class_124.field_1065, class_124.field_1067),
                        false
                );
                SingleMaceMod.LOGGER.info("Mace lost. Crafting re-enabled.");
            }
        });
    }

    /**
     * Check if any online player has the mace in their inventory, cursor or ender chest.
     */
    private static boolean isMaceAliveOnServer(MinecraftServer server) {
        // With an empty player list this returns false, so the flag clears.
        for (class_3222 player : server.method_3760().method_14571()) {
            if (playerHasMace(player)) return true;
        }
        return false;
    }

    /**
     * Check if a single player has the mace in their inventory, cursor or ender chest.
     */
    public static boolean playerHasMace(class_3222 player) {
        class_1661 inv = player.method_31548();
        for (int i = 0; i < inv.method_5439(); i++) {
            if (inv.method_5438(i).method_31574(class_1802.field_49814)) return true;
        }
        // The cursor stack is not one of the inventory slots, so a mace being moved would
        // otherwise read as lost.
        if (player.field_7512.method_34255().method_31574(class_1802.field_49814)) return true;
        class_1730 enderInv = player.method_7274();
        for (int i = 0; i < enderInv.method_5439(); i++) {
            if (enderInv.method_5438(i).method_31574(class_1802.field_49814)) return true;
        }
        return false;
    }

    /**
     * Called when a mace is crafted — broadcasts the achievement.
     * Returns false if a mace already exists.
     */
    public static boolean onMaceCrafted(class_3222 player) {
        // The refusal goes to the crafting player only. The caller cancels the click when this
        // returns false.
        if (maceExists.get()) {
            player.method_7353(
                    class_2561.method_43470("\u2717 A Mace already exists in this world!")
                            .method_27695(class_124.field_1061, class_124.field_1067),
                    true
            );
            return false;
        }

        // The flag is set before the broadcast, so a second craft is refused from here on.
        maceExists.set(true);

        // Broadcast the achievement to ALL players on the server
        MinecraftServer server = player.method_51469().method_8503();
        // With no server the broadcast is skipped, but the flag stays set and the craft is still
        // allowed.
        if (server != null) {
            server.method_3760().method_43514(
                    class_2561.method_43470("\u2694 " + player.method_5477().getString() + " has forged THE Mace! Hunt them down.")
                            .method_27695(class_124.field_1065, class_124.field_1067),
                    false
            );
        }

        SingleMaceMod.LOGGER.info("Mace crafted by {}. Crafting now locked.", player.method_5477().getString());
        return true;
    }

    /**
     * Returns true if the mace has been crafted and still exists.
     */
    public static boolean maceExists() {
        return maceExists.get();
    }

    /**
     * Force-set the mace state.
     */
    public static void setMaceExists(boolean value) {
        // No scan is made here. A true value with no mace held is cleared by the next scan.
        maceExists.set(value);
    }
}
