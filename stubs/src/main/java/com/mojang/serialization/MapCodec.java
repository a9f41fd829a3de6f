// DataFixerUpper stand-in; it only decodes, so getters go unused.
package com.mojang.serialization;

public interface MapCodec<A> {
  A decode(com.google.gson.JsonObject map);
  default <O> com.mojang.serialization.codecs.RecordCodecBuilder<O, A> forGetter(java.util.function.Function<O, A> getter) { return this::decode; }
  default Codec<A> codec() { return json -> decode(json.getAsJsonObject()); }
}
