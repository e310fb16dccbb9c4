/*
 * Stand-in for Bukkit's YAML configuration: the top-level values of one YAML file.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values = new HashMap<String, Object>();

	public FileConfiguration(File file) {
		if(!file.exists()) return;
		try(InputStream in = Files.newInputStream(file.toPath())) {
			Map<String, Object> loaded = new Yaml().load(in);
			if(loaded != null) values.putAll(loaded);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A dotted path finds nothing here; Bukkit reads dots as nested sections.
	 */
	public String getString(String path) {
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}

}
