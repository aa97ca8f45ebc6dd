// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class Level {
    public static final ResourceKey<Level> f_46428_ = key("overworld"), f_46429_ = key("the_nether"), f_46430_ = key("the_end");
    private final ResourceKey<Level> dimension;
    public final HashMap<BlockPos, Block> blocks = new HashMap<>();
    public final HashSet<BlockPos> loaded = new HashSet<>();
    public Level(ResourceKey<Level> dimension) { this.dimension = dimension; }
    private static ResourceKey<Level> key(String path) { return new ResourceKey<>(new ResourceLocation("minecraft", path)); }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public boolean m_46749_(BlockPos pos) { return loaded.contains(pos); }
    /**
     * An empty position gives a null block here; a real world holds air there.
     */
    public BlockState m_8055_(BlockPos pos) { return new BlockState(blocks.get(pos)); }
}
