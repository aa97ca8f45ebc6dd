// Stand-in for Waystones.
package net.blay09.mods.waystones.core;

import java.util.UUID;

import net.blay09.mods.waystones.api.IWaystone;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public record Waystone(UUID getWaystoneUid, String getName, ResourceKey<Level> getDimension, BlockPos getPos,
                       ResourceLocation getWaystoneType) implements IWaystone {
    public boolean hasName() { return getName != null; }
}
