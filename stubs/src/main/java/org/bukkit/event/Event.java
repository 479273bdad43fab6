// Stand-in for the server API's base class of events.
package org.bukkit.event;

public abstract class Event {
}
