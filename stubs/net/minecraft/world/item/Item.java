// Stand-in for Item
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) {}

    public record Properties() {}
}
