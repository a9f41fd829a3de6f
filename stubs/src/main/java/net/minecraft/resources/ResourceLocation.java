// Minecraft stand-in, "namespace:path".
package net.minecraft.resources;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.mojang.serialization.Codec;
import io.netty.buffer.*;
import net.minecraft.network.codec.StreamCodec;

public record ResourceLocation(String namespace, String path) {
  public static final Codec<ResourceLocation> CODEC = json -> parse(Codec.STRING.decode(json));

  public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = StreamCodec.of(
      (buf, id) -> buf.writeInt(ByteBufUtil.utf8Bytes(id.toString())).writeCharSequence(id.toString(), UTF_8),
      buf -> parse(buf.readCharSequence(buf.readInt(), UTF_8).toString()));

  /**
   * There is no character check here; the game rejects invalid ids with ResourceLocationException.
   */
  public static ResourceLocation parse(String id) {
    int colon = id.indexOf(':');
    return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
  }

  public String toString() { return namespace + ":" + path; }
}
