// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final FoodProperties food;

    public Item(Properties properties) {
        food = properties.food;
    }

    /**
     * Only shrinks the stack and adds nutrition; Minecraft also adds saturation.
     */
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
        if (food != null) {
            stack.count--;
            if (entity instanceof Player player) player.foodLevel += food.nutrition();
        }
        return stack;
    }

    /**
     * Plain key text, not a translated component.
     */
    public Component m_7626_(ItemStack stack) {
        ResourceLocation id = ForgeRegistries.ITEMS.entrySet().stream().filter(entry -> entry.getValue() == this)
                .map(Map.Entry::getKey).findFirst().orElseThrow();
        return new Component("item." + id.namespace() + "." + id.path());
    }

    public static class Properties {
        private FoodProperties food;

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
