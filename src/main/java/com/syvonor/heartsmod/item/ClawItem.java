/*
 * Plain item with no added behaviour; WolfDropHandler drops it.
 */
package com.syvonor.heartsmod.item;

import net.minecraft.world.item.Item;

public class ClawItem extends Item {


    public ClawItem(Properties pProperties) {
        super(pProperties);
    }
}
