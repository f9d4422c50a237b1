/*
 * One drop entry: an item stack with its base chance, plus a lens stack with the item's chance
 * when that lens is used.
 */
package com.brimemex.etvoidminerall.loot;

import net.minecraft.item.ItemStack;

public final class VoidMinerDrop {
	private final ItemStack stack;
	private final float baseChance;
	private final ItemStack lens;
	private final float lensChance;

	/**
	 * Both stacks are stored as copies, so later changes to the caller's stacks do not reach this
	 * entry; lens may be empty and lensChance NaN.
	 */
	VoidMinerDrop(ItemStack stack, float baseChance, ItemStack lens, float lensChance) {
		this.stack = stack.func_77946_l();
		this.baseChance = baseChance;
		this.lens = lens.func_77946_l();
		this.lensChance = lensChance;
	}

	public ItemStack getStack() {
		return this.stack;
	}

	public float getBaseChance() {
		return this.baseChance;
	}

	public ItemStack getLens() {
		return this.lens;
	}

	public float getLensChance() {
		return this.lensChance;
	}
}
