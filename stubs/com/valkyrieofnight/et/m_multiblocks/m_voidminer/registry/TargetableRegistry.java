/*
 * Keeps entries and their targets in parallel lists, and keeps lenses grouped by target.
 * getTargetedList adds round(weight*amount) to the target's entries, and Math.addExact throws if
 * the sum overflows an int.
 */
package com.valkyrieofnight.et.m_multiblocks.m_voidminer.registry;

import com.valkyrieofnight.vliblegacy.lib.stack.WeightedStackBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

/**
 * Stand-in for the Void Miner's registry: entries with their priority target, and lenses by target.
 */
public class TargetableRegistry implements ITargetableRegistry {
	private final List<WeightedStackBase> list = new ArrayList<>();
	private final List<String> targets = new ArrayList<>();
	private final Map<String, List<ItemStack>> lenses = new HashMap<>();

	public void add(ItemStack stack, int weight, String target) {
		this.list.add(new WeightedStackBase(stack, weight));
		this.targets.add(target);
	}

	public void addLens(String target, ItemStack lens) {
		this.lenses.computeIfAbsent(target, key -> new ArrayList<>()).add(lens);
	}

	public List<WeightedStackBase> getList() {
		return this.list;
	}

	public String getPriorityTarget(ItemStack stack) {
		for (int i = 0; i < this.list.size(); i++) {
			ItemStack candidate = this.list.get(i).getMainStack();
			if (ItemStack.func_179545_c(candidate, stack) && ItemStack.func_77970_a(candidate, stack)) {
				return this.targets.get(i);
			}
		}
		return null;
	}

	public List<ItemStack> getLensesOfTarget(String target) {
		return this.lenses.get(target);
	}

	public List<WeightedStackBase> getTargetedList(String target, float amount) {
		List<WeightedStackBase> targeted = new ArrayList<>();
		for (int i = 0; i < this.list.size(); i++) {
			WeightedStackBase entry = this.list.get(i);
			int weight = entry.getWeight();
			targeted.add(target.equals(this.targets.get(i))
				? new WeightedStackBase(entry.getMainStack(), Math.addExact(weight, Math.round(weight * amount)))
				: entry);
		}
		return targeted;
	}
}
