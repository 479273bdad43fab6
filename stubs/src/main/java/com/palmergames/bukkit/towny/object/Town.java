// Stand-in for a Towny town.
package com.palmergames.bukkit.towny.object;

public class Town {
	String name;

	Town(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
