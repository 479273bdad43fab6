// Stand-in for Towny's event of a town deleted.
package com.palmergames.bukkit.towny.event;

import org.bukkit.event.Event;

public class DeleteTownEvent extends Event {
	private final String townName;

	public DeleteTownEvent(String townName) {
		this.townName = townName;
	}

	public String getTownName() {
		return townName;
	}
}
