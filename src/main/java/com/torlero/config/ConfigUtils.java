/*
 * Keeps a client-side key/value settings store backed by a plain text file of "key = value" lines.
 * init either seeds three defaults and writes them out, or loads the existing file into the
 * in-memory map. setConfigValue changes only keys already in the map, then rewrites the whole
 * file; getConfigValue re-reads the file before each lookup, while the typed getters read the map
 * alone.
 */
package com.torlero.config;

import com.torlero.Main;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ConfigUtils {
	private String filename;
	private Map<String, String> configData;

	public ConfigUtils(String filename) {
		this.filename = filename;

		this.configData = new HashMap<>();
	}

	public void init() {
		File file = new File(this.filename);

		// create the file with defaults on first run, otherwise load it
		if(!file.exists()) {
			this.configData.put("script_command", "bash {path}");
			this.configData.put("prefix", "$");
			this.configData.put("clearWithSpaces", "true");

			this.writeConfigToFile();
		} else {
			this.readConfigFromFile();
		}
	}

	public void readConfigFromFile() {
		try {
			BufferedReader reader = new BufferedReader(new FileReader(this.filename));
			String line = null;

			while((line = reader.readLine()) != null) {
				if(line.startsWith("#")) {
					continue;
				}

				// Limit 2 keeps any further '=' inside the value, and lines without '=' are
				// dropped; for example "prefix = $" gives key "prefix" and value "$".
				String[] parts = line.split("=", 2);
				if(parts.length == 2) {
					String key = parts[0].trim();
					String value = parts[1].trim();
					// Loaded pairs merge into the existing map, so keys absent from the file keep
					// their earlier values.
					this.configData.put(key, value);
				}
			}

			reader.close();
			Main.LOGGER.info("Config file loaded successfully.");
		} catch (IOException e) {
			Main.LOGGER.error("Error reading config file: {}", e.getMessage());
		}
	}

	public void writeConfigToFile() {
		try {
			BufferedWriter writer = new BufferedWriter(new FileWriter(this.filename));

			// HashMap iteration order is unspecified, so lines come out in no fixed order.
			for(String key : this.configData.keySet()) {
				String line = key + " = " + this.configData.get(key);
				writer.write(line);
				writer.newLine();
			}

			writer.close();
			Main.LOGGER.info("Config file written successfully.");
		} catch (IOException e) {
			Main.LOGGER.error("Error writing config file: {}", e.getMessage());
		}
	}

	public String setConfigValue(String key, String value) {
		// Only keys already present can be set, so a typo cannot add a new key.
		if(this.configData.get(key) == null) {
			return "§4Value not found";
		}

		this.configData.put(key, value);
		this.writeConfigToFile();

		return "§8Changed §7" + key + "§8 to §7" + value;
	}

	public String getConfigValue(String key) {
		this.readConfigFromFile();
		return this.configData.get(key);
	}

	public Boolean getBool(String key) {
		// The key must be loaded; text other than exactly "true" or "false" gives null.
		if(this.configData.get(key).equals("true")) {
			return true;
		} else if(this.configData.get(key).equals("false")) {
			return false;
		} else {
			return null;
		}
	}

	public Integer getInt(String key) {
		// Non-numeric text makes Integer.valueOf throw NumberFormatException.
		return Integer.valueOf(this.configData.get(key));
	}

	public String getStr(String key) {
		return this.configData.get(key);
	}

	public String[] getArr(String key) {
		// For example "a, b ,c" becomes ["a", "b", "c"].
		String[] parts = this.configData.get(key).split(",");

		for (int i = 0; i < parts.length; i++) {
			parts[i] = parts[i].trim();
		}

		return parts;
	}


}
