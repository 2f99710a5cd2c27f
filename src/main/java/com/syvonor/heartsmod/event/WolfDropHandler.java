/*
 * Every Wolf whose drops event fires hands one claw stack to m_19983_, whatever killed it and
 * whatever the killer holds, so no kill count or knife is needed.
 */
package com.syvonor.heartsmod.event;

import com.syvonor.heartsmod.item.ModItems;

import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WolfDropHandler {

    @SubscribeEvent
    public static void onWolfDeath(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Wolf)) return;

        event.getEntity().m_19983_(new ItemStack(ModItems.CLAW.get()));
    }
}
