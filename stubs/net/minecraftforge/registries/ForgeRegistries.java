// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public final class ForgeRegistries {
    /**
     * Unknown ids give null here; Forge's block registry falls back to air.
     */
    public static final Registry<Block> BLOCKS = new Registry<>(null);
    public static final Registry<Item> ITEMS = new Registry<>(Items.f_41852_);
    public static final class Registry<V> extends HashMap<ResourceLocation, V> {
        private final V defaultValue;
        Registry(V defaultValue) { this.defaultValue = defaultValue; }
        public V getValue(ResourceLocation id) { return getOrDefault(id, defaultValue); }
        public ResourceLocation getKey(V value) {
            return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null);
        }
    }
}
