/*
 * Loads the mod through the stub loader, then checks the handler classes it subscribed, the four
 * registered item ids and the knife's sword settings.
 */
package com.syvonor.heartsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.syvonor.heartsmod.item.ModItems;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
    @Test
    void loadsTheItemsAndSubscribesTheSixHandlers() throws Exception {
        // The order comes from the loader's sorted walk of class file paths.
        assertEquals(List.of("HeartDropHandler", "KillTracker", "MobKillAdvancementHandler", "PlayerHeartDropHandler",
                "PlayerHeartLifeHandler", "WolfDropHandler"), ModLoader.load().stream().map(Class::getSimpleName).toList());
        // Compared as a set, so registry order does not matter.
        assertEquals(Set.of("heartsmod:heart", "heartsmod:sharp_knife", "heartsmod:claw", "heartsmod:player_heart"),
                ForgeRegistries.ITEMS.keySet().stream().map(Object::toString).collect(Collectors.toSet()));
        SwordItem knife = (SwordItem) ModItems.SHARP_KNIFE.get();
        // The stub SwordItem keeps these values exactly as passed.
        assertEquals(Tiers.IRON, knife.tier);
        assertEquals(2, knife.attackDamage);
        assertEquals(-1.8F, knife.attackSpeed);
    }
}
