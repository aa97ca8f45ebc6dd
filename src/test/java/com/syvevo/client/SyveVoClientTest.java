/*
 * Drives the client side of the mod through the stubs. Each test opens a waystone selection screen
 * over a chosen list and drains the task queue so the radial menu replaces it. It then checks
 * slice labels, textures, colours, subtitles and icons, or clicks slices and checks the messages
 * recorded by the networking stub and the player's open container. The mod and registries are set
 * up once for the class, while a fresh world, a fresh player and an empty message list are
 * installed before every test.
 */
package com.syvevo.client;

import static org.junit.jupiter.api.Assertions.*;

import com.radlib.api.RadialSlice;
import com.radlib.client.RadialScreen;
import com.syvevo.SyveVoMod;

import java.util.List;
import java.util.UUID;
import java.util.function.Function;

import net.blay09.mods.balm.api.Balm;
import net.blay09.mods.waystones.api.IWaystone;
import net.blay09.mods.waystones.client.gui.screen.WaystoneSelectionScreenBase;
import net.blay09.mods.waystones.core.Waystone;
import net.blay09.mods.waystones.menu.WaystoneSelectionMenu;
import net.blay09.mods.waystones.network.message.RemoveWaystoneMessage;
import net.blay09.mods.waystones.network.message.RequestEditWaystoneMessage;
import net.blay09.mods.waystones.network.message.SelectWaystoneMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SyveVoClientTest {
    private static final Minecraft mc = Minecraft.m_91087_();
    /**
     * This is the same list the networking stub appends to, so clearing it resets what the tests
     * see.
     */
    private static final List<Object> sent = Balm.getNetworking().sent;
    /**
     * JUnit builds a new instance per test by default, so each test gets an empty world.
     */
    private final Level overworld = new Level(Level.f_46428_);

    @BeforeAll
    static void loadModAndRegistries() {
        // Built once with the default client side, so waystone screens are swapped for radial
        // menus in every test.
        new SyveVoMod();
        // Only these two types get items; sandy_waystone, sharestone and mossy_deepslate stay
        // unregistered, which the icon checks rely on.
        for (String path : List.of("waystone", "mossy_waystone")) {
            ForgeRegistries.BLOCKS.put(id(path), new Block());
            ForgeRegistries.ITEMS.put(id(path), new Item(id(path)));
        }
        ForgeRegistries.BLOCKS.put(new ResourceLocation("minecraft", "stone"), new Block());
    }

    @BeforeEach
    void newWorld() {
        mc.f_91073_ = overworld;
        // Distances in overworld subtitles are measured from here, so a waystone at 2, 64, 2 is
        // shown as 3m.
        mc.f_91074_ = new LocalPlayer(overworld, new BlockPos(0, 64, 0));
        sent.clear();
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("waystones", path);
    }

    private static IWaystone waystone(String name, ResourceKey<Level> dimension, int x, String type) {
        return new Waystone(UUID.randomUUID(), name, dimension, new BlockPos(x, 64, x), id(type));
    }

    private static IWaystone waystone(String name) {
        return waystone(name, Level.f_46428_, 5, "waystone");
    }

    private static WaystoneSelectionMenu open(IWaystone from, IWaystone... waystones) {
        WaystoneSelectionMenu menu = new WaystoneSelectionMenu(from, List.of(waystones));
        // Clearing first means the queued radial opening finds no earlier screen to post a Closing
        // event for.
        mc.screen = null;
        mc.f_91074_.f_36096_ = menu;
        mc.setScreen(new WaystoneSelectionScreenBase(menu));
        mc.runTasks();
        return menu;
    }

    private static RadialScreen radial() {
        return (RadialScreen) mc.screen;
    }

    private static <T> List<T> slices(Function<RadialSlice, T> property) {
        return radial().menu.slices().stream().map(property).toList();
    }

    private static List<String> textures() {
        // Drops the first 15 characters of the texture path and the .png suffix, leaving the bare
        // name the tests compare.
        return slices(s -> s.backgroundTexture.m_135815_().substring(15).replace(".png", ""));
    }

    @Test
    void menuTitlesNamesAndDisablesTheCurrentWaystone() {
        IWaystone here = waystone("Here");
        open(here, here, waystone(null));
        assertEquals("Here", radial().menu.title());
        assertEquals(List.of("Here", "Unnamed Waystone"), slices(s -> s.label));
        // Compared as a string because List.of rejects null elements.
        assertEquals("[Current location, null]", slices(s -> s.disabledReason).toString());
        // A disabled slice runs no select action, so nothing is sent.
        radial().leftClick(0);
        assertEquals(List.of(), sent);

        open(null);
        assertEquals("Waystones", radial().menu.title());
        assertEquals(List.of("No Waystones"), slices(s -> s.label));
        assertEquals(List.of("Discover a waystone first"), slices(s -> s.disabledReason));
    }

    @Test
    void variantComesFromLiveBlockThenCacheThenTypeThenDimension() {
        IWaystone live = waystone("Live"), foreign = waystone("Foreign", Level.f_46428_, 20, "waystone");
        overworld.blocks.put(live.getPos(), ForgeRegistries.BLOCKS.get(id("mossy_waystone")));
        overworld.blocks.put(foreign.getPos(), ForgeRegistries.BLOCKS.get(new ResourceLocation("minecraft", "stone")));
        overworld.loaded.addAll(List.of(live.getPos(), foreign.getPos()));
        open(null, live, foreign, waystone("Typed", Level.f_46428_, 30, "sandy_waystone"),
                waystone("Nether", Level.f_46429_, 0, "waystone"), waystone("End", Level.f_46430_, 0, "waystone"));
        // The live mossy block wins, while Foreign's stone block is passed over for its waystone
        // type. The sandy type gives sandstone, and Nether and End waystones of the plain type
        // take their dimension's bricks.
        assertEquals(List.of("mossy_stone_bricks", "stone_bricks", "sandstone", "polished_blackstone_bricks", "end_stone_bricks"), textures());
        assertEquals("waystones:waystone", radial().menu.slices().get(1).icon.item().id().toString());

        // With the position no longer loaded, the variant seen on the first open is still used.
        overworld.loaded.clear();
        open(null, live);
        assertEquals(List.of("mossy_stone_bricks"), textures());
    }

    @Test
    void slicesTakeFirstMatchingTextureAndAccentDimensionFirstSubtitleAndIconFallback() {
        open(null, waystone("a", Level.f_46428_, 2, "mossy_deepslate"), waystone("b", Level.f_46429_, 0, "mossy_waystone"),
                waystone("c", new ResourceKey<>(new ResourceLocation("example", "skylands")), 0, "sharestone"));
        // mossy_deepslate takes mossy_stone_bricks, the first texture that matches; a mossy type
        // in the Nether keeps its mossy texture while the accent follows the dimension.
        assertEquals(List.of("mossy_stone_bricks", "mossy_stone_bricks", "quartz_block_side"), textures());
        assertEquals(List.of(0x34D399, 0xF97316, 0xF472B6), slices(s -> s.accentColor));
        // Only the overworld subtitle carries a distance: from 0, 64, 0 to 2, 64, 2 the squared
        // distance is 8, about 2.83, shown as 3m. An unknown dimension shows its path.
        assertEquals(List.of("Overworld \u2022 3m", "The Nether", "skylands"), slices(s -> s.subtitle));
        // Types without a registered item fall back to the lodestone icon.
        assertEquals(List.of("lodestone", "mossy_waystone", "lodestone"), slices(s -> s.icon.item().id().m_135815_()));
    }

    @Test
    void selectSendsTheWaystoneAndClosesContainerAndScreen() {
        IWaystone target = waystone("Target");
        open(null, target);
        radial().leftClick(0);
        assertEquals(List.of(new SelectWaystoneMessage(target.getWaystoneUid())), sent);
        assertNull(mc.f_91074_.f_36096_);
        assertNull(mc.screen);
    }

    @Test
    void editSendsTheRequestAndSparesTheContainerOnTheNextCloseOnly() {
        IWaystone target = waystone("Target");
        WaystoneSelectionMenu menu = open(null, target);
        radial().rightClick(0);
        assertEquals(List.of(new RequestEditWaystoneMessage(target.getWaystoneUid())), sent);
        // The close right after an edit leaves the container open; the next open and close clear
        // it again, so the exemption lasts for one close only.
        radial().close();
        assertSame(menu, mc.f_91074_.f_36096_);

        open(null, target);
        radial().close();
        assertNull(mc.f_91074_.f_36096_);
    }

    @Test
    void removeSendsTheWaystoneAndShowsTheMenuWithoutItOverTheOpenContainer() {
        IWaystone removed = waystone("Removed");
        WaystoneSelectionMenu menu = open(null, waystone("Kept"), removed);
        radial().shiftLeftClick(1);
        assertEquals(List.of(new RemoveWaystoneMessage(removed.getWaystoneUid())), sent);
        assertEquals(List.of("Kept"), slices(s -> s.label));
        assertSame(menu, mc.f_91074_.f_36096_);
    }

    @Test
    void closingTheRadialMenuClosesOnlyAWaystoneContainer() {
        open(null, waystone("a"));
        radial().close();
        assertNull(mc.f_91074_.f_36096_);
        assertNull(mc.screen);

        open(null, waystone("a"));
        mc.f_91074_.f_36096_ = new AbstractContainerMenu() {};
        radial().close();
        assertNotNull(mc.f_91074_.f_36096_);
    }
}
