// Stand-in for Blocks
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50080_ = new Block(new Block.Properties());
}
