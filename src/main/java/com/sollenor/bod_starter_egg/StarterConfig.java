/*
 * Holds the single shared, mutable list of weighted item entries and syncs it with a
 * pretty-printed JSON file in the config directory. load creates the file from the built-in
 * defaults when it is absent, then parses it into the list; save writes the list back. getItems
 * returns the live list itself. The config screen replaces that list's contents in place before
 * calling save, and the give command reads it at roll time.
 */
package com.sollenor.bod_starter_egg;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.loading.FMLPaths;

public class StarterConfig {

    /** One entry in the config: which item and how likely it is to be given. */
    public static class ItemEntry {
        public final String itemId;
        /**
         * Mutable so the config screen can edit it in place. load applies no range check, while
         * the screen clamps edited values to at least 1.
         */
        public int weight; // higher weight = more likely

        public ItemEntry(String itemId, int weight) {
            this.itemId = itemId;
            this.weight = weight;
        }
    }

    private static List<ItemEntry> items = new ArrayList<>();
    private static final String CONFIG_FILE = "bod_starter_egg.json";

    public static List<ItemEntry> getItems() {
        return items;
    }

    // Default items baked into the jar as a fallback
    private static final Object[][] DEFAULTS = {
        {"bookofdragons:deadly_nadder_egg",      20},
        {"bookofdragons:hiddeous_zippleback_egg", 20},
        {"bookofdragons:monstrous_nightmare_egg", 20},
        {"bookofdragons:gronckle_egg",            20},
        {"bookofdragons:whispering_death_egg",     8},
        {"bookofdragons:skrill_egg",               4},
        {"bookofdragons:nightfury_egg",            4},
    };

    public static void load() {
        Path configPath = FMLPaths.CONFIGDIR.get().resolve(CONFIG_FILE);
        if (!Files.exists(configPath)) {
            writeDefault(configPath);
        }
        // Runs even right after defaults were written, so the new file is read back. If that write
        // failed, opening the file throws and the catch restores defaults.
        try (Reader reader = Files.newBufferedReader(configPath)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            JsonArray arr = root.getAsJsonArray("items");
            // The list is cleared before parsing. A file that fails midway, such as one with a
            // missing items array, a missing field or a non-object element, leaves partial
            // entries, and the catch discards them by reloading defaults.
            items.clear();
            for (JsonElement el : arr) {
                JsonObject obj = el.getAsJsonObject();
                String id = obj.get("item").getAsString();
                int weight = obj.get("weight").getAsInt();
                items.add(new ItemEntry(id, weight));
            }
            BodStarterEgg.LOGGER.info("Config loaded: {} items.", items.size());
        } catch (Exception e) {
            BodStarterEgg.LOGGER.error("Failed to read config! Using defaults.", e);
            loadDefaults();
        }
    }

    public static void save() {
        Path configPath = FMLPaths.CONFIGDIR.get().resolve(CONFIG_FILE);
        // Write errors are only logged; either way, the in-memory list keeps the edits for this
        // session.
        writeItems(configPath, items);
    }

    private static void loadDefaults() {
        items.clear();
        for (Object[] def : DEFAULTS) {
            items.add(new ItemEntry((String) def[0], (int) def[1]));
        }
    }

    private static void writeDefault(Path path) {
        List<ItemEntry> defaults = new ArrayList<>();
        for (Object[] def : DEFAULTS) {
            defaults.add(new ItemEntry((String) def[0], (int) def[1]));
        }
        writeItems(path, defaults);
        // Also fills the in-memory list, though load replaces it from the file right after.
        loadDefaults();
    }

    private static void writeItems(Path path, List<ItemEntry> list) {
        JsonObject root = new JsonObject();
        root.addProperty("_comment", "Edit 'weight' to control chance. Higher = more likely. You can also edit these in-game via the Mod Config screen.");
        JsonArray arr = new JsonArray();
        for (ItemEntry entry : list) {
            JsonObject obj = new JsonObject();
            obj.addProperty("item", entry.itemId);
            obj.addProperty("weight", entry.weight);
            arr.add(obj);
        }
        root.add("items", arr);
        try (Writer writer = Files.newBufferedWriter(path)) {
            new GsonBuilder().setPrettyPrinting().create().toJson(root, writer);
            BodStarterEgg.LOGGER.info("Config saved to: {}", path);
        } catch (IOException e) {
            BodStarterEgg.LOGGER.error("Could not write config!", e);
        }
    }
}
