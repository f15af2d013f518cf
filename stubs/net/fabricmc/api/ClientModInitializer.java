// Stands in for Fabric Loader, which no registry here serves.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
