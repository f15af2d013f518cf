/*
 * Client entry point: at startup it builds the shared configuration from config/torlero.properties
 * and initialises it, so other code can read Main.CONFIG.
 */
package com.torlero;

import com.torlero.config.ConfigUtils;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Environment(EnvType.CLIENT)
public class Main implements ClientModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("torlero");
	/**
	 * Null until onInitializeClient runs, and each call replaces it with a new instance.
	 */
	public static ConfigUtils CONFIG;

	@Override
	public void onInitializeClient() {
		CONFIG = new ConfigUtils("config/torlero.properties");
		CONFIG.init();
	}
}
