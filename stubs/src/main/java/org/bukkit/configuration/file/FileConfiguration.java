// Stand-in for the server API's YAML configuration: the top-level keys of one file, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();

	// A missing or empty file has no keys.
	public FileConfiguration(File file) {
		this.file = file;
		try {
			Map<String, Object> read = file.isFile() ? new Yaml().load(Files.readString(file.toPath())) : null;
			if (read != null) {
				values.putAll(read);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		try {
			Files.writeString(file.toPath(), new Yaml().dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if (values.get(path) instanceof List) {
			for (Object item : (List<?>) values.get(path)) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	// A copy, so a caller may set keys while it iterates.
	public Set<String> getKeys(boolean deep) {
		return new LinkedHashSet<>(values.keySet());
	}

	// A null value removes the key.
	public void set(String path, Object value) {
		if (value == null) {
			values.remove(path);
		} else {
			values.put(path, value);
		}
	}
}
