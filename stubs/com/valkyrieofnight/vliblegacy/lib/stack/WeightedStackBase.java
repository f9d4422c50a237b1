package com.valkyrieofnight.vliblegacy.lib.stack;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for the Void Miner's library's weighted stack: a stack with an int weight.
 */
public class WeightedStackBase {
	private final ItemStack stack;
	private final int weight;

	public WeightedStackBase(ItemStack stack, int weight) {
		this.stack = stack;
		this.weight = weight;
	}

	public ItemStack getMainStack() {
		return this.stack;
	}

	public int getWeight() {
		return this.weight;
	}
}
