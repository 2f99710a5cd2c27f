package com.syvonor.heartsmod;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.syvonor.heartsmod.event.HeartDropHandler;
import com.syvonor.heartsmod.event.KillTracker;
import com.syvonor.heartsmod.event.MobKillAdvancementHandler;
import com.syvonor.heartsmod.event.PlayerHeartDropHandler;
import com.syvonor.heartsmod.event.PlayerHeartLifeHandler;
import com.syvonor.heartsmod.event.WolfDropHandler;
import com.syvonor.heartsmod.item.ModItems;

import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class LoadTest {
    @Test
    void loadsTheItemsAndSubscribesTheSixHandlers() throws Exception {
        assertEquals(Set.of(HeartDropHandler.class, KillTracker.class, MobKillAdvancementHandler.class,
                PlayerHeartDropHandler.class, PlayerHeartLifeHandler.class, WolfDropHandler.class),
                Set.copyOf(ModLoader.load()));
        assertEquals(Set.of("heartsmod:heart", "heartsmod:sharp_knife", "heartsmod:claw", "heartsmod:player_heart"),
                ForgeRegistries.ITEMS.keySet().stream().map(Object::toString).collect(Collectors.toSet()));
        SwordItem knife = (SwordItem) ModItems.SHARP_KNIFE.get();
        assertEquals(Tiers.IRON, knife.tier);
        assertEquals(2, knife.attackDamage);
        assertEquals(-1.8F, knife.attackSpeed);
    }
}
