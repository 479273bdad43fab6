// Stand-in for the server API's block and item types: the few that the plug-ins and their tests use.
package org.bukkit;

public enum Material {
	AIR, STONE, DIRT, IRON_ORE, DIAMOND_PICKAXE, BANNER;

	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}
}
