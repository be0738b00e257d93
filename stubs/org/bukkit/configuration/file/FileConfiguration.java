// Stand-in for the Bukkit API's FileConfiguration: YAML values by path, with a header comment.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private String header = "";

	public FileConfiguration(File file) {
		this.file = file;
		if (file.exists()) {
			try {
				values.putAll(new Yaml().load(new String(Files.readAllBytes(file.toPath()))));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration header(String header) {
		this.header = header;
		return this;
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(values.get(path));
	}

	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * A path is a flat key here; Bukkit splits a path at dots into nested sections.
	 */
	public void set(String path, Object value) {
		values.put(path, value);
	}

	public void save() {
		file.getParentFile().mkdirs();
		try {
			Files.write(file.toPath(), ("# " + header + "\n" + new Yaml().dump(values)).getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
