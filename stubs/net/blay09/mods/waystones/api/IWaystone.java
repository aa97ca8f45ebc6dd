// Stand-in for Waystones.
package net.blay09.mods.waystones.api;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public interface IWaystone {
    UUID getWaystoneUid();
    boolean hasName();
    String getName();
    ResourceKey<Level> getDimension();
    BlockPos getPos();
    ResourceLocation getWaystoneType();
}
