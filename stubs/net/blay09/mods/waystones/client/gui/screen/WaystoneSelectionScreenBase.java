// Stand-in for Waystones.
package net.blay09.mods.waystones.client.gui.screen;

import net.blay09.mods.waystones.menu.WaystoneSelectionMenu;
import net.minecraft.client.gui.screens.Screen;

public class WaystoneSelectionScreenBase extends Screen {
    private final WaystoneSelectionMenu menu;
    public WaystoneSelectionScreenBase(WaystoneSelectionMenu menu) { this.menu = menu; }
    public WaystoneSelectionMenu m_6262_() { return menu; }
}
