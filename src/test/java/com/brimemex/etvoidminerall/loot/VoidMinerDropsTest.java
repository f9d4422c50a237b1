/*
 * Fills a stub registry, reads it with VoidMinerDrops.read and compares each drop as text: stack,
 * base chance, lens and lens chance. The cases cover merging equal stacks, skipping empty ones,
 * and NaN chances for degenerate weights or a failing targeted list.
 */
package com.brimemex.etvoidminerall.loot;

import static org.junit.Assert.assertEquals;

import com.valkyrieofnight.et.m_multiblocks.m_voidminer.registry.TargetableRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

import org.junit.Test;

public class VoidMinerDropsTest {
	private static final ItemStack IRON = new ItemStack("iron", 1, 0, null);
	private static final ItemStack GOLD = new ItemStack("gold", 1, 0, null);
	private static final ItemStack LENS = new ItemStack("lens", 1, 0, null);

	private final TargetableRegistry registry = new TargetableRegistry();

	@Test
	public void readsOneDropPerStackWithBaseAndLensChances() {
		this.registry.add(IRON, 2, "white");
		this.registry.add(GOLD, 1, "black");
		// This entry equals the first iron, so the two merge: 2+1 of a total weight of 4 gives
		// 75.0, and gold's 1 of 4 gives 25.0.
		this.registry.add(IRON, 1, "white");
		this.registry.addLens("white", LENS);
		// Gold's target has no lens, so its lens is the empty air stack and its lens chance is
		// NaN.
		assertEquals(Arrays.asList("1xiron@0 75.0 1xlens@0 85.71", "1xgold@0 25.0 0xminecraft:air@0 NaN"), read());
	}

	@Test
	public void skipsEmptyStacksAndKeepsStacksThatDifferInTag() {
		// A count of 0 makes this stack empty, so it gives no drop. The expected 25.0 and 50.0
		// show that its weight of 1 still counts toward the total of 4.
		this.registry.add(new ItemStack("iron", 0, 0, null), 1, null);
		this.registry.add(new ItemStack("book", 1, 0, "{a}"), 1, null);
		this.registry.add(new ItemStack("book", 1, 0, "{b}"), 2, null);
		assertEquals(Arrays.asList("1xbook@0{a} 25.0 0xminecraft:air@0 NaN", "1xbook@0{b} 50.0 0xminecraft:air@0 NaN"),
			read());
	}

	@Test
	public void givesNaNForSingleEntryOrNegativeWeight() {
		this.registry.add(IRON, 1, "white");
		this.registry.addLens("white", LENS);
		assertEquals(Arrays.asList("1xiron@0 100.0 1xlens@0 NaN"), read());

		// A weight of -1 brings the total to 0, and the base chance becomes NaN.
		this.registry.add(GOLD, -1, null);
		assertEquals("1xiron@0 NaN 1xlens@0 NaN", read().get(0));
	}

	@Test
	public void failingTargetedListGivesNaNLensChanceAndReadsTheRest() {
		// Adding the target's bonus to weights this large can overflow Math.addExact in the stub's
		// getTargetedList. Base chances still come out at 1.5e9 and 0.5e9 of 2e9.
		this.registry.add(IRON, 1_500_000_000, "white");
		this.registry.add(GOLD, 500_000_000, null);
		this.registry.addLens("white", LENS);
		assertEquals(Arrays.asList("1xiron@0 75.0 1xlens@0 NaN", "1xgold@0 25.0 0xminecraft:air@0 NaN"), read());
	}

	private List<String> read() {
		List<String> drops = new ArrayList<>();
		for (VoidMinerDrop drop : VoidMinerDrops.read(this.registry)) {
			drops.add(drop.getStack() + " " + drop.getBaseChance() + " " + drop.getLens() + " " + drop.getLensChance());
		}
		return drops;
	}
}
