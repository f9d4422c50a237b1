/*
 * Declares queries for entries, targets, lenses and targeted lists.
 */
package com.valkyrieofnight.et.m_multiblocks.m_voidminer.registry;

import com.valkyrieofnight.vliblegacy.lib.stack.WeightedStackBase;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for the Void Miner's drop registry.
 */
public interface ITargetableRegistry {
	List<WeightedStackBase> getList();

	String getPriorityTarget(ItemStack stack);

	List<ItemStack> getLensesOfTarget(String target);

	List<WeightedStackBase> getTargetedList(String target, float amount);
}
