/*
 * Runs the mod by hand the way its hosts would. It creates the mod class through its annotation
 * and no-argument constructor, as Forge does, and fills a stub registry as the Void Miner's mod
 * would. It then prints each drop read from that registry.
 */
package com.brimemex.etvoidminerall;

import com.brimemex.etvoidminerall.loot.VoidMinerDrop;
import com.brimemex.etvoidminerall.loot.VoidMinerDrops;
import com.valkyrieofnight.et.m_multiblocks.m_voidminer.registry.TargetableRegistry;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;

/** Plays the hosts: Forge creates the mod, the Void Miner's mod fills its registry. */
public final class Example {
	private Example() {
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		Mod mod = ETVoidMinerAllDrops.class.getAnnotation(Mod.class);
		ETVoidMinerAllDrops.class.getConstructor().newInstance();
		System.out.println(mod.modid() + " " + mod.version());

		TargetableRegistry registry = new TargetableRegistry();
		registry.add(new ItemStack("minecraft:iron_ore", 1, 0, null), 40, "white");
		// These two potions differ only in tag, so they stay separate drops, at 30 and 20 of the
		// total weight of 100.
		registry.add(new ItemStack("minecraft:potion", 1, 0, "{Potion:healing}"), 30, null);
		registry.add(new ItemStack("minecraft:potion", 1, 0, "{Potion:swiftness}"), 20, null);
		// This entry matches the first iron ore in item, metadata and tag, so it is merged into
		// one drop worth 40+10 of 100, that is 50%.
		registry.add(new ItemStack("minecraft:iron_ore", 1, 0, null), 10, "white");
		registry.addLens("white", new ItemStack("example:white_lens", 1, 0, null));

		for (VoidMinerDrop drop : VoidMinerDrops.read(registry)) {
			// A drop whose target has no lens prints the empty air stack with a NaN lens chance.
			System.out.println(drop.getStack() + " " + drop.getBaseChance() + "% " + drop.getLens() + " " + drop.getLensChance() + "%");
		}
	}
}
