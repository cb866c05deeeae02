package app.schema;

import java.nio.ByteBuffer;

import com.google.flatbuffers.Table;

/**
 * FlatBuffers table held in the items vector of {@link Node}.
 */
public final class Item extends Table {
    public Item bindAt(int _i, ByteBuffer _bb) { __reset(_i, _bb); return this; }

    public static final class ItemVector extends com.google.flatbuffers.BaseVector {
        public ItemVector bind(int _vector, int _element_size, ByteBuffer _bb) { __reset(_vector, _element_size, _bb); return this; }
    }
}
