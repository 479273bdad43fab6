// Stand-in for Towny's data source: residents by name, and towns renamed or deleted with an event for listeners.
package com.palmergames.bukkit.towny.object;

import com.palmergames.bukkit.towny.event.DeleteTownEvent;
import com.palmergames.bukkit.towny.event.RenameTownEvent;
import com.palmergames.bukkit.towny.exceptions.NotRegisteredException;

import java.util.*;

import org.bukkit.Bukkit;

public class TownyUniverse {
	private static final TownyUniverse dataSource = new TownyUniverse();
	private final Map<String, Resident> residents = new HashMap<>();

	public static TownyUniverse getDataSource() {
		return dataSource;
	}

	public Resident getResident(String name) throws NotRegisteredException {
		if (!residents.containsKey(name)) {
			throw new NotRegisteredException(name + " is not registered.");
		}
		return residents.get(name);
	}

	// A new resident, in no town, replaces any of that name.
	public Resident newResident(String name) {
		residents.put(name, new Resident(name));
		return residents.get(name);
	}

	public Town newTown(String name) {
		return new Town(name);
	}

	public void renameTown(Town town, String newName) {
		String oldName = town.name;
		town.name = newName;
		Bukkit.getServer().getPluginManager().callEvent(new RenameTownEvent(oldName, town));
	}

	// Its residents are left with no town.
	public void removeTown(Town town) {
		for (Resident resident : residents.values()) {
			if (resident.town == town) {
				resident.town = null;
			}
		}
		Bukkit.getServer().getPluginManager().callEvent(new DeleteTownEvent(town.name));
	}
}
