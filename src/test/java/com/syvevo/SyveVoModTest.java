/*
 * Checks that a waystone selection screen becomes a radial menu only when the mod is built on the
 * client side. Built for a dedicated server, setScreen keeps the screen. Built for the client, the
 * opening is cancelled and a RadialScreen appears once the queued tasks run.
 */
package com.syvevo;

import static org.junit.jupiter.api.Assertions.*;

import com.radlib.client.RadialScreen;

import java.util.List;

import net.blay09.mods.waystones.client.gui.screen.WaystoneSelectionScreenBase;
import net.blay09.mods.waystones.menu.WaystoneSelectionMenu;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import org.junit.jupiter.api.Test;

class SyveVoModTest {
    @Test
    void onlyClientConstructionTurnsAWaystoneScreenIntoARadialMenu() {
        Minecraft mc = Minecraft.m_91087_();
        WaystoneSelectionScreenBase screen = new WaystoneSelectionScreenBase(new WaystoneSelectionMenu(null, List.of()));
        DistExecutor.runningDist = Dist.DEDICATED_SERVER;
        new SyveVoMod();
        mc.setScreen(screen);
        assertSame(screen, mc.screen);

        // Reset so that a null result proves the second opening was cancelled, not left over from
        // the first.
        mc.screen = null;
        DistExecutor.runningDist = Dist.CLIENT;
        new SyveVoMod();
        mc.setScreen(screen);
        assertNull(mc.screen);
        mc.runTasks();
        assertInstanceOf(RadialScreen.class, mc.screen);
    }
}
