// Stand-in for the radial menu library.
package com.radlib.api;

import java.util.ArrayList;
import java.util.List;

public record RadialMenu(String title, List<RadialSlice> slices) {
    public static Builder builder() { return new Builder(); }
    public static final class Builder {
        private String title;
        private final List<RadialSlice> slices = new ArrayList<>();
        public Builder title(String title) { this.title = title; return this; }
        public Builder holdToSelect(boolean holdToSelect) { return this; }
        public Builder allowMovementWhileOpen(boolean allowMovementWhileOpen) { return this; }
        public Builder maxSlicesPerRing(int maxSlicesPerRing) { return this; }
        public Builder deadzoneRadius(float deadzoneRadius) { return this; }
        public Builder slice(RadialSlice slice) { slices.add(slice); return this; }
        public RadialMenu build() { return new RadialMenu(title, slices); }
    }
}
