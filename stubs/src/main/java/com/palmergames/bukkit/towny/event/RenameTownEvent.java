// Stand-in for Towny's event of a town renamed.
package com.palmergames.bukkit.towny.event;

import com.palmergames.bukkit.towny.object.Town;

import org.bukkit.event.Event;

/**
 * Unlike a real Bukkit event, it declares no HandlerList.
 */
public class RenameTownEvent extends Event {
	private final String oldName;
	private final Town town;

	public RenameTownEvent(String oldName, Town town) {
		this.oldName = oldName;
		this.town = town;
	}

	public String getOldName() {
		return oldName;
	}

	public Town getTown() {
		return town;
	}
}
