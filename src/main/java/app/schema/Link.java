package app.schema;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Struct;

/**
 * FlatBuffers struct stored inline in {@link Header}, {@link Node} and {@link Record}.
 */
public final class Link extends Struct {
    public Link bindAt(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }
}
