/*
 * Tests what eating the mod's heart items does to a player, and how player hearts eaten earlier
 * let that player survive a death. Each test sets up the eater through its persistent data and
 * effects. It then eats through the item's eating method, or kills the eater through the base
 * class. Finally it checks food, counters, effects, and the sounds and particle bursts the stub
 * level records.
 */
package com.syvonor.heartsmod;

import static com.syvonor.heartsmod.item.ModItems.HEART;
import static com.syvonor.heartsmod.item.ModItems.PLAYER_HEART;
import static net.minecraft.core.particles.ParticleTypes.*;
import static net.minecraft.sounds.SoundEvents.*;
import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel.Burst;
import net.minecraft.server.level.ServerLevel.Sound;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

class EatingTest extends LoadedModTest {
    final ServerPlayer eater = player("Alex");

    /**
     * Eats one fresh stack. The side comes from the level passed in, not from the eater's own
     * level, which is always the server one.
     */
    ItemStack eat(RegistryObject<Item> item, Level side) {
        return item.get().m_5922_(new ItemStack(item.get()), side, eater);
    }

    /**
     * These are the effects after one heart when none were active, each at amplifier 0. Record
     * equality compares effect, duration and amplifier.
     */
    final List<MobEffectInstance> levelOneEffects = List.of(new MobEffectInstance(f_19605_, 200, 0),
            new MobEffectInstance(f_19617_, 600, 0), new MobEffectInstance(f_19596_, 400, 0),
            new MobEffectInstance(f_19600_, 600, 0));
    /**
     * Arrays.asList is used because List.of rejects null elements. Each null means the eater lacks
     * that effect.
     */
    final List<MobEffectInstance> noEffects = Arrays.asList(null, null, null, null);

    /**
     * Looks up every effect in enum declaration order, with null for absent ones, so the result
     * lines up with both lists above.
     */
    List<MobEffectInstance> effects() {
        return Arrays.stream(MobEffects.values()).map(eater::m_21124_).toList();
    }

    @Test
    void aHeartIsCountedAndStrengthens() {
        // The stub item adds nutrition to a food level that starts at 0, so 6 is the heart's
        // nutrition.
        assertEquals(0, eat(HEART, level).count);
        assertEquals(6, eater.foodLevel);
        assertEquals(1, data(eater).m_128451_("heartsmod_hearts_eaten"));
        assertEquals(0, data(eater).m_128451_("corruption_level"));
        assertEquals(List.of(new Burst(f_123762_, 25), new Burst(f_123783_, 15)), level.bursts);
        assertEquals(levelOneEffects, effects());
    }

    @Test
    void corruptionGrowsOnceUnlockedAndSetsInAtTheTwentyFifthHeart() {
        // With corruption unlocked and 23 hearts already eaten, the 24th heart leaves the player
        // uncorrupted and the 25th corrupts. The level goes from 0 to 2 over these two hearts.
        data(eater).m_128379_("mob_corruption_unlocked", true);
        data(eater).m_128405_("heartsmod_hearts_eaten", 23);
        eat(HEART, level);
        assertFalse(data(eater).m_128471_("heartsmod_corrupted"));
        eat(HEART, level);
        assertTrue(data(eater).m_128471_("heartsmod_corrupted"));
        assertEquals(2, data(eater).m_128451_("corruption_level"));
    }

    @Test
    void amplifiersRiseOnTheActiveOnesUpToTheirCaps() {
        // Starting amplifiers 4, 4, 1 and 4 are expected to become 5, 4, 1 and 5. Only the first
        // and last rise.
        eater.m_7292_(new MobEffectInstance(f_19605_, 10, 4));
        eater.m_7292_(new MobEffectInstance(f_19617_, 10, 4));
        eater.m_7292_(new MobEffectInstance(f_19596_, 10, 1));
        eater.m_7292_(new MobEffectInstance(f_19600_, 10, 4));
        eat(HEART, level);
        assertEquals(List.of(5, 4, 1, 5), effects().stream().map(MobEffectInstance::m_19564_).toList());
    }

    @Test
    void onTheClientAHeartIsOnlyEaten() {
        // On a client-side level the stack still shrinks and food still rises, since the stub item
        // does both. No heart count and no effects follow.
        assertEquals(0, eat(HEART, new Level(true)).count);
        assertEquals(6, eater.foodLevel);
        assertEquals(0, data(eater).m_128451_("heartsmod_hearts_eaten"));
        assertEquals(noEffects, effects());
    }

    @Test
    void aPlayerHeartIsCountedApart() {
        // A player heart raises its own counter and gives four times the particles of an ordinary
        // heart: 100 and 60 against 25 and 15.
        eat(PLAYER_HEART, level);
        assertEquals(1, data(eater).m_128451_("player_hearts_eaten"));
        assertEquals(0, data(eater).m_128451_("heartsmod_hearts_eaten"));
        assertEquals(List.of(new Burst(f_123762_, 100), new Burst(f_123783_, 60)), level.bursts);
        assertEquals(levelOneEffects, effects());
    }

    @Test
    void tenPlayerHeartsBuyASecondChance() {
        // With twelve player hearts, a fatal blow from a knife holder spends ten, leaving 2. It
        // resets health to 10 and clears fire and all effects. Because the death event is
        // cancelled, the stub never posts the drops event, so no heart is taken.
        data(eater).m_128405_("player_hearts_eaten", 12);
        eater.fireTicks = 100;
        eater.m_7292_(new MobEffectInstance(f_19605_, 10, 0));
        kill(eater, knifeHolder(99));
        assertEquals(2, data(eater).m_128451_("player_hearts_eaten"));
        assertEquals(10, eater.health);
        assertEquals(0, eater.fireTicks);
        assertEquals(noEffects, effects());
        assertEquals(List.of(f_12513_, f_12090_), level.sounds.stream().map(Sound::sound).toList());
        assertEquals(List.of(new Burst(f_123767_, 100)), level.bursts);
        assertTrue(level.droppedItems.isEmpty());
        assertTrue(completed(eater, "heartsmod:second_chance"));
    }

    @Test
    void aMobsKillIsSurvivedWithoutTheAdvancementAndNinePlayerHeartsAreNotEnough() {
        // Ten hearts also save the player from a mob, but only one sound plays and the advancement
        // stays ungranted.
        data(eater).m_128405_("player_hearts_eaten", 10);
        kill(eater, new Mob(level));
        assertEquals(10, eater.health);
        assertEquals(List.of(f_12513_), level.sounds.stream().map(Sound::sound).toList());
        assertFalse(completed(eater, "heartsmod:second_chance"));
        // With nine hearts the death goes through: health falls to -990 (10 - 1000), and the knife
        // holder with 99 kills takes one player heart.
        data(eater).m_128405_("player_hearts_eaten", 9);
        kill(eater, knifeHolder(99));
        assertTrue(eater.health <= 0);
        assertEquals(1, dropped(PLAYER_HEART));
    }
}
