// NeoForge stand-in; it draws nothing.
package net.neoforged.neoforge.client.gui;

public record ConfigurationScreen(net.neoforged.fml.ModContainer mod, Object parent) {}
