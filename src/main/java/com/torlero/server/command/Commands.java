/*
 * Declares an empty class marked for the client environment only.
 */
package com.torlero.server.command;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class Commands {
}
