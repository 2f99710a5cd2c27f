// Stand-in for Minecraft's ServerAdvancementManager.
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

import com.google.gson.JsonParser;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
    /** Loads data/<namespace>/advancements/<path>.json from the class path; null where there is none. */
    public Advancement m_136041_(ResourceLocation id) {
        // Parses the file on each lookup, whereas Minecraft serves advancements loaded when data
        // packs reload.
        String file = "data/" + id.namespace() + "/advancements/" + id.path() + ".json";
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(file)) {
            if (in == null) return null;
            return new Advancement(id, JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()
                    .getAsJsonObject("criteria").keySet());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
