/*
 * Sword built on Tiers.IRON with the values 2 and -1.8F; both heart-drop handlers require the
 * killer's m_21205_ to be this item.
 */
package com.syvonor.heartsmod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class SharpKnifeItem extends SwordItem {
    public SharpKnifeItem(Properties pProperties) {
        super(Tiers.IRON, 2, -1.8F, pProperties);
    }
}
