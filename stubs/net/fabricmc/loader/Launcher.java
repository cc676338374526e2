// Stand-in for Fabric Loader: it calls the main entrypoints that fabric.mod.json names, then runs a server
// for 100 ticks. It does not apply the mixins that fabric.mod.json names: that needs a Mixin service.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import net.fabricmc.api.ModInitializer;
import net.minecraft.server.MinecraftServer;

public class Launcher {
    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        for (int i = 0; i < 100; i++) server.method_3748();
    }

    public static void loadMods() throws Exception {
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"))) {
            JsonElement mod = new JsonParser().parse(reader);
            for (JsonElement entrypoint : mod.getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
    }
}
