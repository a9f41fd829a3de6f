// DataFixerUpper stand-in: decodes JSON; errors name their field.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import java.util.*;

public interface Codec<A> {
  Codec<Integer> INT = json -> ofKind(json, json.getAsJsonPrimitive().isNumber()).getAsInt();
  Codec<String> STRING = json -> ofKind(json, json.getAsJsonPrimitive().isString()).getAsString();
  /**
   * In this stub, decode throws on bad input, whereas DataFixerUpper's Codec returns a DataResult.
   */
  A decode(JsonElement json);

  private static JsonElement ofKind(JsonElement json, boolean rightKind) {
    if (rightKind) return json;
    throw new IllegalArgumentException("wrong kind of value " + json);
  }

  default Codec<List<A>> listOf() { return json -> json.getAsJsonArray().asList().stream().map(this::decode).toList(); }

  default MapCodec<A> fieldOf(String name) {
    return map -> optionalFieldOf(name).decode(map).orElseThrow(() -> new IllegalArgumentException("No key " + name));
  }

  default MapCodec<Optional<A>> optionalFieldOf(String name) {
    return map -> Optional.ofNullable(map.get(name)).map(json -> {
      try {
        return decode(json);
      } catch (RuntimeException e) {
        throw new IllegalArgumentException(name + ": " + e.getMessage(), e);
      }
    });
  }

  default MapCodec<A> optionalFieldOf(String name, A defaultValue) { return map -> optionalFieldOf(name).decode(map).orElse(defaultValue); }
}
