/*
 * Holds the item DeferredRegister under MODID with four entries; HeartMod calls register with the
 * mod event bus, and the event handlers resolve items through get() when events fire.
 */
package com.syvonor.heartsmod.item;

import com.syvonor.heartsmod.HeartMod;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, HeartMod.MODID);

    /**
     * Each supplier builds its item from fresh Properties; the item classes add their own food or
     * weapon settings.
     */
    public static final RegistryObject<Item> HEART = ITEMS.register("heart", () -> new HeartItem(new Item.Properties()));
    public static final RegistryObject<Item> SHARP_KNIFE = ITEMS.register("sharp_knife", () -> new SharpKnifeItem(new Item.Properties()));
    public static final RegistryObject<Item> CLAW = ITEMS.register("claw", () -> new ClawItem(new Item.Properties()));
    public static final RegistryObject<Item> PLAYER_HEART = ITEMS.register("player_heart",
            () -> new PlayerHeartItem(new Item.Properties()));



    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
