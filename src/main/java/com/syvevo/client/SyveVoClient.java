/*
 * Replaces the waystone selection screen with a radial menu on the client. init registers two
 * listeners: the opening listener cancels any waystone selection screen and schedules a radial
 * menu built from that screen's container, and the closing listener then closes the player's
 * waystone container when a radial menu closes. A one-shot flag, set through
 * suppressNextContainerClose, lets exactly one radial close skip that step.
 */
package com.syvevo.client;

import com.radlib.api.RadLib;
import com.radlib.client.RadialScreen;

import net.blay09.mods.waystones.client.gui.screen.WaystoneSelectionScreenBase;
import net.blay09.mods.waystones.menu.WaystoneSelectionMenu;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public final class SyveVoClient {
    /**
     * One-shot: onScreenClosing consumes and clears it, so each call skips exactly one container
     * close.
     */
    private static boolean suppressNextContainerClose = false;

    private SyveVoClient() {
    }

    public static void init() {
        MinecraftForge.EVENT_BUS.addListener(SyveVoClient::onScreenOpening);
        MinecraftForge.EVENT_BUS.addListener(SyveVoClient::onScreenClosing);
    }

    public static void suppressNextContainerClose() {
        suppressNextContainerClose = true;
    }

    private static void onScreenOpening(ScreenEvent.Opening event) {
        if (event.getNewScreen() instanceof WaystoneSelectionScreenBase waystoneScreen) {
            // The container is read before cancelling, since the cancelled screen is never shown
            // but its menu still backs the radial slices.
            WaystoneSelectionMenu menu = waystoneScreen.m_6262_();
            event.setCanceled(true);
            Minecraft.m_91087_().m_6937_(() -> RadLib.open(SyveVoMenuFactory.create(menu)));
        }
    }

    private static void onScreenClosing(ScreenEvent.Closing event) {
        if (event.getScreen() instanceof RadialScreen) {
            // Used when a slice opens another waystone screen, such as the edit request, so the
            // server-side container stays open.
            if (suppressNextContainerClose) {
                suppressNextContainerClose = false;
                return;
            }
            // Closing the radial menu also closes the underlying waystone container
            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ != null && mc.f_91074_.f_36096_ instanceof WaystoneSelectionMenu) {
                mc.f_91074_.m_6915_();
            }
        }
    }
}
