/*
 * Registers a server command that takes one target entity argument and gives that player one item
 * drawn from the shared config list, with each entry's chance proportional to its weight.
 * Registration happens on each command-registration event through the event bus subscriber.
 * Execution reads StarterConfig's live list at call time, so weights saved from the config screen
 * apply to the next run without registering again. Every failure path logs and returns 0; success
 * returns 1.
 */
package com.sollenor.bod_starter_egg;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.List;
import java.util.Optional;
import java.util.Random;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BodStarterEgg.MOD_ID)
public class GiveRandomItemCommand {

    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(Commands.m_82127_("bod_starter_egg:give_random_item")
            .requires(source -> source.m_6761_(2))
            .then(Commands.m_82129_("target", EntityArgument.m_91466_())
                .executes(ctx -> execute(ctx))));
    }

    private static int execute(CommandContext<CommandSourceStack> ctx) {
        try {
            ServerPlayer player = EntityArgument.m_91474_(ctx, "target");

            List<StarterConfig.ItemEntry> items = StarterConfig.getItems();
            if (items.isEmpty()) {
                BodStarterEgg.LOGGER.warn("No items in config! Player got nothing.");
                return 0;
            }

            // Calculate total weight
            int totalWeight = items.stream().mapToInt(e -> e.weight).sum();

            // Roll a number and find which item it lands on
            int roll = RANDOM.nextInt(totalWeight);
            // Walks the list with a running total and picks the first entry whose total exceeds
            // the roll. With the defaults the total is 96 and the roll falls in 0..95, and the
            // running totals are 20, 40, 60, 80, 88, 92, 96. So roll 79 picks the gronckle egg and
            // roll 85 the whispering death egg.
            int cumulative = 0;
            // Used only if the loop never breaks, which cannot happen when all weights are
            // positive because the roll is below the total. A zero or negative total makes nextInt
            // throw earlier, and the catch below returns 0.
            StarterConfig.ItemEntry chosen = items.get(0); // fallback
            for (StarterConfig.ItemEntry entry : items) {
                cumulative += entry.weight;
                if (roll < cumulative) {
                    chosen = entry;
                    break;
                }
            }

            // Look up and give the item
            ResourceLocation loc = new ResourceLocation(chosen.itemId);
            Optional<Item> itemOpt = BuiltInRegistries.f_257033_.m_6612_(loc);
            if (itemOpt.isEmpty()) {
                BodStarterEgg.LOGGER.error("Item '{}' not found in registry! Is Book of Dragons installed?", chosen.itemId);
                return 0;
            }

            ItemStack stack = new ItemStack(itemOpt.get(), 1);
            if (!player.m_36356_(stack))
                player.m_36176_(stack, false);
            BodStarterEgg.LOGGER.info("Gave {} to player {} (weight {}/{})",
                chosen.itemId, player.m_7755_().getString(),
                chosen.weight, totalWeight);
            return 1;

        } catch (Exception e) {
            BodStarterEgg.LOGGER.error("Error in give_random_item command", e);
            return 0;
        }
    }
}
