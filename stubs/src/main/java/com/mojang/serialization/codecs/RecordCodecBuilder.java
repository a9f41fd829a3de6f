// DataFixerUpper stand-in.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

public interface RecordCodecBuilder<O, F> extends MapCodec<F> {
  /**
   * This builder only decodes; the real builder's codec also encodes through the getters.
   */
  static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) { return builder.apply(new Instance<>()); }

  interface Function4<T1, T2, T3, T4, R> {
    R apply(T1 t1, T2 t2, T3 t3, T4 t4);
  }

  final class Instance<O> {
    public <A, B> BiFunction<Instance<O>, BiFunction<A, B, O>, MapCodec<O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
      return (instance, factory) -> map -> factory.apply(a.decode(map), b.decode(map));
    }

    public <A, B, C, D> BiFunction<Instance<O>, Function4<A, B, C, D, O>, MapCodec<O>> group(RecordCodecBuilder<O, A> a,
        RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
      return (instance, factory) -> map -> factory.apply(a.decode(map), b.decode(map), c.decode(map), d.decode(map));
    }
  }
}
