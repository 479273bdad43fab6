// Stand-in for the server API's marker of event listeners.
package org.bukkit.event;

public interface Listener {
}
