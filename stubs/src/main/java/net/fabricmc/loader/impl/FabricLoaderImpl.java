// Stand-in for Fabric Loader: reads fabric.mod.json from the class path and calls its "main"
// entrypoints, then its "client" ones, once per JVM. The mixins that it lists are handed to
// sponge-mixin by Knot, the java agent, before any game class loads.
package net.fabricmc.loader.impl;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoaderImpl {
    private static boolean started;

    private FabricLoaderImpl() {
    }

    /** Every fabric.mod.json on the class path. */
    public static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(FabricLoaderImpl.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(new JsonParser().parse(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read fabric.mod.json", e);
        }
        return mods;
    }

    public static List<String> strings(JsonObject object, String key) {
        List<String> values = new ArrayList<>();
        JsonArray array = object.has(key) ? object.getAsJsonArray(key) : new JsonArray();
        for (JsonElement element : array) {
            // Object entries yield only their "value"; their adapter is ignored.
            values.add(element.isJsonObject() ? element.getAsJsonObject().get("value").getAsString() : element.getAsString());
        }
        return values;
    }

    /** Runs the "main" entrypoints, then the "client" ones; later calls do nothing. */
    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        // Each mod runs main, then client, before the next mod; Fabric runs all main ones first.
        for (JsonObject mod : mods()) {
            JsonObject entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints") : new JsonObject();
            for (String name : strings(entrypoints, "main")) {
                create(name, ModInitializer.class).onInitialize();
            }
            for (String name : strings(entrypoints, "client")) {
                create(name, ClientModInitializer.class).onInitializeClient();
            }
        }
    }

    private static <T> T create(String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create entrypoint " + className, e);
        }
    }
}
