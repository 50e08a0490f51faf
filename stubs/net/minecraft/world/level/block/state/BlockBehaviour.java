// Stand-in for BlockBehaviour
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public final Properties properties;

    public BlockBehaviour(Properties properties) { this.properties = properties; }

    public record Properties() {
        public static Properties m_60926_(BlockBehaviour block) { return block.properties; }
    }
}
