/*
 * Base class for tests that need the mod loaded. The handlers are loaded before any test of a
 * class runs, and each test instance gets its own server and level. The helpers create players,
 * kill entities, and read drops and advancement progress from these.
 */
package com.syvonor.heartsmod;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;

import com.mojang.authlib.GameProfile;
import com.syvonor.heartsmod.item.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

abstract class LoadedModTest {
    /**
     * JUnit makes a new instance for each test method, so recorded sounds, bursts and drops start
     * empty every time.
     */
    final MinecraftServer server = new MinecraftServer();
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load();
    }

    ServerPlayer player(String name) {
        // A random UUID keeps players apart even when they share a name.
        return new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), name));
    }

    ServerPlayer knifeHolder(int kills) {
        ServerPlayer player = player("Killer");
        player.mainHand = new ItemStack(ModItems.SHARP_KNIFE.get());
        data(player).m_128405_("heartsmod_kills", kills);
        return player;
    }

    static CompoundTag data(Entity entity) {
        return entity.getPersistentData();
    }

    static void kill(LivingEntity victim, Entity killer) {
        // 1000 damage is far beyond the stub's starting health of 20. The killer is both the
        // direct and the causing entity, and may be null.
        victim.hurt(new DamageSource(killer, killer), 1000);
    }

    long dropped(RegistryObject<Item> item) {
        // Counts matching stacks, not the items within them.
        return level.droppedItems.stream().filter(stack -> stack.m_150930_(item.get())).count();
    }

    boolean completed(ServerPlayer player, String advancement) {
        // True once every criterion listed in the advancement's JSON has been awarded to that
        // player.
        return player.m_8960_().m_135996_(server.m_129889_().m_136041_(ResourceLocation.parse(advancement))).m_8193_();
    }
}
