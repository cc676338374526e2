// Stand-in for Minecraft's dedicated server: it counts ticks and calls END_SERVER_TICK's listeners after each.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3324;

public class MinecraftServer {
    private final class_3324 playerManager = new class_3324();
    private int ticks;

    public int method_3780() { return ticks; }

    public class_3324 method_3760() { return playerManager; }

    public void method_3748() {
        ticks++;
        for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) listener.onEndTick(this);
    }
}
