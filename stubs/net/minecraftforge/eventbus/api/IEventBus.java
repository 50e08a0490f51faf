// Stand-in for Forge's mod event bus
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

public class IEventBus extends ArrayList<Consumer<Object>> {
    public <T> void addListener(Consumer<T> listener) { add((Consumer<Object>) listener); }

    /**
     * Every listener gets every event, unlike Forge.
     */
    public void post(Object event) { for (var listener : this) try { listener.accept(event); } catch (ClassCastException otherType) {} }
}
