/*
 * Runs the mod against the stub game in three tests: the JSON config in a temporary game folder,
 * the random-item command through a stub dispatcher, and the client config screen through its
 * registered extension point. Each test first points FMLPaths.gameDir at its own temporary folder,
 * so every config read and write stays there. Config state lives in the static list from
 * StarterConfig.getItems(). The command test edits that list directly, and the screen test reloads
 * it to see what the save button wrote.
 */
package com.sollenor.bod_starter_egg;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class BodStarterEggTest {

    @TempDir
    Path gameDir;
    Path file;

    @BeforeEach
    void setUp() {
        // gameDir is static and shared, so it must be set before anything touches the config file.
        FMLPaths.gameDir = gameDir;
        file = gameDir.resolve("config/bod_starter_egg.json");
    }

    @Test
    void configIsWrittenReadOrDefaulted() throws Exception {
        new BodStarterEgg();
        assertTrue(Files.exists(file));
        Files.writeString(file, "{\"items\": [{\"item\": \"minecraft:apple\", \"weight\": 3}]}");
        new BodStarterEgg();
        assertEquals(3, StarterConfig.getItems().get(0).weight);
        // A cut-off array can't be parsed, so the next construction is expected to fall back to
        // the seven default entries.
        Files.writeString(file, "{\"items\": [");
        new BodStarterEgg();
        assertEquals(7, StarterConfig.getItems().size());
    }

    @Test
    void commandGivesAWeightedItemOrNothing() {
        // ResourceLocation adds the minecraft namespace, so this registers minecraft:apple, the id
        // the config entry below names.
        BuiltInRegistries.f_257033_.put(new ResourceLocation("apple"), new Item("apple"));
        ServerPlayer steve = new ServerPlayer("Steve");
        // Level 2 passes the command's permission check, and the level 0 source further down does
        // not.
        CommandSourceStack source = new CommandSourceStack(List.of(steve), 2);
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        GiveRandomItemCommand.onRegisterCommands(new RegisterCommandsEvent(dispatcher));
        String line = "bod_starter_egg:give_random_item Steve";
        List<StarterConfig.ItemEntry> items = StarterConfig.getItems();
        items.clear();
        items.add(new StarterConfig.ItemEntry("minecraft:stick", 0)); // never drawn
        items.add(new StarterConfig.ItemEntry("minecraft:apple", 2));
        for (int i = 0; i < 20; i++)
            dispatcher.execute(line, source);
        // With the stick at weight 0, all twenty draws must be apples. ItemStack is a record, so
        // stacks with an equal item and count compare equal.
        assertEquals(Collections.nCopies(20, new ItemStack(new Item("apple"), 1)), steve.inventory());

        // An id that isn't in the registry gives 0 and adds nothing, and so does an empty list.
        items.set(1, new StarterConfig.ItemEntry("bookofdragons:skrill_egg", 2));
        assertEquals(0, dispatcher.execute(line, source));
        items.clear();
        assertEquals(0, dispatcher.execute(line, source));
        // The stub dispatcher skips a node whose requirement fails, so the command word itself is
        // reported as unknown.
        assertThrows(IllegalArgumentException.class, () -> dispatcher.execute(line, new CommandSourceStack(List.of(steve), 0)));
        assertEquals(20, steve.inventory().size());
    }

    @Test
    void configScreenSavesWeightsOrDiscardsThem() throws Exception {
        FMLEnvironment.dist = Dist.CLIENT;
        new BodStarterEgg();
        // The factory looked up below is expected to be registered when the client setup event is
        // posted.
        FMLJavaModLoadingContext.get().post(new FMLClientSetupEvent());
        Minecraft mc = Minecraft.m_91087_();
        Screen parent = new Screen(null);
        ConfigScreenFactory factory = (ConfigScreenFactory) ModLoadingContext.get().extensions.get(ConfigScreenFactory.class).get();
        mc.m_91152_(factory.screenFunction().apply(mc, parent));
        String[] typed = {"0", "", "7x", "35"}; // 0 is saved as 1, an empty box keeps its weight
        for (int i = 0; i < typed.length; i++)
            ((EditBox) mc.screen.widgets.get(i)).m_94144_(typed[i]);
        ((Button) mc.screen.widgets.get(7)).press();
        assertSame(parent, mc.screen);
        StarterConfig.load();
        // "7x" leaves the third weight at 20, just as the empty box leaves the second.
        assertEquals(List.of(1, 20, 20, 35, 8, 4, 4), StarterConfig.getItems().stream().map(e -> e.weight).toList());

        String saved = Files.readString(file);
        mc.m_91152_(factory.screenFunction().apply(mc, parent));
        ((EditBox) mc.screen.widgets.get(0)).m_94144_("99");
        // Closing with escape after typing 99 must leave the saved file unchanged.
        mc.screen.m_7379_();
        assertEquals(saved, Files.readString(file));
    }
}
