// NeoForge stand-in; registers when the mod bus posts RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public record DeferredRegister<T>(Map<ResourceLocation, T> registry, String namespace, List<Runnable> entries) {
  public static <T> DeferredRegister<T> create(Map<ResourceLocation, T> registry, String namespace) { return new DeferredRegister<>(registry, namespace, new ArrayList<>()); }

  @SuppressWarnings("unchecked")
  public <I extends T> Supplier<I> register(String name, Supplier<? extends I> factory) {
    ResourceLocation id = new ResourceLocation(namespace, name);
    entries.add(() -> registry.put(id, factory.get()));
    // Gives null before RegisterEvent, whereas NeoForge's DeferredHolder throws when unbound.
    return () -> (I) registry.get(id);
  }

  public void register(net.neoforged.bus.api.IEventBus bus) { bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run)); }
}
