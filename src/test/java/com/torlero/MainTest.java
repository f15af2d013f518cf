/*
 * Starts the mod twice against the real config path. The first start has no file and checks the
 * default values. The second start follows a file rewrite and checks that the edit is picked up.
 */
package com.torlero;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class MainTest {
	@Test
	public void startWritesDefaultsThenLoadsEdits() throws Exception {
		File file = new File("config/torlero.properties");
		file.getParentFile().mkdirs();
		// Deleting the file first makes the first start run from no file.
		file.delete();

		new Main().onInitializeClient();
		assertEquals("bash {path}", Main.CONFIG.getStr("script_command"));
		assertEquals("$", Main.CONFIG.getStr("prefix"));
		assertEquals(true, Main.CONFIG.getBool("clearWithSpaces"));

		// A comment line, a line without '=', and a padded key/value line must not stop loading;
		// the prefix comes back trimmed.
		Files.writeString(file.toPath(), "# note\nno equals\n prefix =  ! \n");
		new Main().onInitializeClient();
		assertEquals("!", Main.CONFIG.getStr("prefix"));
	}
}
