/*
 * Builds the radial menu that stands in for the waystone selection screen, with one slice per
 * waystone the container lists. Each slice takes its variant from the block in the loaded world,
 * then from a per-waystone cache, then from the waystone type and dimension. That variant picks
 * the background texture, accent colour and icon. Slice actions send select, edit or remove
 * messages to the server. Remove rebuilds the menu from the remaining list instead of re-reading
 * the container.
 */
package com.syvevo.client;

import com.radlib.api.RadLib;
import com.radlib.api.RadialMenu;
import com.radlib.api.RadialSlice;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.blay09.mods.balm.api.Balm;
import net.blay09.mods.waystones.api.IWaystone;
import net.blay09.mods.waystones.menu.WaystoneSelectionMenu;
import net.blay09.mods.waystones.network.message.RemoveWaystoneMessage;
import net.blay09.mods.waystones.network.message.RequestEditWaystoneMessage;
import net.blay09.mods.waystones.network.message.SelectWaystoneMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public final class SyveVoMenuFactory {
    private static final ResourceLocation TEX_STONE_BRICKS = new ResourceLocation("minecraft", "textures/block/stone_bricks.png");
    private static final ResourceLocation TEX_MOSSY_BRICKS = new ResourceLocation("minecraft", "textures/block/mossy_stone_bricks.png");
    private static final ResourceLocation TEX_SANDSTONE = new ResourceLocation("minecraft", "textures/block/sandstone.png");
    private static final ResourceLocation TEX_BLACKSTONE = new ResourceLocation("minecraft", "textures/block/polished_blackstone_bricks.png");
    private static final ResourceLocation TEX_DEEPSLATE = new ResourceLocation("minecraft", "textures/block/deepslate_bricks.png");
    private static final ResourceLocation TEX_END_STONE = new ResourceLocation("minecraft", "textures/block/end_stone_bricks.png");
    private static final ResourceLocation TEX_QUARTZ = new ResourceLocation("minecraft", "textures/block/quartz_block_side.png");

    /**
     * Keyed by waystone UID and filled only from blocks seen in the loaded world, so a variant
     * stays known after its chunk unloads; nothing shown removes entries.
     */
    private static final Map<UUID, ResourceLocation> CACHED_VARIANT_IDS = new ConcurrentHashMap<>();

    private SyveVoMenuFactory() {
    }

    public static RadialMenu create(WaystoneSelectionMenu menu) {
        // Copies the container's list so the shift-click rebuilds can filter their own copies.
        return create(menu, new ArrayList<>(menu.getWaystones()));
    }

    /**
     * The list may be shorter than the container's own after removals. The current waystone gets a
     * disabled slice, and an empty list gets a single placeholder slice.
     */
    private static RadialMenu create(WaystoneSelectionMenu menu, List<IWaystone> waystones) {
        Minecraft mc = Minecraft.m_91087_();
        IWaystone fromWaystone = menu.getWaystoneFrom();
        RadialMenu.Builder builder = RadialMenu.builder()
                .title(fromWaystone != null && fromWaystone.hasName() ? fromWaystone.getName() : "Waystones")
                .holdToSelect(false)
                .allowMovementWhileOpen(true)
                .maxSlicesPerRing(8)
                .deadzoneRadius(24f);
        for (IWaystone waystone : waystones) {
            String name = waystone.hasName() ? waystone.getName() : "Unnamed Waystone";
            ResourceLocation variantId = resolveVariantId(mc, waystone);
            String typePath = variantId.m_135815_();
            ResourceLocation bgTex = resolveBackgroundTexture(typePath);
            // The dimension is passed separately, so any Nether or End waystone gets that
            // dimension's colour whatever its type.
            int accentColor = resolveAccentColor(waystone.getDimension(), typePath);
            ItemStack icon = resolveIcon(variantId);
            String subtitle = formatSubtitle(mc, waystone);
            // Matched by UID rather than object identity, because the rebuilt lists hold the same
            // waystones under copied lists.
            boolean isCurrent = fromWaystone != null && waystone.getWaystoneUid().equals(fromWaystone.getWaystoneUid());
            RadialSlice.Builder sliceBuilder = RadialSlice.builder(waystone.getWaystoneUid().toString())
                    .label(name)
                    .subtitle(subtitle)
                    .icon(icon)
                    .backgroundTexture(bgTex)
                    .accentColor(accentColor)
                    .onRightClick(() -> {
                        // Opening the edit screen closes the radial menu, and without this flag
                        // that close would also close the container.
                        SyveVoClient.suppressNextContainerClose();
                        Balm.getNetworking().sendToServer(new RequestEditWaystoneMessage(waystone.getWaystoneUid()));
                    })
                    .onShiftLeftClick(() -> {
                        Balm.getNetworking().sendToServer(new RemoveWaystoneMessage(waystone.getWaystoneUid()));
                        // The removal is applied locally without waiting for the server, and the
                        // reopened menu reuses the same container and its from-waystone, so the old
                        // radial's close must not close it.
                        SyveVoClient.suppressNextContainerClose();
                        List<IWaystone> remaining = new ArrayList<>(waystones);
                        remaining.removeIf(w -> w.getWaystoneUid().equals(waystone.getWaystoneUid()));
                        RadLib.open(create(menu, remaining));
                    });
            if (isCurrent) {
                sliceBuilder.disabled("Current location");
            } else {
                sliceBuilder.onSelect(() -> {
                    Balm.getNetworking().sendToServer(new SelectWaystoneMessage(waystone.getWaystoneUid()));
                    // After selecting, the container is closed here just as the closing listener
                    // would do.
                    if (mc.f_91074_ != null) {
                        mc.f_91074_.m_6915_();
                    }
                });
            }
            builder.slice(sliceBuilder.build());
        }
        // The empty case still returns a menu with one disabled slice, so RadLib never gets a menu
        // without slices.
        if (waystones.isEmpty()) {
            builder.slice(RadialSlice.builder("none")
                    .label("No Waystones")
                    .icon(new ItemStack(Items.f_42522_))
                    .backgroundTexture(TEX_STONE_BRICKS)
                    .disabled(Component.m_237113_("Discover a waystone first"))
                    .build());
        }
        return builder.build();
    }

    /**
     * Order of trust: the live block, but only when the waystone's dimension is the client's and
     * the position is loaded; then the cache; then a non-default type; then a dimension guess. For
     * example, an uncached type "waystones:waystone" in the Nether resolves to
     * blackstone_waystone, and in the Overworld it stays waystones:waystone.
     */
    private static ResourceLocation resolveVariantId(Minecraft mc, IWaystone waystone) {
        UUID uid = waystone.getWaystoneUid();
        if (mc.f_91073_ != null && mc.f_91073_.m_46472_().equals(waystone.getDimension())) {
            BlockPos pos = waystone.getPos();
            if (mc.f_91073_.m_46749_(pos)) {
                Block block = mc.f_91073_.m_8055_(pos).m_60734_();
                ResourceLocation blockKey = ForgeRegistries.BLOCKS.getKey(block);
                // Only blocks from the waystones namespace count, so another block standing at the
                // stored position neither wins nor poisons the cache.
                if (blockKey != null && "waystones".equals(blockKey.m_135827_())) {
                    CACHED_VARIANT_IDS.put(uid, blockKey);
                    return blockKey;
                }
            }
        }
        ResourceLocation cached = CACHED_VARIANT_IDS.get(uid);
        if (cached != null) return cached;
        ResourceLocation typeId = waystone.getWaystoneType();
        // A type whose path is plain "waystone" is treated as uninformative, so the dimension
        // checks below may override it.
        if (typeId != null && !"waystone".equals(typeId.m_135815_())) return typeId;
        if (Level.f_46429_.equals(waystone.getDimension())) return new ResourceLocation("waystones", "blackstone_waystone");
        if (Level.f_46430_.equals(waystone.getDimension())) return new ResourceLocation("waystones", "end_stone_waystone");
        // A null type with no dimension match falls back to the plain waystone id, so callers
        // never receive null.
        return typeId != null ? typeId : new ResourceLocation("waystones", "waystone");
    }

    /**
     * Substring checks on the path run in order, so the first match wins: "mossy_waystone" gives
     * mossy bricks, and an unmatched path gives plain stone bricks.
     */
    private static ResourceLocation resolveBackgroundTexture(String typePath) {
        if (typePath.contains("mossy")) return TEX_MOSSY_BRICKS;
        if (typePath.contains("sandy")) return TEX_SANDSTONE;
        if (typePath.contains("blackstone")) return TEX_BLACKSTONE;
        if (typePath.contains("deepslate")) return TEX_DEEPSLATE;
        if (typePath.contains("end_stone")) return TEX_END_STONE;
        if (typePath.contains("sharestone")) return TEX_QUARTZ;
        return TEX_STONE_BRICKS;
    }

    private static int resolveAccentColor(ResourceKey<Level> dimension, String typePath) {
        // Dimension and type share each test, so a mossy waystone in the Nether is orange
        // (0xF97316), not green.
        if (Level.f_46429_.equals(dimension) || typePath.contains("blackstone")) return 0xF97316;
        if (Level.f_46430_.equals(dimension) || typePath.contains("end_stone")) return 0xC084FC;
        if (typePath.contains("mossy")) return 0x34D399;
        if (typePath.contains("sandy")) return 0xFBBF24;
        if (typePath.contains("deepslate")) return 0x818CF8;
        if (typePath.contains("sharestone")) return 0xF472B6;
        return 0x38BDF8;
    }

    /**
     * An id with no registered item resolves to the registry's empty item, which is rejected here
     * so a fallback icon is shown.
     */
    private static ItemStack resolveIcon(ResourceLocation variantId) {
        if (variantId != null) {
            Item item = ForgeRegistries.ITEMS.getValue(variantId);
            if (item != null && item != Items.f_41852_) return new ItemStack(item);
        }
        return new ItemStack(Items.f_42790_);
    }

    /**
     * Produces the dimension name, plus a distance when the player is in the same dimension.
     */
    private static String formatSubtitle(Minecraft mc, IWaystone waystone) {
        ResourceKey<Level> dim = waystone.getDimension();
        String dimName;
        if (Level.f_46428_.equals(dim)) dimName = "Overworld";
        else if (Level.f_46429_.equals(dim)) dimName = "The Nether";
        else if (Level.f_46430_.equals(dim)) dimName = "The End";
        else dimName = dim.m_135782_().m_135815_();
        if (mc.f_91074_ != null && mc.f_91074_.m_9236_().m_46472_().equals(dim)) {
            BlockPos pos = waystone.getPos();
            // Square root of the squared block distance, rounded: 2500 gives "50m".
            int dist = (int) Math.round(Math.sqrt(mc.f_91074_.m_20183_().m_123331_(pos)));
            return dimName + " \u2022 " + dist + "m";
        }
        return dimName;
    }
}
