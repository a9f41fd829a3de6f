// Minecraft stand-in.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;
import java.util.Optional;

public interface ByteBufCodecs {
  StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);

  static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) {
    return StreamCodec.of((buf, value) -> {
      buf.writeBoolean(value.isPresent());
      value.ifPresent(v -> codec.encode(buf, v));
    }, buf -> buf.readBoolean() ? Optional.of(codec.decode(buf)) : Optional.empty());
  }
}
