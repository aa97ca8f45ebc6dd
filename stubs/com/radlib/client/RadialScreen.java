// Stand-in for the radial menu library.
package com.radlib.client;

import com.radlib.api.RadialMenu;
import com.radlib.api.RadialSlice;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public final class RadialScreen extends Screen {
    public final RadialMenu menu;
    public RadialScreen(RadialMenu menu) { this.menu = menu; }
    public void leftClick(int slice) {
        RadialSlice clicked = menu.slices().get(slice);
        if (clicked.disabledReason == null) run(clicked.onSelect);
    }
    public void rightClick(int slice) { run(menu.slices().get(slice).onRightClick); }
    public void shiftLeftClick(int slice) { run(menu.slices().get(slice).onShiftLeftClick); }
    public void close() { Minecraft.m_91087_().setScreen(null); }
    private static void run(Runnable action) {
        if (action != null) action.run();
    }
}
