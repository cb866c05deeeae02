/*
 * Reads and builds a FlatBuffers table of nine fields: two inline Link structs, four strings, an
 * unsigned 16-bit kind, and two unsigned 32-bit values called code and serial. The accessors are
 * listed out of slot order, but each vtable offset matches the slot its add method writes: first
 * 4/0, name 6/1, kind 8/2, code 10/3, second 12/4, label 14/5, desc 16/6, title 18/7, serial 20/8.
 * Build the strings first, then call startRecord, the add methods and endRecord on one
 * FlatBufferBuilder. Each Link struct must be written immediately before its add call.
 */
package app.schema;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.flatbuffers.Table;

/**
 * FlatBuffers table: two inline {@link Link} structs (first/second), four
 * strings, a 16-bit kind and two unsigned 32-bit values (code/serial).
 */
public final class Record extends Table {
    public static int indirect(int _i, ByteBuffer _bb) { return Table.__indirect(_i, _bb); }
    public static void validateVersion() { com.google.flatbuffers.Constants.FLATBUFFERS_2_0_0(); }
    public static Record getRootAs(ByteBuffer _bb) { return getRootAs(_bb, new Record()); }
    /**
     * Sets the buffer to little-endian and binds at its position plus the 32-bit root offset
     * stored there, so the buffer's position must mark the start of the root offset.
     */
    public static Record getRootAs(ByteBuffer _bb, Record obj) { _bb.order(ByteOrder.LITTLE_ENDIAN); return (obj.bindAt(_bb.getInt(_bb.position()) + _bb.position(), _bb)); }
    public void bind(int _i, ByteBuffer _bb) { __reset(_i, _bb); }
    public Record bindAt(int _i, ByteBuffer _bb) { bind(_i, _bb); return this; }

    /**
     * Reads slot 3 as unsigned 32 bits, and an absent field gives 0, the same default addCode
     * omits.
     */
    public long code() { int o = __offset(10); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
    public Link first() { return first(new Link()); }
    public Link first(Link obj) { int o = __offset(4); return o != 0 ? obj.bindAt(o + bb_pos, bb) : null; }
    public Link second() { return second(new Link()); }
    public Link second(Link obj) { int o = __offset(12); return o != 0 ? obj.bindAt(o + bb_pos, bb) : null; }
    public long serial() { int o = __offset(20); return o != 0 ? bb.getInt(o + bb_pos) & 0xFFFFFFFFL : 0L; }
    public String name() { int o = __offset(6); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer nameBytes() { return __vector_as_bytebuffer(6, 1); }
    public ByteBuffer nameBytesInto(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 6, 1); }
    /**
     * Masks the 16-bit value to 0 to 65535, so a stored short of -1 reads back as 65535.
     */
    public int kind() { int o = __offset(8); return o != 0 ? bb.getShort(o + bb_pos) & 0xFFFF : 0; }
    public String label() { int o = __offset(14); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer labelBytes() { return __vector_as_bytebuffer(14, 1); }
    public ByteBuffer labelBytesInto(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 14, 1); }
    public String desc() { int o = __offset(16); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer descBytes() { return __vector_as_bytebuffer(16, 1); }
    public ByteBuffer descBytesInto(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 16, 1); }
    public String title() { int o = __offset(18); return o != 0 ? __string(o + bb_pos) : null; }
    public ByteBuffer titleBytes() { return __vector_as_bytebuffer(18, 1); }
    public ByteBuffer titleBytesInto(ByteBuffer bb) { return __vector_in_bytebuffer(bb, 18, 1); }

    public static void startRecord(com.google.flatbuffers.FlatBufferBuilder builder) { builder.startTable(9); }
    public static void addFirst(com.google.flatbuffers.FlatBufferBuilder builder, int firstOffset) { builder.addStruct(0, firstOffset, 0); }
    public static void addName(com.google.flatbuffers.FlatBufferBuilder builder, int nameOffset) { builder.addOffset(1, nameOffset, 0); }
    /**
     * The cast keeps only the low 16 bits. For example, 70000 is stored as 4464 and kind() then
     * returns 4464.
     */
    public static void addKind(com.google.flatbuffers.FlatBufferBuilder builder, int kind) { builder.addShort(2, (short) kind, 0); }
    public static void addCode(com.google.flatbuffers.FlatBufferBuilder builder, long code) { builder.addInt(3, (int) code, 0); }
    public static void addSecond(com.google.flatbuffers.FlatBufferBuilder builder, int secondOffset) { builder.addStruct(4, secondOffset, 0); }
    public static void addLabel(com.google.flatbuffers.FlatBufferBuilder builder, int labelOffset) { builder.addOffset(5, labelOffset, 0); }
    public static void addDesc(com.google.flatbuffers.FlatBufferBuilder builder, int descOffset) { builder.addOffset(6, descOffset, 0); }
    public static void addTitle(com.google.flatbuffers.FlatBufferBuilder builder, int titleOffset) { builder.addOffset(7, titleOffset, 0); }
    /**
     * Like addCode, this keeps the low 32 bits of the long, so values above 4294967295 wrap, and a
     * serial of 0 is not written at all.
     */
    public static void addSerial(com.google.flatbuffers.FlatBufferBuilder builder, long serial) { builder.addInt(8, (int) serial, 0); }
    public static int endRecord(com.google.flatbuffers.FlatBufferBuilder builder) { int o = builder.endTable(); return o; }

    public static final class RecordVector extends com.google.flatbuffers.BaseVector {
        public RecordVector bind(int _j, int _o, ByteBuffer _bb) { __reset(_j, _o, _bb); return this; }
        public Record get(int j) { return get(new Record(), j); }
        /**
         * Each vector element is a relative offset, so indirect resolves it to the Record table's
         * position before binding.
         */
        public Record get(Record obj, int j) { return obj.bindAt(Record.indirect(__element(j), bb), bb); }
    }
}
