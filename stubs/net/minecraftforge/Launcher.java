// Stand-in for Forge's part: loads the mod in a single-player game and runs console lines from standard input.
package net.minecraftforge;

import java.nio.file.Path;
import java.util.List;
import java.util.Scanner;

import com.mojang.brigadier.CommandDispatcher;
import com.sollenor.bod_starter_egg.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.*;

public class Launcher {

    public static void main(String[] args) {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        FMLPaths.gameDir = Path.of("run");
        FMLEnvironment.dist = Dist.CLIENT;
        // The mod class is built directly here, while Forge creates the @Mod class itself when it
        // loads mods.
        new BodStarterEgg();
        for (Object event : List.of(new FMLCommonSetupEvent(), new FMLClientSetupEvent()))
            FMLJavaModLoadingContext.get().getModEventBus().post(event);
        for (String name : "minecraft:apple deadly_nadder hiddeous_zippleback monstrous_nightmare gronckle whispering_death skrill nightfury".split(" ")) {
            String id = name.contains(":") ? name : "bookofdragons:" + name + "_egg";
            BuiltInRegistries.f_257033_.put(new ResourceLocation(id), new Item(id));
        }
        List<ServerPlayer> players = List.of(new ServerPlayer("Steve"), new ServerPlayer("Alex"));
        // The permission level comes from the "level" system property, 4 by default, not from the
        // player's operator level as in Minecraft.
        CommandSourceStack source = new CommandSourceStack(players, Integer.getInteger("level", 4));
        CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
        GiveRandomItemCommand.onRegisterCommands(new RegisterCommandsEvent(dispatcher));

        Minecraft mc = Minecraft.m_91087_();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim().replaceFirst("^/", "");
            String[] word = line.split(" ", 3);
            try {
                switch (word[0]) {
                    // The Mods list's Config button
                    case "config" -> mc.m_91152_(((ConfigScreenFactory) ModLoadingContext.get().extensions.get(ConfigScreenFactory.class).get())
                        .screenFunction().apply(mc, new Screen(Component.m_237113_("Mods"))));
                    // Weight boxes first, the button last
                    case "type" -> ((EditBox) mc.screen.widgets.get(Integer.parseInt(word[1]) - 1)).m_94144_(word.length > 2 ? word[2] : "");
                    case "save" -> ((Button) mc.screen.widgets.get(mc.screen.widgets.size() - 1)).press();
                    case "esc" -> mc.screen.m_7379_();
                    default -> {
                        System.out.println("Result: " + dispatcher.execute(line, source));
                        System.out.println(players);
                        continue;
                    }
                }
                if (mc.screen instanceof ConfigScreen)
                    mc.screen.m_88315_(new GuiGraphics(), 0, 0, 0);
                else
                    System.out.println("Current screen: " + mc.screen.title.getString());
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
