// Stand-in for the radial menu library.
package com.radlib.api;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public final class RadialSlice {
    public String label, subtitle, disabledReason;
    public ItemStack icon;
    public ResourceLocation backgroundTexture;
    public int accentColor;
    public Runnable onSelect, onRightClick, onShiftLeftClick;
    public static Builder builder(String id) { return new Builder(); }
    public static final class Builder {
        private final RadialSlice slice = new RadialSlice();
        public Builder label(String label) { slice.label = label; return this; }
        public Builder subtitle(String subtitle) { slice.subtitle = subtitle; return this; }
        public Builder icon(ItemStack icon) { slice.icon = icon; return this; }
        public Builder backgroundTexture(ResourceLocation texture) { slice.backgroundTexture = texture; return this; }
        public Builder accentColor(int accentColor) { slice.accentColor = accentColor; return this; }
        public Builder onSelect(Runnable action) { slice.onSelect = action; return this; }
        public Builder onRightClick(Runnable action) { slice.onRightClick = action; return this; }
        public Builder onShiftLeftClick(Runnable action) { slice.onShiftLeftClick = action; return this; }
        public Builder disabled(String reason) { slice.disabledReason = reason; return this; }
        public Builder disabled(Component reason) { return disabled(reason.text()); }
        public RadialSlice build() { return slice; }
    }
}
