/*
 * Registers one block, two items and three hostile mob types through Forge deferred registers, and
 * supplies each mob type's attribute set when the mod event bus fires
 * EntityAttributeCreationEvent. The constructor hands all three registers to the mod bus, so the
 * static RegistryObject fields can only be read through get() after registration has run. The
 * three mob classes share Stalker's goals and base attributes. Each one adds its own logic in
 * m_8119_, which runs only while m_9236_().f_46443_ is false and calls watched() with a different
 * range to decide when to act.
 */
package com.galnolio.parallel;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registers the stalker obelisk block, its items and the three stalker mobs.
 */
@Mod(Parallel.MOD_ID)
public class Parallel {

    /**
     * Namespace for every register and every entity id string below; for example, the window
     * type's id becomes "parallel:window_stalker".
     */
    public static final String MOD_ID = "parallel";

    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    public static final RegistryObject<Block> STALKER_OBELISK = BLOCKS.register("stalker_obelisk",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50080_)));
    /**
     * STALKER_OBELISK.get() is called lazily inside the supplier, so it resolves only when Forge
     * builds the item, after the block register has filled in the block.
     */
    public static final RegistryObject<Item> STALKER_OBELISK_ITEM = ITEMS.register("stalker_obelisk",
            () -> new BlockItem(STALKER_OBELISK.get(), new Item.Properties()));
    public static final RegistryObject<Item> STALKER_EYE = ITEMS.register("stalker_eye",
            () -> new Item(new Item.Properties()));

    /**
     * Each entity type is built from its class's constructor reference under MobCategory.MONSTER,
     * with its own pair of float values and an id of MOD_ID plus ":" plus the register name.
     */
    public static final RegistryObject<EntityType<QuadropedalStalker>> QUAD =
            ENTITIES.register("quadropedal_stalker",
                    () -> EntityType.Builder.m_20704_(QuadropedalStalker::new, MobCategory.MONSTER)
                            .m_20699_(1.1F, 1.2F).m_20712_(MOD_ID + ":quadropedal_stalker"));
    public static final RegistryObject<EntityType<BipedalStalker>> BIPED =
            ENTITIES.register("bipedal_stalker",
                    () -> EntityType.Builder.m_20704_(BipedalStalker::new, MobCategory.MONSTER)
                            .m_20699_(0.8F, 2.4F).m_20712_(MOD_ID + ":bipedal_stalker"));
    public static final RegistryObject<EntityType<WindowStalker>> WINDOW =
            ENTITIES.register("window_stalker",
                    () -> EntityType.Builder.m_20704_(WindowStalker::new, MobCategory.MONSTER)
                            .m_20699_(0.7F, 1.9F).m_20712_(MOD_ID + ":window_stalker"));

    /**
     * The registers must be attached to the mod bus before it fires, or none of the RegistryObject
     * fields would ever be filled. The attribute listener goes on the same bus.
     */
    public Parallel() {
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        BLOCKS.register(bus);
        ITEMS.register(bus);
        ENTITIES.register(bus);
        bus.addListener(this::attributes);
    }

    /**
     * Each type gets a fresh builder from createAttributes(), so the types never share a builder.
     * f_22281_ rises per type: 4.0 for the quadrupedal stalker, 7.0 for the bipedal and 10.0 for
     * the window stalker. QUAD.get() and the others are valid here because the entity register has
     * already run.
     */
    private void attributes(EntityAttributeCreationEvent event) {
        event.put(QUAD.get(), Stalker.createAttributes().m_22268_(Attributes.f_22281_, 4.0).m_22265_());
        // The bipedal type also passes f_22279_ as 0.28, on top of the 0.22 the base builder
        // already carries.
        event.put(BIPED.get(), Stalker.createAttributes()
                .m_22268_(Attributes.f_22281_, 7.0).m_22268_(Attributes.f_22279_, 0.28).m_22265_());
        event.put(WINDOW.get(), Stalker.createAttributes().m_22268_(Attributes.f_22281_, 10.0).m_22265_());
    }

    /** Shared stalker behavior: melee the nearest player, wander and look around. */
    public static abstract class Stalker extends PathfinderMob {
        protected Stalker(EntityType<? extends PathfinderMob> type, Level level) {
            super(type, level);
        }

        /**
         * Base values for all three types: f_22276_ 20.0, f_22279_ 0.22 and f_22277_ 48.0. Callers
         * chain more m_22268_ calls onto the result before m_22265_.
         */
        public static AttributeSupplier.Builder createAttributes() {
            return Mob.m_21552_()
                    .m_22268_(Attributes.f_22276_, 20.0)
                    .m_22268_(Attributes.f_22279_, 0.22)
                    .m_22268_(Attributes.f_22277_, 48.0);
        }

        @Override
        protected void m_8099_() {
            // Goals get priorities 2, 7, 8 and 9 on f_21345_, and one player target goal gets
            // priority 1 on f_21346_. The 48.0F look range matches the 48.0 f_22277_ base value.
            f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0, true));
            f_21345_.m_25352_(7, new RandomStrollGoal(this, 0.7));
            f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 48.0F));
            f_21345_.m_25352_(9, new RandomLookAroundGoal(this));
            f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        }

        /** Returns a living player within range that this stalker has line of sight to, or null. */
        protected Player watched(double range) {
            // The predicate keeps a player only when both p.m_6084_() and m_142582_(p) hold, so
            // players inside the box who fail either check are ignored.
            var players = m_9236_().m_6443_(Player.class,
                    new AABB(m_20183_()).m_82400_(range), p -> p.m_6084_() && m_142582_(p));
            // Callers only test the result against null, so whichever matching player happens to
            // be first in the list makes no difference to them.
            return players.isEmpty() ? null : players.get(0);
        }

        protected void vanish() {
            // The guard repeats the one in each subclass's m_8119_, so vanish() also stays limited
            // to that side if another caller uses it.
            if (!m_9236_().f_46443_) m_146870_();
        }
    }

    /** Stops moving while a player is in sight. */
    public static class QuadropedalStalker extends Stalker {
        public QuadropedalStalker(EntityType<? extends QuadropedalStalker> type, Level level) {
            super(type, level);
        }

        @Override
        public void m_8119_() {
            super.m_8119_();
            // The quadrupedal stalker checks 64.0 blocks around it; on each call that finds a
            // player, it calls m_26573_() on m_21573_().
            if (!m_9236_().f_46443_ && watched(64.0) != null) {
                m_21573_().m_26573_();
            }
        }
    }

    /** Stops moving while a player is in sight and counts the ticks it goes unseen. */
    public static class BipedalStalker extends Stalker {
        /**
         * Counts consecutive calls with no watching player, from 0 to 240; it is not saved
         * anywhere else.
         */
        private int stalkingTicks;

        public BipedalStalker(EntityType<? extends BipedalStalker> type, Level level) {
            super(type, level);
        }

        /**
         * True whenever m_5448_() returns non-null, independent of stalkingTicks.
         */
        public boolean isHunting() { return m_5448_() != null; }
        public int getStalkingTicks() { return stalkingTicks; }

        @Override
        public void m_8119_() {
            super.m_8119_();
            if (!m_9236_().f_46443_) {
                if (watched(96.0) != null) {
                    stalkingTicks = 0;
                    m_21573_().m_26573_();
                } else {
                    stalkingTicks++;
                    // The counter wraps instead of growing without bound. From 240, the increment
                    // gives 241, which fails the check and resets to 0, so the readable range is 0
                    // to 240.
                    if (stalkingTicks > 240) stalkingTicks = 0;
                }
            }
        }
    }

    /** Disappears after 80 ticks or as soon as a player is in sight. */
    public static class WindowStalker extends Stalker {
        /**
         * Counts m_8119_ calls on the side where f_46443_ is false, starting at 0 for each new
         * instance.
         */
        private int life;

        public WindowStalker(EntityType<? extends WindowStalker> type, Level level) {
            super(type, level);
        }

        @Override
        public void m_8119_() {
            super.m_8119_();
            if (!m_9236_().f_46443_) {
                life++;
                // Either condition removes the entity. With no player seen, life reaches 81 on the
                // 81st call, and that call triggers vanish(). A player in sight within 48.0
                // triggers it at once.
                if (life > 80 || watched(48.0) != null) vanish();
            }
        }

        /**
         * Always answers false; nothing else in this class changes that.
         */
        @Override
        public boolean m_6094_() { return false; }

    }
}
