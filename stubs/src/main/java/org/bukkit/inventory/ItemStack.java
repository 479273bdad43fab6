// Stand-in for an item: its type and its meta data.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.BannerMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		this.meta = type == Material.BANNER ? new BannerMeta() : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	/**
	 * Returns the held meta itself, not a copy as Bukkit does.
	 */
	public ItemMeta getItemMeta() {
		return meta;
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta;
	}
}
