// Stand-in for the server API's YAML configuration: the top-level keys of one file, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();

	// A missing or empty file has no keys.
	public FileConfiguration(File file) {
		this.file = file;
		if (file.isFile()) {
			try (Reader in = Files.newBufferedReader(file.toPath())) {
				Map<String, Object> read = new Yaml().load(in);
				if (read != null) {
					values.putAll(read);
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void save() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml(options).dump(values, out);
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
