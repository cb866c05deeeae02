/*
 * Reads and builds a FlatBuffers table that holds two inline Link structs and one string, all over
 * a shared ByteBuffer. getRootAs or bindAt fixes the table's position, and each accessor then
 * finds its field through the vtable, returning null when the field is absent. To write one, call
 * startHeader, then the add methods, then endHeader, all on one FlatBufferBuilder. The name string
 * must be created before startHeader, and each Link struct must be written just before its add
 * call.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

/**
 * FlatBuffers table: two inline {@link Link} structs and a name.
 */
public final class Header extends Table {
    public static int indirect(int _i, ByteBuffer _bb) { return Table.__indirect(_i, _bb); }
    public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0(); }
    public static Header getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new Header()); }
    /**
     * Sets the caller's buffer to little-endian order, then reads the 32-bit value at its position
     * as an offset to the table. For example, position 8 holding 12 binds the table at 20.
     */
    public static Header getRootAs(ByteBuffer _bb, Header obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public void bind(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
    public Header bindAt(int _i, ByteBuffer _bb) { bind(_i, _bb); return this; }

    public Link nodes() { return nodes(new Link()); }
    /**
     * The struct lies inline in the table, so it is bound at the field's own address with no
     * indirection, unlike the name string.
     */
    public Link nodes(Link obj) { int o = __offset(4); return o != 0 ? obj.bindAt(o + bb_pos, bb) : null; }
    public String name() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer nameBytes() { return __vector_as_bytebuffer(6, 1); }
    public ByteBuffer nameBytesInto(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 6, 1); }
    public Link dataTables() { return dataTables(new Link()); }
    public Link dataTables(Link obj) { int o = __offset(8); return o != 0 ? obj.bindAt(o + bb_pos, bb) : null; }

    public static void startHeader(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(3); }
    /**
     * Slot 0 is the field that nodes() reads at vtable offset 4. FlatBufferBuilder requires the
     * struct to be written into the open table immediately before this call.
     */
    public static void addNodes(com.google.flatbuffers.FlatBufferBuilder builder, int nodesOffset) { builder.addStruct(0, nodesOffset, 0); }
    public static void addName(com.google.flatbuffers.FlatBufferBuilder builder, int nameOffset) { builder.addOffset(1, nameOffset, 0); }
    public static void addDataTables(com.google.flatbuffers.FlatBufferBuilder builder, int dataTablesOffset) { builder.addStruct(2, dataTablesOffset, 0); }
    public static int endHeader(com.google.flatbuffers.FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

    public static final class HeaderVector extends com.google.flatbuffers.BaseVector {
        public HeaderVector bind(int _j, int _o, ByteBuffer _bb) { __reset(_j, _o, _bb); return this; }
        public Header get(int j) { return get(new Header(), j); }
        public Header get(Header obj, int j) { return obj.bindAt(Header.indirect(__element(j), bb), bb); }
    }
}
