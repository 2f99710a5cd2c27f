/*
 * Checks what the mod's death handlers do for each kind of victim and killer. This covers claws
 * from wolves, the kill and mob-kill counts kept in the killer's persistent data, hearts taken
 * with the knife, and the one-time corruption unlock. Each test kills through the base class and
 * reads the drops and sounds the stub level records.
 */
package com.syvonor.heartsmod;

import static com.syvonor.heartsmod.item.ModItems.CLAW;
import static com.syvonor.heartsmod.item.ModItems.HEART;
import static com.syvonor.heartsmod.item.ModItems.PLAYER_HEART;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel.Sound;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;

class KillsTest extends LoadedModTest {
    @Test
    void everyWolfDeathLeavesOneClaw() {
        // Even with a null killer the wolf drops a claw. The unarmed player killer takes no heart,
        // so exactly two stacks fall.
        kill(new Wolf(level), null);
        kill(new Wolf(level), player("Alex"));
        assertEquals(2, dropped(CLAW));
        assertEquals(2, level.droppedItems.size());
    }

    @Test
    void deathsCreditedToAPlayerAreCounted() {
        ServerPlayer killer = player("Alex");
        Mob mobKiller = new Mob(level);
        // A player killer counts both the mob and the player it kills. The mob killer counts
        // nothing.
        kill(new Mob(level), killer);
        kill(player("Bob"), killer);
        kill(new Mob(level), mobKiller);
        assertEquals(2, data(killer).m_128451_("heartsmod_kills"));
        assertEquals(0, data(mobKiller).m_128451_("heartsmod_kills"));
    }

    @Test
    void theKnifeAndAHundredthKillTakeAMobsHeart() {
        // A knife holder with 99 earlier kills gets a heart; one with 98 does not. 200 kills
        // without the knife give none either, so one stack falls in all.
        kill(new Mob(level), knifeHolder(99));
        assertEquals(1, dropped(HEART));
        kill(new Mob(level), knifeHolder(98));
        ServerPlayer bareHanded = player("Alex");
        data(bareHanded).m_128405_("heartsmod_kills", 200);
        kill(new Mob(level), bareHanded);
        assertEquals(1, level.droppedItems.size());
    }

    @Test
    void aPlayersHeartCarriesItsName() {
        // A player's heart taken with the knife carries the victim's name. A bare stack without it
        // falls back to the key text the stub item builds from the registry id.
        kill(player("Bob"), knifeHolder(98));
        assertTrue(level.droppedItems.isEmpty());
        kill(player("Bob"), knifeHolder(99));
        ItemStack heart = level.droppedItems.get(0);
        assertEquals(List.of(heart), level.droppedItems);
        assertEquals("Bob's Heart", PLAYER_HEART.get().m_7626_(heart).getString());
        assertEquals("item.heartsmod.player_heart", PLAYER_HEART.get().m_7626_(new ItemStack(PLAYER_HEART.get())).getString());
    }

    @Test
    void theHundredthMobKillUnlocksCorruptionOnce() {
        ServerPlayer killer = player("Alex");
        // Starting from 98 mob kills, the player victim adds nothing, the mob makes 99 and the
        // wolf makes 100, which unlocks corruption. The next mob reaches 101 without a second
        // sound.
        data(killer).m_128405_("mob_kills", 98);
        kill(player("Bob"), killer);
        kill(new Mob(level), killer);
        assertFalse(data(killer).m_128471_("mob_corruption_unlocked"));
        kill(new Wolf(level), killer);
        kill(new Mob(level), killer);
        assertEquals(101, data(killer).m_128451_("mob_kills"));
        assertTrue(data(killer).m_128471_("mob_corruption_unlocked"));
        assertTrue(completed(killer, "heartsmod:kill_100_mobs"));
        assertEquals(List.of(new Sound(killer.m_20183_(), SoundEvents.f_12090_, SoundSource.WEATHER)), level.sounds);
    }
}
