// Does the game's part: Minecraft is not rebuilt, so this starts the mod as the game would.
package com.torlero;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;

public class Example {
	public static void main(String[] args) throws Exception {
		// Made first so the relative config file has a folder to be written into.
		new File("config").mkdirs();

		String json = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes(), "UTF-8");
		// Matches only this exact spacing. If nothing matches, the result of find is ignored and
		// group(1) throws IllegalStateException.
		Matcher matcher = Pattern.compile("\"client\": \\[\"([^\"]+)\"").matcher(json);
		matcher.find();

		ClientModInitializer mod = (ClientModInitializer) Class.forName(matcher.group(1)).getDeclaredConstructor().newInstance();
		mod.onInitializeClient();
	}
}
