/*
 * Entry point of the mod: the constructor takes the mod event bus from the loading context and
 * passes it to ModItems.register, so item registration is attached while the mod is built.
 */
package com.syvonor.heartsmod;

import com.syvonor.heartsmod.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(HeartMod.MODID)
public class HeartMod {
    /**
     * Namespace for the registered items and for advancement ids built in PlayerHeartLifeHandler.
     */
    public static final String MODID = "heartsmod";

    public HeartMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
    }
}
