// Example start: the host's part for SyveVoMod, then typed clicks: select N, edit N, remove N, close, open, quit.
import com.radlib.api.RadialSlice;
import com.radlib.client.RadialScreen;
import com.syvevo.SyveVoMod;

import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import net.blay09.mods.balm.api.Balm;
import net.blay09.mods.waystones.api.IWaystone;
import net.blay09.mods.waystones.client.gui.screen.WaystoneSelectionScreenBase;
import net.blay09.mods.waystones.core.Waystone;
import net.blay09.mods.waystones.menu.WaystoneSelectionMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.registries.ForgeRegistries;

public final class SyveVoExample {
    /**
     * One shared client object, so the screen, the player and the open container carry over
     * between input lines.
     */
    private static final Minecraft mc = Minecraft.m_91087_();

    public static void main(String[] args) {
        // Set before the mod is built; an argument of server keeps waystone screens unchanged, so
        // click commands then print errors.
        DistExecutor.runningDist = List.of(args).contains("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        new SyveVoMod();
        Level overworld = new Level(Level.f_46428_);
        mc.f_91073_ = overworld;
        mc.f_91074_ = new LocalPlayer(overworld, new BlockPos(2, 64, 0));
        // Sharestone gets a block but no item, so Market should show the lodestone fallback icon
        // that the client test expects.
        for (String path : List.of("waystone", "mossy_waystone", "sandy_waystone", "sharestone")) {
            ResourceLocation id = new ResourceLocation("waystones", path);
            ForgeRegistries.BLOCKS.put(id, new Block());
            if (!path.equals("sharestone")) ForgeRegistries.ITEMS.put(id, new Item(id));
        }
        // A placed block at a loaded position gives Spawn its live look; as the menu's starting
        // waystone, its slice is disabled.
        IWaystone spawn = waystone("Spawn", Level.f_46428_, 0, "waystone");
        overworld.blocks.put(spawn.getPos(), ForgeRegistries.BLOCKS.get(spawn.getWaystoneType()));
        overworld.loaded.add(spawn.getPos());
        // Typed slice numbers follow this list: 1 Spawn, 2 unnamed, 3 Fortress, 4 Market.
        WaystoneSelectionMenu menu = new WaystoneSelectionMenu(spawn, List.of(spawn, waystone(null, Level.f_46428_, 300, "mossy_waystone"),
                waystone("Fortress", Level.f_46429_, 10, "sandy_waystone"), waystone("Market", new ResourceKey<>(new ResourceLocation("example", "skylands")), 0, "sharestone")));
        Scanner in = new Scanner(System.in);
        // Starts with open and ends at quit or at the end of input.
        for (String line = "open"; line != null; line = in.hasNextLine() ? in.nextLine() : null) {
            // The appended 0 lets close and open parse a number; an empty line yields an empty
            // first token, which is reported as an unknown command.
            String[] command = (line.trim() + " 0").split("\\s+");
            try {
                // Turns the 1-based input into a list index; a non-number throws into the catch.
                int slice = Integer.parseInt(command[1]) - 1;
                // Null unless a radial menu is shown, so clicks then throw into the catch.
                RadialScreen radial = mc.screen instanceof RadialScreen shown ? shown : null;
                switch (command[0]) {
                    case "select" -> radial.leftClick(slice);
                    case "edit" -> radial.rightClick(slice);
                    case "remove" -> radial.shiftLeftClick(slice);
                    case "close" -> radial.close();
                    // The container is set first, because closing the radial menu clears the
                    // container only when it is a waystone menu.
                    case "open" -> {
                        mc.f_91074_.f_36096_ = menu;
                        mc.setScreen(new WaystoneSelectionScreenBase(menu));
                    }
                    case "quit" -> { return; }
                    default -> throw new IllegalArgumentException("unknown command " + command[0]);
                }
                // The radial screen opens in a queued task, so the queue is drained before
                // reporting.
                mc.runTasks();
                List<Object> sent = Balm.getNetworking().sent;
                System.out.println("sent: " + sent + ", screen: " + (mc.screen == null ? "none" : mc.screen.getClass().getSimpleName())
                        + ", waystone container open: " + (mc.f_91074_.f_36096_ != null));
                // Cleared so that each command reports only its own messages.
                sent.clear();
                if (!(mc.screen instanceof RadialScreen now)) continue;
                System.out.println("menu: " + now.menu.title());
                for (int i = 0; i < now.menu.slices().size(); i++) {
                    RadialSlice shown = now.menu.slices().get(i);
                    // Prints the accent as six hex digits, so 0x34D399 prints as #34D399.
                    System.out.printf("%d. %s | %s | %s | %s | #%06X | %s%n", i + 1, shown.label, shown.subtitle,
                            shown.icon.item().id(), shown.backgroundTexture, shown.accentColor, shown.disabledReason);
                }
            } catch (RuntimeException e) {
                // Unknown commands, bad numbers, out-of-range slices and a missing radial screen
                // all land here, and the loop continues.
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    private static IWaystone waystone(String name, ResourceKey<Level> dimension, int x, String type) {
        return new Waystone(UUID.randomUUID(), name, dimension, new BlockPos(x, 64, x), new ResourceLocation("waystones", type));
    }
}
