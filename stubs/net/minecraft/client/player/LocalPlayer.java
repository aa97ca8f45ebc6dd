// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public final class LocalPlayer {
    private final Level level;
    private final BlockPos pos;
    public AbstractContainerMenu f_36096_;
    public LocalPlayer(Level level, BlockPos pos) { this.level = level; this.pos = pos; }
    public Level m_9236_() { return level; }
    public BlockPos m_20183_() { return pos; }
    public void m_6915_() {
        f_36096_ = null;
        Minecraft.m_91087_().setScreen(null);
    }
}
