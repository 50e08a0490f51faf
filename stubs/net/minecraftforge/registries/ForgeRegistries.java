// Stand-in for ForgeRegistries
package net.minecraftforge.registries;

import java.util.*;

public class ForgeRegistries {
    public static final Map<String, Object> BLOCKS = new LinkedHashMap<>(), ITEMS = new LinkedHashMap<>(), ENTITY_TYPES = new LinkedHashMap<>();
}
