// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.ArrayDeque;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public LocalPlayer f_91074_;
    public Level f_91073_;
    public Screen screen;
    public static Minecraft m_91087_() { return INSTANCE; }
    public void m_6937_(Runnable task) { tasks.add(task); }
    public void runTasks() {
        while (!tasks.isEmpty()) tasks.poll().run();
    }
    /**
     * Null stays null here; the real client shows the title screen when no world is loaded.
     */
    public void setScreen(Screen next) {
        if (next != null && MinecraftForge.EVENT_BUS.post(new ScreenEvent.Opening(next)).isCanceled()) return;
        Screen old = screen;
        screen = next;
        if (old != null) MinecraftForge.EVENT_BUS.post(new ScreenEvent.Closing(old));
    }
}
