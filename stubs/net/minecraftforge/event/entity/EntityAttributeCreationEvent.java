// Stand-in for EntityAttributeCreationEvent
package net.minecraftforge.event.entity;

import java.util.LinkedHashMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;

public class EntityAttributeCreationEvent extends LinkedHashMap<Object, AttributeSupplier> {}
