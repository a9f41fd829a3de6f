// NeoForge stand-in.
package net.neoforged.fml;

import java.util.*;

public record ModContainer(String modId, Map<Class<?>, Object> extensionPoints) {
  public ModContainer(String modId) { this(modId, new HashMap<>()); }
  public <T> void registerExtensionPoint(Class<T> point, T extension) { extensionPoints.put(point, extension); }
  public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensionPoints.get(point))); }
}
