// Stand-in for the game and its loader, doing their part for this mod; as Mixin's service it weaves
// the mod's mixin. Arguments: recipe.json dimension biome item@x,y,z...
package net.minecraft.client.main;

import com.branodex.createpositional.*;
import com.simibubi.create.content.kinetics.belt.behaviour.TransportedItemStackHandlerBehaviour;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModContainer;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.service.*;

public class Main extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
  private final Map<IPropertyKey, Object> properties = new HashMap<>();

  public static void main(String[] args) throws Exception {
    ModContainer container = start();
    var recipe = recipe(Files.readString(Path.of(args[0])), true);
    belt(recipe, level(args[1], args[2]), Arrays.copyOfRange(args, 3, args.length)).forEach(System.out::println);
    System.out.println("Config: " + container.getCustomExtension(net.neoforged.neoforge.client.gui.IConfigScreenFactory.class).orElseThrow().createScreen(container, null));
  }

  public static ModContainer start() throws Exception {
    org.spongepowered.asm.launch.MixinBootstrap.init();
    Mixins.addConfiguration("createpositional.mixins.json");
    var service = (Main) MixinService.getService();
    var callback = TransportedItemStackHandlerBehaviour.ProcessingCallback.class; // loads only this nested class
    String beltHandler = callback.getName().replace("$ProcessingCallback", "");
    // Weaves only this one class, by hand, while it is still unloaded; a real launcher transforms
    // classes as its loader reads them.
    byte[] bytes = service.getInternal(org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory.class).createTransformer().transformClassBytes(beltHandler, beltHandler,
        service.getResourceAsStream(beltHandler.replace('.', '/') + ".class").readAllBytes());
    MethodHandles.privateLookupIn(callback, MethodHandles.lookup()).defineClass(bytes);

    var modBus = net.neoforged.bus.api.BusBuilder.builder().build();
    var container = new ModContainer(createpositional.MODID);
    new createpositional(modBus, container);
    new createpositionalClient(container);
    modBus.register(createpositionalClient.class);
    modBus.post(new net.neoforged.neoforge.registries.RegisterEvent());
    modBus.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent());
    return container;
  }

  @SuppressWarnings("unchecked")
  public static ProcessingRecipe<SingleRecipeInput> recipe(String json, boolean sentToClient) {
    var object = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
    var serializer = (RecipeSerializer<ProcessingRecipe<SingleRecipeInput>>) BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(object.get("type").getAsString()));
    var recipe = serializer.codec().decode(object);
    if (!sentToClient) return recipe;
    var buf = new net.minecraft.network.RegistryFriendlyByteBuf();
    serializer.streamCodec().encode(buf, recipe);
    return serializer.streamCodec().decode(buf);
  }

  public static List<String> belt(ProcessingRecipe<SingleRecipeInput> recipe, Level level, String... items) {
    List<String> lines = new ArrayList<>();
    var belt = Arrays.stream(items).map(item -> item.split("[@,]")).map(item -> new com.simibubi.create.content.kinetics.belt.transport.TransportedItemStack(ResourceLocation.parse(item[0]),
        new net.minecraft.world.phys.Vec3(Double.parseDouble(item[1]), Double.parseDouble(item[2]), Double.parseDouble(item[3])))).toList();
    // This callback ignores the 0.5 centring distance and hands every item to process; each line
    // records PositionContext at that moment.
    new TransportedItemStackHandlerBehaviour((maxDistance, process) -> belt.forEach(process::apply)).handleCenteredProcessingOnAllItems(.5f, transported -> {
      lines.add(transported.stack() + " at " + com.branodex.createpositional.recipe.PositionContext.get()
          + (recipe.matches(new SingleRecipeInput(transported.stack()), level) ? ": matches, gives " + recipe.getResult() : ": no match"));
      return null;
    });
    return lines;
  }

  public static Level level(String dimension, String biome) {
    return new Level(ResourceKey.create(Registries.DIMENSION, ResourceLocation.parse(dimension)), ResourceKey.create(Registries.BIOME, ResourceLocation.parse(biome)));
  }

  public String getName() { return "Launch"; }
  public boolean isValid() { return true; }
  public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

  /**
   * runTransformers is ignored, and the class is read untransformed from the system class path.
   */
  public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
    ClassNode node = new ClassNode();
    new org.objectweb.asm.ClassReader(name).accept(node, readerFlags);
    return node;
  }

  public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; } // Mixin keeps each key
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
  @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(getProperty(key, defaultValue)); }
}
