/*
 * Turns a registry's weighted stack list into one drop entry per distinct non-empty stack, with
 * chances as percentages. Each stack also gets the first non-empty lens of its priority target and
 * its chance in that target's weighted list. Lens results are cached per target for the length of
 * one read call. WeightedTable sums entry weights once. Any unusable total makes every chance from
 * that table NaN.
 */
package com.brimemex.etvoidminerall.loot;

import com.brimemex.etvoidminerall.ETVoidMinerAllDrops;
import com.valkyrieofnight.et.m_multiblocks.m_voidminer.registry.ITargetableRegistry;
import com.valkyrieofnight.vliblegacy.lib.stack.WeightedStackBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public final class VoidMinerDrops {
	private VoidMinerDrops() {
	}

	public static List<VoidMinerDrop> read(ITargetableRegistry registry) {
		WeightedTable base = new WeightedTable(registry.getList());
		Map<String, LensChances> lenses = new HashMap<>();
		List<VoidMinerDrop> drops = new ArrayList<>();

		for (WeightedStackBase entry : base.entries) {
			if (entry == null) {
				continue;
			}

			ItemStack stack = entry.getMainStack();
			if (stack == null || stack.func_190926_b()) {
				continue;
			}

			// Skip stacks already collected from an earlier entry
			boolean duplicate = false;
			// The first matching entry stands for all of them, because chance() already sums the
			// weight of every matching entry.
			for (VoidMinerDrop existing : drops) {
				if (sameStack(existing.getStack(), stack)) {
					duplicate = true;
					break;
				}
			}
			if (duplicate) {
				continue;
			}

			String priorityTarget = registry.getPriorityTarget(stack);
			// The cache is filled on first use, so each target's lens list is read at most once
			// per call; a null target is a valid HashMap key.
			LensChances lensChances = lenses.get(priorityTarget);
			if (lensChances == null) {
				lensChances = readLens(registry, priorityTarget, base);
				lenses.put(priorityTarget, lensChances);
			}

			// A missing lens table gives NaN, the same value chance() returns for an unusable
			// total.
			drops.add(new VoidMinerDrop(
				stack,
				base.chance(stack),
				lensChances.stack,
				lensChances.table == null ? Float.NaN : lensChances.table.chance(stack)
			));
		}

		return drops;
	}

	private static LensChances readLens(ITargetableRegistry registry, String target, WeightedTable base) {
		if (target == null || target.isEmpty()) {
			return new LensChances(ItemStack.field_190927_a, null);
		}

		List<ItemStack> lenses = registry.getLensesOfTarget(target);
		ItemStack lens = ItemStack.field_190927_a;
		if (lenses != null) {
			for (ItemStack candidate : lenses) {
				if (candidate != null && !candidate.func_190926_b()) {
					lens = candidate;
					break;
				}
			}
		}
		// The lens table is skipped without a lens, when the base total is unusable, or when there
		// are fewer than two base entries.
		if (lens.func_190926_b() || base.totalWeight <= 0 || base.entries.size() < 2) {
			return new LensChances(lens, null);
		}

		try {
			return new LensChances(lens, new WeightedTable(registry.getTargetedList(target, 1f)));
		} catch (RuntimeException exception) {
			ETVoidMinerAllDrops.LOGGER.warn("Unable to read Void Miner chances for lens target {}", target, exception);
			return new LensChances(lens, null);
		}
	}

	private static boolean sameStack(ItemStack left, ItemStack right) {
		return ItemStack.func_179545_c(left, right) && ItemStack.func_77970_a(left, right);
	}

	private static final class LensChances {
		final ItemStack stack;
		final WeightedTable table;

		LensChances(ItemStack stack, WeightedTable table) {
			this.stack = stack;
			this.table = table;
		}
	}

	private static final class WeightedTable {
		final List<WeightedStackBase> entries;
		final int totalWeight;

		WeightedTable(List<WeightedStackBase> entries) {
			// A null list becomes empty, which gives a sum of 0, a total of -1 and NaN chances.
			this.entries = entries == null ? Collections.emptyList() : new ArrayList<>(entries);
			long sum = 0L;
			for (WeightedStackBase entry : this.entries) {
				// One null or negative entry spoils the whole table. The long sum lets a total
				// above the int range be caught below.
				if (entry == null || entry.getWeight() < 0) {
					sum = -1L;
					break;
				}
				sum += entry.getWeight();
			}
			this.totalWeight = sum <= 0L || sum > Integer.MAX_VALUE ? -1 : (int) sum;
		}

		float chance(ItemStack stack) {
			if (this.totalWeight <= 0) {
				return Float.NaN;
			}

			int weight = 0;
			for (WeightedStackBase entry : this.entries) {
				// No null check is needed here, because a null entry would have set totalWeight to
				// -1.
				ItemStack candidate = entry.getMainStack();
				if (candidate != null && !candidate.func_190926_b() && sameStack(candidate, stack)) {
					weight += entry.getWeight();
				}
			}

			// Rounds to two decimals of a percent: weight 1 of total 3 gives 0.3333 × 10000 =
			// 3333.33, which rounds to 3333, and 3333 / 100 is 33.33.
			return Math.round(weight / (float) this.totalWeight * 10000f) / 100f;
		}
	}
}
