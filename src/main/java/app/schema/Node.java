/*
 * Reads and builds a FlatBuffers table with nine fields: an id, a name, a timestamp, a vector of
 * Item tables, four inline Link structs and a byte vector. Each reader looks up a vtable offset,
 * which is slot times two plus four, and returns 0, null or an empty length when the field is
 * absent. Writers must create the name string and both vectors before startNode, add the fields,
 * then call endNode, and finish the buffer with one of the two finish methods.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

/**
 * FlatBuffers table: id, name, timestamp, a vector of {@link Item} tables,
 * four inline {@link Link} structs and a byte vector.
 */
public final class Node extends Table {
    public static int indirect(int _i, ByteBuffer _bb) { return Table.__indirect(_i, _bb); }
    public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0(); }
    public static Node getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new Node()); }
    /**
     * Takes the first 32-bit value at the buffer's position as the root offset. A buffer finished
     * with finishSizePrefixedNodeBuffer has its length there instead, so the position must first
     * be advanced past those 4 bytes.
     */
    public static Node getRootAs(ByteBuffer _bb, Node obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public void bind(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
    public Node bindAt(int _i, ByteBuffer _bb) { bind(_i, _bb); return this; }

    /**
     * Reads the stored int as unsigned. For example, a stored -1 comes back as 4294967295.
     */
    public long id() { int o = __offset(4); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
    public String name() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer nameBytes() { return __vector_as_bytebuffer(6, 1); }
    public ByteBuffer nameBytesInto(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 6, 1); }
    public long timestamp() { int o = __offset(8); return o != 0 ? bb.getLong(o + bb_pos) : 0L; }
    public ByteBuffer dataView() { return __vector_as_bytebuffer(20, 1); }
    public ByteBuffer dataInto(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 20, 1); }
    public com.google.flatbuffers.ByteVector data() { return data(new com.google.flatbuffers.ByteVector()); }
    public com.google.flatbuffers.ByteVector data(com.google.flatbuffers.ByteVector obj) { int o = __offset(20); return o != 0 ? obj.__assign(__vector(o), bb) : null; }
    public Link parent() { return parent(new Link()); }
    public Link parent(Link obj) { int o = __offset(16); return o != 0 ? obj.bindAt(o + bb_pos, bb) : null; }
    public Link child() { return child(new Link()); }
    public Link child(Link obj) { int o = __offset(12); return o != 0 ? obj.bindAt(o + bb_pos, bb) : null; }
    public Link next() { return next(new Link()); }
    public Link next(Link obj) { int o = __offset(14); return o != 0 ? obj.bindAt(o + bb_pos, bb) : null; }
    public Link last() { return last(new Link()); }
    public Link last(Link obj) { int o = __offset(18); return o != 0 ? obj.bindAt(o + bb_pos, bb) : null; }

    public Item.ItemVector items() { return items(new Item.ItemVector()); }
    /**
     * Binds the vector view to the vector's start with an element size of 4 bytes, since each
     * element is an offset to an Item table.
     */
    public Item.ItemVector items(Item.ItemVector obj) { int o = __offset(10); return o != 0 ? obj.bind(__vector(o), 4, bb) : null; }
    public Item items(int j) { return items(new Item(), j); }
    /**
     * Element j sits at the vector start plus j*4, and __indirect turns that relative offset into
     * the Item table's absolute position. j is not compared with itemsLength(), so the caller must
     * keep it below that length.
     */
    public Item items(Item obj, int j) { int o = __offset(10); return o != 0 ? obj.bindAt(__indirect(__vector(o) + j * 4), bb) : null; }
    public int itemsLength() { int o = __offset(10); return o != 0 ? __vector_len(o) : 0; }
    /**
     * Reads byte j of the data vector at vtable offset 20 and masks it, giving 0 to 255. The
     * result is 0 when the vector is absent, and j must stay below totalCount().
     */
    public int bytesAt(int j) { int o = __offset(20); return o != 0 ? bb.get(__vector(o) + j * 1) & 0xFF : 0; }
    public int totalCount() { int o = __offset(20); return o != 0 ? __vector_len(o) : 0; }

    public static void startNode(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(9); }
    /**
     * Only the low 32 bits are stored, so 4294967296 is written as 0. An id equal to the default 0
     * is not written, and id() then returns 0 as well.
     */
    public static void addId(com.google.flatbuffers.FlatBufferBuilder builder, long id) { builder.addInt(0, (int) id, 0); }
    public static void addName(com.google.flatbuffers.FlatBufferBuilder builder, int nameOffset) { builder.addOffset(1, nameOffset, 0); }
    public static void addTimestamp(com.google.flatbuffers.FlatBufferBuilder builder, long timestamp) { builder.addLong(2, timestamp, 0L); }
    public static void addItems(com.google.flatbuffers.FlatBufferBuilder builder, int itemsOffset) { builder.addOffset(3, itemsOffset, 0); }
    /**
     * Slot 4 matches child() at vtable offset 12. The Link struct must be written immediately
     * before this call, while the table is open.
     */
    public static void addChild(com.google.flatbuffers.FlatBufferBuilder builder, int childOffset) { builder.addStruct(4, childOffset, 0); }
    public static void addNext(com.google.flatbuffers.FlatBufferBuilder builder, int nextOffset) { builder.addStruct(5, nextOffset, 0); }
    public static void addParent(com.google.flatbuffers.FlatBufferBuilder builder, int parentOffset) { builder.addStruct(6, parentOffset, 0); }
    public static void addLast(com.google.flatbuffers.FlatBufferBuilder builder, int lastOffset) { builder.addStruct(7, lastOffset, 0); }
    public static void addData(com.google.flatbuffers.FlatBufferBuilder builder, int dataOffset) { builder.addOffset(8, dataOffset, 0); }
    /**
     * The builder fills the buffer from the back, so adding offsets from last to first leaves
     * element 0 at the lowest address. With startItemsVector, the caller must add offsets in that
     * same reverse order and then call endVector.
     */
    public static int createItemsVector(com.google.flatbuffers.FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
    public static void startItemsVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(4, numElems, 4); }
    public static int createBytesVector(com.google.flatbuffers.FlatBufferBuilder builder, byte[] data) { return builder.createByteVector(data); }
    public static int createBytesVector(com.google.flatbuffers.FlatBufferBuilder builder, ByteBuffer data) { return builder.createByteVector(data); }
    public static void startBytesVector(com.google.flatbuffers.FlatBufferBuilder builder, int numElems) { builder.startVector(1, numElems, 1); }
    public static int endNode(com.google.flatbuffers.FlatBufferBuilder builder) { int o = builder.endTable(); return o; }
    public static void finishNodeBuffer(com.google.flatbuffers.FlatBufferBuilder builder, int offset) { builder.finish(offset); }
    public static void finishSizePrefixedNodeBuffer(com.google.flatbuffers.FlatBufferBuilder builder, int offset) { builder.finishSizePrefixed(offset); }

    public static final class NodeVector extends com.google.flatbuffers.BaseVector {
        public NodeVector bind(int _j, int _o, ByteBuffer _bb) { __reset(_j, _o, _bb); return this; }
        public Node get(int j) { return get(new Node(), j); }
        public Node get(Node obj, int j) { return obj.bindAt(Node.indirect(__element(j), bb), bb); }
    }
}
