// Stand-in for a block in the game world: its type, which turns to air when it breaks.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Block {
	private Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public boolean breakNaturally(ItemStack tool) {
		type = Material.AIR;
		return true;
	}
}
