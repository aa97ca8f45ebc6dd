// Stand-in for the radial menu library.
package com.radlib.api;

import com.radlib.client.RadialScreen;

import net.minecraft.client.Minecraft;

public final class RadLib {
    public static void open(RadialMenu menu) {
        Minecraft.m_91087_().setScreen(new RadialScreen(menu));
    }
}
