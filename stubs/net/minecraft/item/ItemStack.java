package net.minecraft.item;

import java.util.Objects;

/**
 * Stand-in for Minecraft 1.12.2's item stack, under its run-time names; the tag is NBT as text.
 */
public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack("minecraft:air", 0, 0, null);

	private final String item;
	private final int count;
	private final int meta;
	private final String tag;

	public ItemStack(String item, int count, int meta, String tag) {
		this.item = item;
		this.count = count;
		this.meta = meta;
		this.tag = tag;
	}

	public ItemStack func_77946_l() {
		return new ItemStack(this.item, this.count, this.meta, this.tag);
	}

	public boolean func_190926_b() {
		return this.item == null || this.count <= 0;
	}

	/** Same item and metadata. */
	public static boolean func_179545_c(ItemStack left, ItemStack right) {
		return Objects.equals(left.item, right.item) && left.meta == right.meta;
	}

	/** Same tag. */
	public static boolean func_77970_a(ItemStack left, ItemStack right) {
		return Objects.equals(left.tag, right.tag);
	}

	@Override
	public String toString() {
		return this.count + "x" + this.item + "@" + this.meta + (this.tag == null ? "" : this.tag);
	}
}
