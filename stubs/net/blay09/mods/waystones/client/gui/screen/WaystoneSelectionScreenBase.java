// Stand-in for Waystones.
package net.blay09.mods.waystones.client.gui.screen;

import net.blay09.mods.waystones.menu.WaystoneSelectionMenu;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class WaystoneSelectionScreenBase extends Screen {
    private final WaystoneSelectionMenu menu;
    public WaystoneSelectionScreenBase(WaystoneSelectionMenu menu) { this.menu = menu; }
    public AbstractContainerMenu m_6262_() { return menu; }
}
