// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item f_41852_ = item("air"), f_42522_ = item("compass"), f_42790_ = item("lodestone");
    private static Item item(String path) { return new Item(new ResourceLocation("minecraft", path)); }
}
