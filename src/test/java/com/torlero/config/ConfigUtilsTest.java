/*
 * Checks ConfigUtils against a temporary file. Setting a value rewrites the file only for a key it
 * already holds. getConfigValue sees edits made to the file afterwards. The typed getters parse
 * booleans, integers and comma lists.
 */
package com.torlero.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigUtilsTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Each call builds a fresh instance, so a second load reads whatever is on disk now.
	 */
	private ConfigUtils load(File file) {
		ConfigUtils config = new ConfigUtils(file.getPath());
		config.init();
		return config;
	}

	@Test
	public void setConfigValueWritesKnownKeysOnly() throws Exception {
		File file = this.folder.newFile();
		Files.writeString(file.toPath(), "prefix = $\n");
		ConfigUtils config = this.load(file);

		// The value contains '=', yet a reload returns it whole.
		assertEquals("§8Changed §7prefix§8 to §7a=b", config.setConfigValue("prefix", "a=b"));
		assertEquals("a=b", this.load(file).getStr("prefix"));

		// For an unknown key, the file is expected to stay byte for byte the same.
		String before = Files.readString(file.toPath());
		assertEquals("§4Value not found", config.setConfigValue("other", "x"));
		assertEquals(before, Files.readString(file.toPath()));

		// The file is changed without going through config, and getConfigValue still returns the
		// new value.
		Files.writeString(file.toPath(), "prefix = ?\n");
		assertEquals("?", config.getConfigValue("prefix"));
	}

	@Test
	public void typedReads() throws Exception {
		File file = this.folder.newFile();
		Files.writeString(file.toPath(), "t = true\nf = false\nw = yes\nn = 42\na = x, y ,z\n");
		ConfigUtils config = this.load(file);

		assertEquals(true, config.getBool("t"));
		assertEquals(false, config.getBool("f"));
		// A word other than true or false yields null rather than false.
		assertNull(config.getBool("w"));
		assertEquals(Integer.valueOf(42), config.getInt("n"));
		// Spaces around the items are trimmed.
		assertArrayEquals(new String[] {"x", "y", "z"}, config.getArr("a"));
	}
}
