// Stand-in for the game's start
package net.minecraft.client.main;

import com.galnolio.parallel.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent.*;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

/**
 * The game's real Main launches the client; this one posts the mod's events at class load and runs
 * mobs headlessly.
 */
public class Main {
    public static final EntityAttributeCreationEvent ATTRIBUTES = new EntityAttributeCreationEvent();
    public static final RegisterLayerDefinitions LAYERS = new RegisterLayerDefinitions();
    public static final RegisterRenderers RENDERERS = new RegisterRenderers();

    static {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        new Parallel();
        bus.addListener(ParallelClient::layers);
        bus.addListener(ParallelClient::renderers);
        for (var event : new Object[] {new RegisterEvent(), ATTRIBUTES, LAYERS, RENDERERS}) bus.post(event);
    }

    public static Level level(double playerDistance, boolean clientSide) {
        var level = new Level(clientSide);
        new Player(level).x = playerDistance;
        return level;
    }

    /**
     * The target is the level's first entity, the player made by level(). The result is the moving
     * flag after one tick.
     */
    public static boolean tick(Mob mob) {
        mob.target = mob.m_9236_().get(0);
        mob.moving = true;
        mob.m_8119_();
        return mob.moving;
    }

    public static void main(String[] args) {
        var level = level(args.length > 0 ? Double.parseDouble(args[0]) : 40, false);
        System.out.println(ForgeRegistries.BLOCKS.keySet() + " " + ForgeRegistries.ITEMS.keySet());
        for (var type : ForgeRegistries.ENTITY_TYPES.values()) {
            var mob = (Parallel.Stalker) ((EntityType<?>) type).create(level);
            for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 100; i > 0 && mob.m_6084_(); i--) tick(mob);
            var renderer = RENDERERS.get(type).create(LAYERS);
            renderer.model.m_6973_(mob, 0, 0, 0, 90, 30);
            System.out.println(type + " " + ATTRIBUTES.get(type) + " moving " + mob.moving + " present " + mob.m_6084_()
                    + (mob instanceof Parallel.BipedalStalker b ? " stalking " + b.getStalkingTicks() + " hunting " + b.isHunting() : "") + " " + renderer.m_5478_(mob));
            renderer.model.m_7695_(null, (box, x, y) -> System.out.println(" box " + java.util.Arrays.toString(box) + " turned " + x + ", " + y), 0, 0, 1, 1, 1, 1);
        }
    }
}
