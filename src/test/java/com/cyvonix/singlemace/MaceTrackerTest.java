/*
 * Checks MaceTracker against stub players: the first crafted mace is allowed and broadcast, and a
 * second is refused with a message to its crafter only. A mace left in a plain screen slot stays
 * tracked for 39 ticks and is announced lost on the 40th. Tracker state is static, so each test
 * resets it before joining both players.
 */
package com.cyvonix.singlemace;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.fabricmc.loader.Launcher;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MaceTrackerTest {

    /**
     * The stub Text drops formatting, so only the literal string is compared.
     */
    private static final String FORGED = "\u2694 Steve has forged THE Mace! Hunt them down.";

    private final MinecraftServer server = new MinecraftServer();
    private final class_3222 steve = new class_3222(new class_3218(server), "Steve");
    private final class_3222 alex = new class_3222(new class_3218(server), "Alex");

    @BeforeAll
    static void loadMod() throws Exception {
        // Runs the entrypoints from fabric.mod.json once, and listeners they register on
        // END_SERVER_TICK stay for every test.
        Launcher.loadMods();
    }

    @BeforeEach
    void join() {
        MaceTracker.setMaceExists(false);
        server.method_3760().method_14571().addAll(List.of(steve, alex));
    }

    @Test
    void onlyTheFirstForgeIsAllowed() {
        assertTrue(MaceTracker.onMaceCrafted(steve));
        assertFalse(MaceTracker.onMaceCrafted(alex));
        assertEquals(List.of(FORGED), messages(steve));
        assertEquals(List.of(FORGED, "\u2717 A Mace already exists in this world!"), messages(alex));
    }

    @Test
    void aMaceNoOneHoldsIsLostAtTheNextCheck() {
        MaceTracker.onMaceCrafted(steve);
        class_1799 mace = new class_1799(class_1802.field_49814);
        // The empty stack first puts the mace at index 1, not at the front.
        steve.method_31548().stacks.addAll(List.of(new class_1799(null), mace));
        tick(40);
        steve.method_31548().stacks.remove(mace);
        alex.method_7274().stacks.add(mace);
        tick(40);
        alex.method_7274().stacks.clear();
        // Two clicks swap the mace onto the cursor and back into this slot, and the test expects
        // the slot not to count.
        steve.field_7512.field_7761.add(new class_1735(mace));
        steve.field_7512.method_7593(0, 0, class_1713.field_7790, steve);
        tick(40);
        steve.field_7512.method_7593(0, 0, class_1713.field_7790, steve);
        tick(39);
        assertTrue(MaceTracker.maceExists());
        tick(1);
        assertFalse(MaceTracker.maceExists());
        String lost = "\u2694 The Mace has been lost! A new one can now be forged...";
        assertEquals(List.of(FORGED, lost), messages(steve));
        assertEquals(List.of(FORGED, lost), messages(alex));
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.method_3748();
    }

    private static List<String> messages(class_3222 player) {
        return player.messages.stream().map(class_2561::getString).toList();
    }
}
