// Stand-in for a banner's meta data: its base colour and its patterns in order.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.DyeColor;
import org.bukkit.block.banner.Pattern;

public class BannerMeta extends ItemMeta {
	private DyeColor baseColor;
	private final List<Pattern> patterns = new ArrayList<>();

	public DyeColor getBaseColor() {
		return baseColor;
	}

	public void setBaseColor(DyeColor baseColor) {
		this.baseColor = baseColor;
	}

	public void addPattern(Pattern pattern) {
		patterns.add(pattern);
	}

	public int numberOfPatterns() {
		return patterns.size();
	}

	public Pattern getPattern(int i) {
		return patterns.get(i);
	}
}
