/*
 * Checks the mod against the stub game: registries, attribute maps, AI goals, each stalker's tick
 * behaviour and its renderers. Reading ATTRIBUTES in the static block loads Main, whose
 * initializer posts the registry, attribute, layer and renderer events once, so all tests share
 * one set of filled registries. tick() aims a mob at the level's first entity and reports whether
 * it still moves.
 */
package com.galnolio.parallel;

import static com.galnolio.parallel.Parallel.*;
import static net.minecraft.client.main.Main.*;
import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.Test;

public class ParallelTest {
    static { assertEquals(3, ATTRIBUTES.size()); }

    @Test
    public void registration() {
        // The maps keep insertion order, and entity types print as id, category and width x
        // height, so order and sizes are checked too.
        assertEquals("[parallel:stalker_obelisk][parallel:stalker_obelisk, parallel:stalker_eye][parallel:quadropedal_stalker MONSTER 1.1x1.2, "
                + "parallel:bipedal_stalker MONSTER 0.8x2.4, parallel:window_stalker MONSTER 0.7x1.9]",
                "" + ForgeRegistries.BLOCKS.keySet() + ForgeRegistries.ITEMS.keySet() + ForgeRegistries.ENTITY_TYPES.values());
        // This checks identity, not equality: the obelisk must reuse the very properties object of
        // Blocks.f_50080_.
        assertSame(Blocks.f_50080_.properties, STALKER_OBELISK.get().properties);
        assertSame(STALKER_OBELISK.get(), ((BlockItem) STALKER_OBELISK_ITEM.get()).block);
    }

    @Test
    public void attributes() {
        assertEquals("[{max_health=20.0, movement_speed=0.22, follow_range=48.0, attack_damage=4.0}, {max_health=20.0, movement_speed=0.28, follow_range=48.0, "
                + "attack_damage=7.0}, {max_health=20.0, movement_speed=0.22, follow_range=48.0, attack_damage=10.0}]", ATTRIBUTES.values().toString());
    }

    @Test
    public void goals() {
        // The level is server side, so the Mob constructor registers the goals.
        var s = QUAD.get().create(level(0, false));
        assertEquals(Map.of(2, List.of(new MeleeAttackGoal(s, 1.0, true)), 7, List.of(new RandomStrollGoal(s, 0.7)),
                8, List.of(new LookAtPlayerGoal(s, Player.class, 48.0F)), 9, List.of(new RandomLookAroundGoal(s))), s.f_21345_);
        assertEquals(Map.of(1, List.of(new NearestAttackableTargetGoal<>(s, Player.class, true))), s.f_21346_);
    }

    @Test
    public void quadropedalStalkerFreezesWhileSeen() {
        var level = level(66, false);
        // This second player stands at distance 0 but is removed, and it must not stop the quad.
        new Player(level).m_146870_();
        assertTrue(tick(QUAD.get().create(level)));
        // With the player at 64 the quad stops, so the cutoff lies between 64 and 66.
        assertFalse(tick(QUAD.get().create(level(64, false))));
    }

    @Test
    public void bipedalStalkerStalksUnseen() {
        var level = level(98, false);
        var biped = BIPED.get().create(level);
        assertFalse(biped.isHunting());
        // With the player at 98, each of 240 ticks keeps the biped moving and adds one stalking
        // tick; the 241st tick clears the count.
        for (int i = 0; i < 240; i++) assertTrue(tick(biped));
        assertEquals(240, biped.getStalkingTicks());
        tick(biped);
        assertEquals(0, biped.getStalkingTicks());
        tick(biped);
        // Index 0 is the player. At 96 the next tick stops the biped, its count stays 0 and it is
        // hunting.
        level.get(0).x = 96;
        assertFalse(tick(biped) || biped.getStalkingTicks() > 0 || !biped.isHunting());
    }

    @Test
    public void windowStalkerVanishes() {
        var window = WINDOW.get().create(level(50, false));
        var client = WINDOW.get().create(level(48, true));
        var seen = WINDOW.get().create(level(48, false));
        for (int i = 0; i < 80; i++) tick(window);
        assertTrue(window.m_6084_());
        for (var stalker : List.of(window, client, seen)) tick(stalker);
        // The window at 50 vanishes on tick 81 and m_6094_() turns false. The server copy at 48
        // goes after one tick, while the client copy stays.
        assertFalse(window.m_6084_() || seen.m_6084_() || window.m_6094_() || !client.m_6084_());
    }

    @Test
    public void client() {
        var drawn = new ArrayList<>();
        for (var renderer : RENDERERS.values()) drawn.add(renderer.create(LAYERS).m_5478_(null).path());
        for (var texture : drawn) assertNotNull(getClass().getResource("/assets/parallel/" + texture));
        var model = RENDERERS.get(QUAD.get()).create(LAYERS).model;
        model.m_6973_(null, 0, 0, 0, 90, 30);
        // Records box[4], the height in CubeListBuilder's x, y, z, w, h, d order, with both
        // rotations: 30 and 90 degrees become 0.5235988 and 1.5707964 radians.
        model.m_7695_(null, (box, x, y) -> drawn.add(box[4] + " " + x + " " + y), 0, 0, 1, 1, 1, 1);
        assertEquals("[textures/entity/quad_passive.png, textures/entity/biped.png, textures/entity/window_stalk.png, 16.0 0.0 0.0, "
                + "8.0 0.5235988 1.5707964]", drawn.toString());
    }
}
