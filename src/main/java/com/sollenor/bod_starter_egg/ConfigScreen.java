package com.sollenor.bod_starter_egg;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * In-game config screen with a weight text box for each configured item.
 * Changes are written to the JSON file when the player clicks "Save & Close".
 */
public class ConfigScreen extends Screen {

    private final Screen parent;
    private final List<EditBox> weightBoxes = new ArrayList<>();
    private final List<StarterConfig.ItemEntry> entries;

    private static final int ROW_HEIGHT = 24;
    private static final int LABEL_X     = 20;
    private static final int BOX_WIDTH   = 60;
    private static final int START_Y     = 50;

    public ConfigScreen(Screen parent) {
        super(Component.m_237113_("Starter Egg Config"));
        this.parent = parent;
        this.entries = new ArrayList<>(StarterConfig.getItems()); // work on a copy
    }

    @Override
    protected void m_7856_() {
        weightBoxes.clear();

        for (int i = 0; i < entries.size(); i++) {
            StarterConfig.ItemEntry entry = entries.get(i);
            int y = START_Y + i * ROW_HEIGHT;

            // Weight input box
            EditBox box = new EditBox(this.f_96547_,
                this.f_96543_ - BOX_WIDTH - 20, y,
                BOX_WIDTH, 18,
                Component.m_237113_("weight"));
            box.m_94144_(String.valueOf(entry.weight));
            box.m_94199_(6);
            box.m_94153_(s -> s.matches("\\d*")); // only allow digits
            this.m_142416_(box);
            weightBoxes.add(box);
        }

        // Save & Close button
        this.m_142416_(Button.m_253074_(Component.m_237113_("Save & Close"), btn -> saveAndClose())
            .m_252794_(this.f_96543_ / 2 - 75, this.f_96544_ - 35)
            .m_253046_(150, 20)
            .m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        this.m_280273_(g);

        // Title
        g.m_280653_(this.f_96547_, Component.m_237113_("Starter Egg - Item Chances"), this.f_96543_ / 2, 15, 0xFFFFFF);

        // Column header
        g.m_280430_(this.f_96547_, Component.m_237113_("Weight  (higher = more likely)"), this.f_96543_ - BOX_WIDTH - 20, 36, 0xAAAAAA);

        // Item name labels
        for (int i = 0; i < entries.size(); i++) {
            int y = START_Y + i * ROW_HEIGHT + 4;
            String name = friendlyName(entries.get(i).itemId);
            g.m_280488_(this.f_96547_, name, LABEL_X, y, 0xFFFFFF);
        }

        super.m_88315_(g, mouseX, mouseY, delta);
    }

    /** Converts "bookofdragons:deadly_nadder_egg" → "Deadly Nadder Egg" */
    private String friendlyName(String itemId) {
        String name = itemId.contains(":") ? itemId.split(":")[1] : itemId;
        String[] parts = name.split("_");
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            if (!p.isEmpty())
                sb.append(Character.toUpperCase(p.charAt(0))).append(p.substring(1)).append(" ");
        }
        return sb.toString().trim();
    }

    private void saveAndClose() {
        // Apply text box values back to entries
        for (int i = 0; i < entries.size(); i++) {
            try {
                int w = Integer.parseInt(weightBoxes.get(i).m_94155_());
                entries.get(i).weight = Math.max(1, w);
            } catch (NumberFormatException ignored) {
                // keep old value if box is empty/invalid
            }
        }
        // Write back to the master list and save
        StarterConfig.getItems().clear();
        StarterConfig.getItems().addAll(entries);
        StarterConfig.save();

        Minecraft.m_91087_().m_91152_(parent); // return to the parent screen
    }

    @Override
    public void m_7379_() {
        // Closing without the button discards changes
        Minecraft.m_91087_().m_91152_(parent);
    }
}
