package com.branodex.createpositional;

import static com.branodex.createpositional.recipe.ModRecipeSerializers.*;
import static net.minecraft.client.main.Main.*;
import static org.junit.jupiter.api.Assertions.*;

import com.branodex.createpositional.recipe.PositionContext;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.*;
import org.junit.jupiter.api.*;

class CreatePositionalTest {
  /**
   * The JSON is lenient Gson syntax with unquoted keys and bare ids, which ResourceLocation.parse
   * puts in the minecraft namespace, so gravel becomes minecraft:gravel.
   */
  static final String CRUSHING = "{type:'createpositional:dimension_crushing',ingredients:[{item:gravel}],results:[{id:flint}],dimension:the_nether}";
  static final String SPLASHING = "{type:'createpositional:biome_y_splashing',ingredients:[{item:gravel}],results:[{id:flint}],biome:plains,min_y:0,max_y:64}";
  static ModContainer container;

  @BeforeAll
  static void startGame() throws Exception {
    // Runs once for the class, so every test shares the registered serializers and this container.
    container = start();
  }

  /** y or n as the recipe matches gravel at y -1, 0, 64, 65 and sand on a belt. */
  static String matched(String json, boolean sentToClient, String dimension, String biome) {
    // Letters follow the item order given, because belt adds one line per item in sequence.
    return belt(recipe(json, sentToClient), level(dimension, biome), "gravel@0,-1,0", "gravel@0,0,0", "gravel@0,64,0", "gravel@0,65,0", "sand@0,9,0")
        .stream().map(line -> line.contains("matches") ? "y" : "n").reduce("", String::concat);
  }

  @Test
  void loadingRegistersBothSerializers() {
    // The whole map is compared, so any serializer registered beyond these two fails the test.
    assertEquals(Map.of(ResourceLocation.parse("createpositional:dimension_crushing"), DIMENSION_CRUSHING.get(),
        ResourceLocation.parse("createpositional:biome_y_splashing"), BIOME_Y_SPLASHING.get()), BuiltInRegistries.RECIPE_SERIALIZER);
  }

  @Test
  void dimensionCrushingMatchesItsItemInItsDimensionOnly() {
    assertEquals("yyyyn", matched(CRUSHING, false, "the_nether", "plains"));
    assertEquals("nnnnn", matched(CRUSHING, false, "overworld", "plains"));
    // Renaming the dimension key must fail with the codec's message naming the missing field.
    assertEquals("No key dimension", assertThrows(RuntimeException.class, () -> recipe(CRUSHING.replace("dimension:", "x:"), false)).getMessage());
  }

  @Test
  void biomeYSplashingMatchesInsideItsInclusiveBoundsAndBiomeOnly() {
    // Trace: y -1 is below min_y so n; 0 and 64 hit the inclusive bounds so y; 65 is above max_y
    // so n; sand is not the ingredient so n.
    assertEquals("nyynn", matched(SPLASHING, false, "the_nether", "plains"));
    assertEquals("nnnnn", matched(SPLASHING, false, "the_nether", "desert"));
    PositionContext.clear();
    // With the context cleared, matches must return false without touching the null input or
    // level.
    assertFalse(recipe(SPLASHING, false).matches(null, null));
  }

  @Test
  void recipesSentToTheClientMatchAsTheOriginals() {
    // The third recipe has no biome field, so the client copy is checked for that case as well.
    for (String json : List.of(CRUSHING, SPLASHING, SPLASHING.replace("biome:", "x:")))
      for (String biome : List.of("plains", "desert"))
        assertEquals(matched(json, false, "the_nether", biome), matched(json, true, "the_nether", biome), json + biome);
  }

  @Test
  void beltProcessingJudgesEachItemByItsOwnPosition() {
    // -0.5 floors to -1 and 64.9 floors to 64, so the first item lies inside 0..64, while the
    // second, at 65, is above max_y.
    assertEquals(List.of("minecraft:gravel at BlockPos[x=-1, y=64, z=2]: matches, gives minecraft:flint", "minecraft:gravel at BlockPos[x=3, y=65, z=2]: no match"),
        belt(recipe(SPLASHING, false), level("the_nether", "plains"), "gravel@-0.5,64.9,2", "gravel@3,65,2"));
    // Nothing is left in the context after the belt pass, so no position leaks into later calls.
    assertNull(PositionContext.get());
  }

  @Test
  void configButtonGetsTheModsConfigurationScreen() {
    // ConfigurationScreen is a record, so equality holds when the container and parent match.
    assertEquals(new ConfigurationScreen(container, null), container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null));
  }
}
