// Stand-in for a Towny resident, in a town or in none.
package com.palmergames.bukkit.towny.object;

import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;

public class Resident {
	private final String name;
	Town town;

	Resident(String name) {
		this.name = name;
	}

	public Town getTown() throws NotRegisteredException {
		if (town == null) {
			throw new NotRegisteredException(name + " has no town.");
		}
		return town;
	}

	public void setTown(Town town) {
		this.town = town;
	}
}
