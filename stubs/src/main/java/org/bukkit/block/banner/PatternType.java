// Stand-in for the server API's banner pattern types: BASE and a few others.
package org.bukkit.block.banner;

public enum PatternType {
	BASE, BORDER, CROSS, STRIPE_TOP, STRIPE_BOTTOM, CREEPER
}
