// Stand-in for Waystones.
package net.blay09.mods.waystones.menu;

import java.util.List;

import net.blay09.mods.waystones.api.IWaystone;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class WaystoneSelectionMenu extends AbstractContainerMenu {
    private final IWaystone fromWaystone;
    private final List<IWaystone> waystones;
    public WaystoneSelectionMenu(IWaystone fromWaystone, List<IWaystone> waystones) {
        this.fromWaystone = fromWaystone;
        this.waystones = waystones;
    }
    public IWaystone getWaystoneFrom() { return fromWaystone; }
    public List<IWaystone> getWaystones() { return waystones; }
}
