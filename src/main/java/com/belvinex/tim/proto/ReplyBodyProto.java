/*
 * Encodes and decodes, with protobuf-lite, a reply envelope (ReplyBody) that carries a type number
 * in field 1 and at most one of eight reply messages in fields 2 to 9, plus the eight reply
 * message types themselves, two of which are lists of ReplyMessage or ReplyGroupMessage. Every
 * message is assembled through its nested Builder, whose public setters call copyOnWrite and then
 * the private setter on the wrapped instance, and is read through the getters of its OrBuilder
 * interface. Incoming bytes go through the static parseFrom methods, which hand the shared
 * DEFAULT_INSTANCE to GeneratedMessageLite; the library then calls dynamicMethod with
 * MERGE_FROM_STREAM to fill a fresh instance tag by tag. Outgoing bytes come from writeTo, and
 * getSerializedSize tests the same field conditions so the size it caches equals the number of
 * bytes written.
 */
package com.belvinex.tim.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Outer holder with only nested types and static members; the private constructor below means it
 * is never instantiated.
 */
public final class ReplyBodyProto {
    private ReplyBodyProto() {
    }

    /**
     * Adds nothing to the given registry because no extensions are declared here, so calling it
     * has no effect and passing it to a parse method changes nothing.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view implemented by both ReplyBody and ReplyBody.Builder, so code that only reads
     * the fields can accept either one without caring whether it is finished.
     */
    public interface ReplyBodyOrBuilder extends MessageLiteOrBuilder {
        ReplyBody.DataType getDataType();

        /**
         * Raw number of field 1, including numbers that DataType does not name; getDataType is the
         * checked form.
         */
        int getDataTypeValue();

        /**
         * Tells which of the eight reply fields is set, or DATALIST_NOT_SET when none is.
         */
        ReplyBody.DataListCase getDataListCase();

        /**
         * Each of these eight getters returns its type's default instance, never null, when a
         * different reply or none is set, so callers should check getDataListCase before trusting
         * the contents.
         */
        ReplyBindUser getReplyBindUser();

        ReplyPing getReplyPing();

        ReplyCommand getReplyCommand();

        ReplyMessage getReplyMessage();

        ReplyGroupMessage getReplyGroupMessage();

        ReplyServerAck getReplyServerAck();

        ReplyOfflineMessage getReplyOfflineMessage();

        ReplyOfflineGroupMessage getReplyOfflineGroupMessage();
    }

    /**
     * The envelope: dataType_ holds field 1 and the pair dataList_ and dataListCase_ holds the one
     * set reply of fields 2 to 9. All setters are private, so changes happen only through Builder,
     * which copies a built instance before touching it.
     */
    public static final class ReplyBody extends GeneratedMessageLite<ReplyBody, ReplyBody.Builder> implements ReplyBodyOrBuilder {
        /**
         * Wire field numbers; each tag matched in MERGE_FROM_STREAM is the field number shifted
         * left by three plus the wire type, e.g. field 2 as a length-delimited message gives 2 <<
         * 3 | 2 = 18.
         */
        public static final int DATA_TYPE_FIELD_NUMBER = 1;
        public static final int REPLY_BIND_USER_FIELD_NUMBER = 2;
        public static final int REPLY_PING_FIELD_NUMBER = 3;
        public static final int REPLY_COMMAND_FIELD_NUMBER = 4;
        public static final int REPLY_MESSAGE_FIELD_NUMBER = 5;
        public static final int REPLY_GROUP_MESSAGE_FIELD_NUMBER = 6;
        public static final int REPLY_SERVER_ACK_FIELD_NUMBER = 7;
        public static final int REPLY_OFFLINE_MESSAGE_FIELD_NUMBER = 8;
        public static final int REPLY_OFFLINE_GROUP_MESSAGE_FIELD_NUMBER = 9;
        /**
         * Shared instance with every field at its default; parsing, newBuilder and the
         * GET_DEFAULT_INSTANCE branch all hand it out, so it must never change after the static
         * block below freezes it.
         */
        private static final ReplyBody DEFAULT_INSTANCE = new ReplyBody();
        /**
         * Filled lazily by the GET_PARSER branch of dynamicMethod; volatile so a thread that sees
         * it non-null without taking the lock also sees a fully constructed parser.
         */
        private static volatile Parser<ReplyBody> PARSER;
        /**
         * Number of field 1 as read or set, not limited to the DataType constants; nothing in this
         * class keeps it in step with dataListCase_, so the two can disagree.
         */
        private int dataType_ = 0;
        /**
         * The one set reply message, whose type is given by dataListCase_; it is null before any
         * reply is set and after a clear, and every getter checks the case before casting it.
         */
        private Object dataList_;
        // Field number of the message held in dataList_, or 0 when none is set.
        private int dataListCase_ = 0;

        static {
            // Static initializers run in textual order, so DEFAULT_INSTANCE already exists here;
            // makeImmutable routes through the MAKE_IMMUTABLE branch of dynamicMethod and marks
            // the shared default as finished.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Private: instances come only from DEFAULT_INSTANCE, from the NEW_MUTABLE_INSTANCE branch
         * of dynamicMethod, or from a Builder.
         */
        private ReplyBody() {
        }

        /**
         * toBuilder on the default instance gives a Builder whose instance starts with only
         * default values and no reply set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyBody prototype) {
            // Starts from the defaults and merges the prototype in; since only non-zero, non-empty
            // fields and a set reply are carried over by the merge, and the start is all defaults,
            // the result equals the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Returns the shared frozen instance; the envelope's getters fall back to the
         * sub-messages' own default instances in the same way.
         */
        public static ReplyBody getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyBody> parser() {
            // Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod,
            // so every caller receives the same lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReplyBody parseFrom(ByteString data) throws InvalidProtocolBufferException {
            // Every parse overload passes DEFAULT_INSTANCE to GeneratedMessageLite, which makes a
            // new mutable instance and fills it through MERGE_FROM_STREAM; malformed input comes
            // back as InvalidProtocolBufferException.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyBody parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // The registry is passed down to the readMessage calls for fields 2 to 9 in
            // MERGE_FROM_STREAM.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // Parses the whole array as one message; trailing bytes that form valid fields are
            // read too, later ones overriding earlier ones.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyBody parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyBody parseFrom(InputStream input) throws IOException {
            // Reads the stream to its end as a single message; when several messages share one
            // stream, parseDelimitedFrom must be used instead.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBody parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyBody parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length first and then exactly that many bytes, so messages written
            // with a length prefix can be read back one at a time; the library returns null when
            // the stream is already at its end.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBody parseDelimitedFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyBody parseFrom(CodedInputStream input) throws IOException {
            // Parses from a CodedInputStream the caller owns; parsing stops at tag 0, which
            // readTag returns at the end of the input.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBody parseFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * forNumber returns null for any number outside 0 to 7, such as 12, and that null becomes
         * UNRECOGNIZED, so this getter never returns null.
         */
        public DataType getDataType() {
            DataType result = DataType.forNumber(dataType_);
            return result == null ? DataType.UNRECOGNIZED : result;
        }

        /**
         * Null is rejected before dataType_ changes, so a failed call leaves the old number in
         * place.
         */
        private void setDataType(DataType value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stores value.getNumber(); for UNRECOGNIZED that is -1, because getNumber returns its
            // constructor value without a check.
            dataType_ = value.getNumber();
        }

        /**
         * Returns the stored number unchanged, so 12 read from the wire gives 12 here while
         * getDataType gives UNRECOGNIZED.
         */
        public int getDataTypeValue() {
            return dataType_;
        }

        /**
         * Accepts any int with no range check, which lets numbers absent from DataType be kept and
         * written back out.
         */
        private void setDataTypeValue(int value) {
            dataType_ = value;
        }

        private void clearDataType() {
            // 0 is REPLY_BIND_USER, which writeTo and getSerializedSize leave out, so a cleared
            // type disappears from the output and reads back as REPLY_BIND_USER.
            dataType_ = 0;
        }

        /**
         * The cast below is reached only when dataListCase_ is 2, and every code path that sets
         * case 2 also stores a ReplyBindUser in dataList_.
         */
        public ReplyBindUser getReplyBindUser() {
            if (dataListCase_ == 2) {
                return (ReplyBindUser) dataList_;
            }
            return ReplyBindUser.getDefaultInstance();
        }

        /**
         * Setting one reply overwrites both dataList_ and dataListCase_, so whatever reply was
         * held before is dropped, e.g. a held ReplyPing with case 3.
         */
        private void setReplyBindUser(ReplyBindUser value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // The value is stored before the case so both describe the same reply once the method
            // returns.
            dataList_ = value;
            dataListCase_ = 2;
        }

        /**
         * Stores builderForValue.build() as it stands at call time; with no null check, a null
         * builder fails with NullPointerException on the build call.
         */
        private void setReplyBindUser(ReplyBindUser.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 2;
        }

        /**
         * When a non-default ReplyBindUser is already held, the two are combined field by field,
         * the argument's non-zero and non-empty fields winning; in every other situation the
         * argument simply replaces dataList_.
         */
        private void mergeReplyBindUser(ReplyBindUser value) {
            if (dataListCase_ == 2
                    && dataList_ != ReplyBindUser.getDefaultInstance()) {
                // buildPartial stores the merged result without the initialization check that
                // build would run, so this merge step itself adds no failure.
                dataList_ = ReplyBindUser.newBuilder((ReplyBindUser) dataList_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                // Covers both an empty oneof and a different case: a reply of another type held
                // before is discarded, not merged.
                dataList_ = value;
            }
            dataListCase_ = 2;
        }

        /**
         * Does nothing unless case 2 is active, so clearing one reply never removes a different
         * reply that is set.
         */
        private void clearReplyBindUser() {
            if (dataListCase_ == 2) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Case 3 only; if, say, a ReplyCommand is held, this returns the default ReplyPing whose
         * timestamp reads 0.
         */
        public ReplyPing getReplyPing() {
            if (dataListCase_ == 3) {
                return (ReplyPing) dataList_;
            }
            return ReplyPing.getDefaultInstance();
        }

        /**
         * A null argument throws before dataList_ changes, so the held reply survives a failed
         * call.
         */
        private void setReplyPing(ReplyPing value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 3;
        }

        /**
         * Snapshot of the builder at call time; the reply stored here does not follow later
         * changes to that builder.
         */
        private void setReplyPing(ReplyPing.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 3;
        }

        /**
         * Example: a held ReplyPing with timestamp 5 merged with one of timestamp 9 gives 9, while
         * merging one of timestamp 0 keeps 5, since VISIT treats a zero timestamp as unset.
         */
        private void mergeReplyPing(ReplyPing value) {
            // When the held value is the shared default ReplyPing, merging would yield the
            // argument's fields anyway, so the argument is stored directly without building a
            // copy.
            if (dataListCase_ == 3
                    && dataList_ != ReplyPing.getDefaultInstance()) {
                dataList_ = ReplyPing.newBuilder((ReplyPing) dataList_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                // Reached also when another reply type is held; that reply is replaced and the
                // case switches to 3 just below.
                dataList_ = value;
            }
            dataListCase_ = 3;
        }

        /**
         * Case-guarded like the other clears: with case 4 active, calling this leaves the
         * ReplyCommand and its case alone.
         */
        private void clearReplyPing() {
            if (dataListCase_ == 3) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Case 4; when another case is set, the default ReplyCommand is returned, with empty
         * command and content.
         */
        public ReplyCommand getReplyCommand() {
            if (dataListCase_ == 4) {
                return (ReplyCommand) dataList_;
            }
            return ReplyCommand.getDefaultInstance();
        }

        /**
         * Replaces any reply held before, whatever its type, since the oneof holds one value at a
         * time.
         */
        private void setReplyCommand(ReplyCommand value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 4;
        }

        private void setReplyCommand(ReplyCommand.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 4;
        }

        /**
         * Example: a held command "a" with empty content merged with empty command and content "b"
         * gives command "a" and content "b", because empty strings count as unset in VISIT.
         */
        private void mergeReplyCommand(ReplyCommand value) {
            if (dataListCase_ == 4
                    && dataList_ != ReplyCommand.getDefaultInstance()) {
                dataList_ = ReplyCommand.newBuilder((ReplyCommand) dataList_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                // The argument is stored as given, not copied, so the oneof then shares that
                // instance.
                dataList_ = value;
            }
            dataListCase_ = 4;
        }

        /**
         * Clears only case 4; dataType_ is left as it was even though the reply it may describe is
         * gone.
         */
        private void clearReplyCommand() {
            if (dataListCase_ == 4) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Case 5; the default ReplyMessage has empty strings and zero timestamp and fromSource.
         */
        public ReplyMessage getReplyMessage() {
            if (dataListCase_ == 5) {
                return (ReplyMessage) dataList_;
            }
            return ReplyMessage.getDefaultInstance();
        }

        /**
         * Overwrites the oneof with a ReplyMessage and sets case 5, dropping any reply of another
         * type.
         */
        private void setReplyMessage(ReplyMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 5;
        }

        private void setReplyMessage(ReplyMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 5;
        }

        /**
         * Each of the six fields is taken from value only when non-empty or non-zero; a value with
         * fromSource 0 leaves the held fromSource unchanged.
         */
        private void mergeReplyMessage(ReplyMessage value) {
            if (dataListCase_ == 5
                    && dataList_ != ReplyMessage.getDefaultInstance()) {
                dataList_ = ReplyMessage.newBuilder((ReplyMessage) dataList_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 5;
        }

        /**
         * Only case 5 is cleared; afterwards getDataListCase returns DATALIST_NOT_SET.
         */
        private void clearReplyMessage() {
            if (dataListCase_ == 5) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Case 6; otherwise the default ReplyGroupMessage, whose groupId is empty.
         */
        public ReplyGroupMessage getReplyGroupMessage() {
            if (dataListCase_ == 6) {
                return (ReplyGroupMessage) dataList_;
            }
            return ReplyGroupMessage.getDefaultInstance();
        }

        private void setReplyGroupMessage(ReplyGroupMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 6;
        }

        private void setReplyGroupMessage(ReplyGroupMessage.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 6;
        }

        /**
         * Same field rule as the ReplyMessage merge: a non-empty groupId in value replaces the
         * held one, an empty one keeps it.
         */
        private void mergeReplyGroupMessage(ReplyGroupMessage value) {
            if (dataListCase_ == 6
                    && dataList_ != ReplyGroupMessage.getDefaultInstance()) {
                dataList_ = ReplyGroupMessage.newBuilder((ReplyGroupMessage) dataList_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 6;
        }

        /**
         * Guarded by case 6, so it cannot clear a different reply by mistake.
         */
        private void clearReplyGroupMessage() {
            if (dataListCase_ == 6) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Case 7; the default ReplyServerAck has code 0 and empty msgId and desc.
         */
        public ReplyServerAck getReplyServerAck() {
            if (dataListCase_ == 7) {
                return (ReplyServerAck) dataList_;
            }
            return ReplyServerAck.getDefaultInstance();
        }

        private void setReplyServerAck(ReplyServerAck value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 7;
        }

        private void setReplyServerAck(ReplyServerAck.Builder builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 7;
        }

        /**
         * Example: a held ack with code 3 merged with one whose code is 0 keeps 3, since a zero
         * code counts as unset; a non-zero code replaces it.
         */
        private void mergeReplyServerAck(ReplyServerAck value) {
            if (dataListCase_ == 7
                    && dataList_ != ReplyServerAck.getDefaultInstance()) {
                dataList_ = ReplyServerAck.newBuilder((ReplyServerAck) dataList_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 7;
        }

        /**
         * Clears case 7 only; dataList_ becomes null and the case 0.
         */
        private void clearReplyServerAck() {
            if (dataListCase_ == 7) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Case 8; the default ReplyOfflineMessage has an empty list, so getMessagesCount on the
         * result is 0.
         */
        public ReplyOfflineMessage getReplyOfflineMessage() {
            if (dataListCase_ == 8) {
                return (ReplyOfflineMessage) dataList_;
            }
            return ReplyOfflineMessage.getDefaultInstance();
        }

        private void setReplyOfflineMessage(ReplyOfflineMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 8;
        }

        /**
         * Builds the list message once at call time and stores it as the only reply.
         */
        private void setReplyOfflineMessage(ReplyOfflineMessage.Builder
                                                    builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 8;
        }

        /**
         * Merging two list messages appends: a held list of 2 merged with a list of 3 gives 5
         * elements, held ones first, through visitList in VISIT.
         */
        private void mergeReplyOfflineMessage(ReplyOfflineMessage value) {
            if (dataListCase_ == 8
                    && dataList_ != ReplyOfflineMessage.getDefaultInstance()) {
                dataList_ = ReplyOfflineMessage.newBuilder((ReplyOfflineMessage) dataList_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 8;
        }

        /**
         * Only case 8 is cleared; the list itself is not emptied, just released from the oneof.
         */
        private void clearReplyOfflineMessage() {
            if (dataListCase_ == 8) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Case 9; otherwise the default ReplyOfflineGroupMessage with an empty list.
         */
        public ReplyOfflineGroupMessage getReplyOfflineGroupMessage() {
            if (dataListCase_ == 9) {
                return (ReplyOfflineGroupMessage) dataList_;
            }
            return ReplyOfflineGroupMessage.getDefaultInstance();
        }

        private void setReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            dataList_ = value;
            dataListCase_ = 9;
        }

        private void setReplyOfflineGroupMessage(ReplyOfflineGroupMessage.Builder
                                                         builderForValue) {
            dataList_ = builderForValue.build();
            dataListCase_ = 9;
        }

        /**
         * As with case 8, the held list and the argument's list are concatenated, not replaced.
         */
        private void mergeReplyOfflineGroupMessage(ReplyOfflineGroupMessage value) {
            if (dataListCase_ == 9
                    && dataList_ != ReplyOfflineGroupMessage.getDefaultInstance()) {
                dataList_ = ReplyOfflineGroupMessage.newBuilder((ReplyOfflineGroupMessage) dataList_)
                        .mergeFrom(value)
                        .buildPartial();
            } else {
                dataList_ = value;
            }
            dataListCase_ = 9;
        }

        /**
         * Clears case 9 only, leaving any other case alone.
         */
        private void clearReplyOfflineGroupMessage() {
            if (dataListCase_ == 9) {
                dataListCase_ = 0;
                dataList_ = null;
            }
        }

        /**
         * Unlike the per-reply clears, empties the oneof whatever its case; dataType_ is not
         * touched.
         */
        private void clearDataList() {
            dataListCase_ = 0;
            dataList_ = null;
        }

        /**
         * Single hook the GeneratedMessageLite base calls for construction, merging, parsing,
         * freezing and parser lookup; each MethodToInvoke value selects one branch, and a value
         * with no branch ends in UnsupportedOperationException.
         */
        @Override
        public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0,
                                          Object arg1) {
            switch (methodToInvoke) {
                // A fresh instance with default fields, used by builders and by parsing as the
                // object to fill.
                case NEW_MUTABLE_INSTANCE:
                    return new ReplyBody();
                // Any non-null result reports the message as initialized; with no required fields,
                // every instance is.
                case IS_INITIALIZED:
                    return DEFAULT_INSTANCE;
                // Backs toBuilder and newBuilder; the Builder constructor then asks the default
                // instance for its own mutable instance.
                case NEW_BUILDER:
                    return new Builder();
                // Walks each field against other with the given visitor; the boolean arguments say
                // whether each side counts as set, here a non-zero dataType_ and an active reply
                // case. The library's merges use this branch, including the copy a Builder makes
                // before changing a built message.
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyBody other = (ReplyBody) arg1;
                    // A dataType_ of 0 in other counts as unset, so under a merge it cannot
                    // overwrite a non-zero type held here.
                    dataType_ = visitor.visitInt(dataType_ != 0, dataType_, other.dataType_ != 0, other.dataType_);
                    // Dispatches on other's case; the flag passed says whether this instance
                    // already holds the same case, which lets the visitor merge two replies of one
                    // type and otherwise take other's.
                    switch (other.getDataListCase()) {
                        case REPLY_BIND_USER:
                            // The visitor returns the value only; the case number is handled after
                            // the switch.
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 2, dataList_, other.dataList_);
                            break;
                        case REPLY_PING:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 3, dataList_, other.dataList_);
                            break;
                        case REPLY_COMMAND:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 4, dataList_, other.dataList_);
                            break;
                        case REPLY_MESSAGE:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 5, dataList_, other.dataList_);
                            break;
                        case REPLY_GROUP_MESSAGE:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 6, dataList_, other.dataList_);
                            break;
                        case REPLY_SERVER_ACK:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 7, dataList_, other.dataList_);
                            break;
                        case REPLY_OFFLINE_MESSAGE:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 8, dataList_, other.dataList_);
                            break;
                        case REPLY_OFFLINE_GROUP_MESSAGE:
                            dataList_ = visitor.visitOneofMessage(dataListCase_ == 9, dataList_, other.dataList_);
                            break;
                        // Reached only when other holds no reply, so this instance's reply and
                        // case are kept.
                        case DATALIST_NOT_SET:
                            visitor.visitOneofNotSet(dataListCase_ != 0);
                            break;
                    }
                    // visitOneofMessage does not touch dataListCase_, so the case is copied here;
                    // only the merge visitor does this, and only when other has a case, so an
                    // empty other leaves both dataList_ and the case as they were.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.dataListCase_ != 0) {
                        this.dataListCase_ = other.dataListCase_;
                    }
                    return this;
                }
                // Reads tag after tag into this instance; a later field 1 replaces an earlier one,
                // a reply of the same type is merged into the held one, and a reply of a different
                // type replaces it.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of the input, which the first case
                            // turns into the end of the loop.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                // Tags not listed here go to input.skipField, and only a false
                                // result from it ends the loop, so fields this code does not know
                                // do not stop parsing.
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0.
                                case 8: {
                                    // readEnum keeps any number, even one DataType does not list;
                                    // getDataType maps such a number to UNRECOGNIZED.
                                    dataType_ = input.readEnum();
                                    break;
                                }
                                // Tag 18 is field 2, length-delimited: 2 << 3 | 2.
                                case 18: {
                                    // If a ReplyBindUser is already held, its builder is taken
                                    // first so the newly read one can be merged into it instead of
                                    // replacing it.
                                    ReplyBindUser.Builder subBuilder = null;
                                    if (dataListCase_ == 2) {
                                        subBuilder = ((ReplyBindUser) dataList_).toBuilder();
                                    }
                                    // readMessage reads a length prefix and parses exactly that
                                    // many bytes as a ReplyBindUser, passing the registry down.
                                    dataList_ = input.readMessage(ReplyBindUser.parser(),
                                            extensionRegistry);
                                    // A null subBuilder means nothing of case 2 was held, so the
                                    // value just read is kept as it is.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyBindUser) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    // Set only after a successful read, so a read that throws
                                    // leaves both the case and dataList_ as before.
                                    dataListCase_ = 2;
                                    break;
                                }
                                // Tag 26 = 3 << 3 | 2. A ReplyBindUser read earlier is dropped
                                // here, because subBuilder stays null unless case 3 was already
                                // active.
                                case 26: {
                                    ReplyPing.Builder subBuilder = null;
                                    if (dataListCase_ == 3) {
                                        subBuilder = ((ReplyPing) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyPing.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyPing) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 3;
                                    break;
                                }
                                // Tag 34 = 4 << 3 | 2; two ReplyCommand entries in one input
                                // merge, the later non-empty strings winning.
                                case 34: {
                                    ReplyCommand.Builder subBuilder = null;
                                    if (dataListCase_ == 4) {
                                        subBuilder = ((ReplyCommand) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyCommand.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyCommand) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 4;
                                    break;
                                }
                                // Tag 42 = 5 << 3 | 2, a ReplyMessage.
                                case 42: {
                                    ReplyMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 5) {
                                        subBuilder = ((ReplyMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyMessage.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 5;
                                    break;
                                }
                                // Tag 50 = 6 << 3 | 2, a ReplyGroupMessage, merged the same way
                                // when one is already held.
                                case 50: {
                                    ReplyGroupMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 6) {
                                        subBuilder = ((ReplyGroupMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyGroupMessage.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyGroupMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 6;
                                    break;
                                }
                                // Tag 58 = 7 << 3 | 2, a ReplyServerAck.
                                case 58: {
                                    ReplyServerAck.Builder subBuilder = null;
                                    if (dataListCase_ == 7) {
                                        subBuilder = ((ReplyServerAck) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyServerAck.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyServerAck) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 7;
                                    break;
                                }
                                // Tag 66 = 8 << 3 | 2. Two field-8 entries in one input merge, so
                                // their message lists are concatenated in input order.
                                case 66: {
                                    ReplyOfflineMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 8) {
                                        subBuilder = ((ReplyOfflineMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyOfflineMessage.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyOfflineMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 8;
                                    break;
                                }
                                // Tag 74 = 9 << 3 | 2, a ReplyOfflineGroupMessage, whose lists
                                // concatenate in the same way.
                                case 74: {
                                    ReplyOfflineGroupMessage.Builder subBuilder = null;
                                    if (dataListCase_ == 9) {
                                        subBuilder = ((ReplyOfflineGroupMessage) dataList_).toBuilder();
                                    }
                                    dataList_ = input.readMessage(ReplyOfflineGroupMessage.parser(),
                                            extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((ReplyOfflineGroupMessage) dataList_);
                                        dataList_ = subBuilder.buildPartial();
                                    }
                                    dataListCase_ = 9;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error,
                        // carrying this partly filled instance, travels inside a RuntimeException
                        // for the library to unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message, so callers see one exception type for every read
                        // failure.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Falls through: parsing returns the default instance.
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                // Double-checked creation: the outer test skips the lock once PARSER is set, and
                // the inner test stops two threads that both saw null from creating two parsers.
                case GET_PARSER:
                    if (PARSER == null) {
                        // Locks on the class object, the same lock for every instance, since
                        // PARSER is static.
                        synchronized (ReplyBody.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // The envelope has no list fields, so there is nothing of its own to freeze.
                case MAKE_IMMUTABLE: {
                    return null;
                }
            }
            // Reached for any MethodToInvoke value without a branch above.
            throw new UnsupportedOperationException();
        }

        /**
         * dataListCase_ only ever holds 0 or 2 to 9 in this class, so forNumber never returns null
         * here.
         */
        public DataListCase getDataListCase() {
            return DataListCase.forNumber(dataListCase_);
        }

        /**
         * Writes field 1 and then at most one of fields 2 to 9, in ascending field order;
         * getSerializedSize must test the same conditions, or the length written before a
         * delimited message would not match its bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Type 0 is the default and is left out; e.g. dataType_ 3 writes the tag byte 0x08
            // then the value byte 0x03.
            if (dataType_ != DataType.REPLY_BIND_USER.getNumber()) {
                output.writeEnum(1, dataType_);
            }
            // Only the test matching dataListCase_ can succeed, so exactly one reply or none is
            // written.
            if (dataListCase_ == 2) {
                output.writeMessage(2, (ReplyBindUser) dataList_);
            }
            if (dataListCase_ == 3) {
                output.writeMessage(3, (ReplyPing) dataList_);
            }
            if (dataListCase_ == 4) {
                output.writeMessage(4, (ReplyCommand) dataList_);
            }
            if (dataListCase_ == 5) {
                output.writeMessage(5, (ReplyMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                output.writeMessage(6, (ReplyGroupMessage) dataList_);
            }
            if (dataListCase_ == 7) {
                output.writeMessage(7, (ReplyServerAck) dataList_);
            }
            if (dataListCase_ == 8) {
                output.writeMessage(8, (ReplyOfflineMessage) dataList_);
            }
            if (dataListCase_ == 9) {
                output.writeMessage(9, (ReplyOfflineGroupMessage) dataList_);
            }
        }

        /**
         * Caches the result in memoizedSerializedSize, where -1 means not yet computed; later
         * calls return the cached number without walking the fields again.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached value is returned as is; the private setters do not reset it.
            if (size != -1) {
                return size;
            }
            size = 0;
            // computeEnumSize counts the tag and the varint: dataType_ 3 gives 1 + 1 = 2 bytes,
            // and a negative number such as -1 gives 1 + 10.
            if (dataType_ != DataType.REPLY_BIND_USER.getNumber()) {
                size += CodedOutputStream
                        .computeEnumSize(1, dataType_);
            }
            // computeMessageSize adds the tag, a length varint and the body; a ReplyBindUser with
            // only code 1 has a 2-byte body, so this adds 1 + 1 + 2 = 4.
            if (dataListCase_ == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2, (ReplyBindUser) dataList_);
            }
            // Example: a ReplyPing with timestamp 1 has a 2-byte body (tag 8, value 1), so this
            // adds 1 + 1 + 2 = 4.
            if (dataListCase_ == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (ReplyPing) dataList_);
            }
            if (dataListCase_ == 4) {
                size += CodedOutputStream
                        .computeMessageSize(4, (ReplyCommand) dataList_);
            }
            if (dataListCase_ == 5) {
                size += CodedOutputStream
                        .computeMessageSize(5, (ReplyMessage) dataList_);
            }
            if (dataListCase_ == 6) {
                size += CodedOutputStream
                        .computeMessageSize(6, (ReplyGroupMessage) dataList_);
            }
            if (dataListCase_ == 7) {
                size += CodedOutputStream
                        .computeMessageSize(7, (ReplyServerAck) dataList_);
            }
            if (dataListCase_ == 8) {
                size += CodedOutputStream
                        .computeMessageSize(8, (ReplyOfflineMessage) dataList_);
            }
            if (dataListCase_ == 9) {
                size += CodedOutputStream
                        .computeMessageSize(9, (ReplyOfflineGroupMessage) dataList_);
            }
            // Stored so that a second call, e.g. when writeTo nests this message inside another,
            // does not repeat the work.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Numbers carried in field 1. For each reply kind the number is two below the field number
         * of its oneof entry (REPLY_PING 1, field 3), but no code here ties the two together.
         */
        public enum DataType
                implements Internal.EnumLite {
            REPLY_BIND_USER(0),
            REPLY_PING(1),
            REPLY_COMMAND(2),
            REPLY_MESSAGE(3),
            REPLY_GROUP_MESSAGE(4),
            REPLY_SERVER_ACK(5),
            REPLY_OFFLINE_MESSAGE(6),
            REPLY_OFFLINE_GROUP_MESSAGE(7),
            /**
             * Returned by getDataType for stored numbers outside 0 to 7; forNumber never returns
             * it.
             */
            UNRECOGNIZED(-1);

            /**
             * Plain int copies of the numbers, usable as case labels in a switch on
             * getDataTypeValue, where enum constants cannot be used.
             */
            public static final int REPLY_BIND_USER_VALUE = 0;
            public static final int REPLY_PING_VALUE = 1;
            public static final int REPLY_COMMAND_VALUE = 2;
            public static final int REPLY_MESSAGE_VALUE = 3;
            public static final int REPLY_GROUP_MESSAGE_VALUE = 4;
            public static final int REPLY_SERVER_ACK_VALUE = 5;
            public static final int REPLY_OFFLINE_MESSAGE_VALUE = 6;
            public static final int REPLY_OFFLINE_GROUP_MESSAGE_VALUE = 7;
            /**
             * Lookup the library can use to turn a wire number into a constant; it delegates to
             * forNumber, so unknown numbers give null.
             */
            private static final Internal.EnumLiteMap<DataType>
                    internalValueMap = new Internal.EnumLiteMap<DataType>() {
                @Override
                public DataType findValueByNumber(int number) {
                    return DataType.forNumber(number);
                }
            };
            private final int value;

            /**
             * Each constant keeps its wire number in value, read back through getNumber.
             */
            private DataType(int value) {
                this.value = value;
            }

            @Deprecated
            public static DataType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Maps 0 to 7 to their constants and anything else, including -1, to null; getDataType
             * turns that null into UNRECOGNIZED.
             */
            public static DataType forNumber(int value) {
                switch (value) {
                    case 0:
                        return REPLY_BIND_USER;
                    case 1:
                        return REPLY_PING;
                    case 2:
                        return REPLY_COMMAND;
                    case 3:
                        return REPLY_MESSAGE;
                    case 4:
                        return REPLY_GROUP_MESSAGE;
                    case 5:
                        return REPLY_SERVER_ACK;
                    case 6:
                        return REPLY_OFFLINE_MESSAGE;
                    case 7:
                        return REPLY_OFFLINE_GROUP_MESSAGE;
                    // Null, not UNRECOGNIZED, so callers of forNumber can tell an unlisted number
                    // apart.
                    default:
                        return null;
                }
            }

            public static Internal.EnumLiteMap<DataType>
            internalGetValueMap() {
                return internalValueMap;
            }

            /**
             * Returns the constructor value without a check, so UNRECOGNIZED yields -1.
             */
            public final int getNumber() {
                return value;
            }
        }

        /**
         * Names the values of dataListCase_: each constant's number is the field number of the
         * reply it marks, and 0 means no reply is set.
         */
        public enum DataListCase
                implements Internal.EnumLite {
            REPLY_BIND_USER(2),
            REPLY_PING(3),
            REPLY_COMMAND(4),
            REPLY_MESSAGE(5),
            REPLY_GROUP_MESSAGE(6),
            REPLY_SERVER_ACK(7),
            REPLY_OFFLINE_MESSAGE(8),
            REPLY_OFFLINE_GROUP_MESSAGE(9),
            /**
             * The only constant with number 0, returned whenever dataList_ is empty.
             */
            DATALIST_NOT_SET(0);

            private final int value;

            private DataListCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static DataListCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Unlike DataType.forNumber, 0 maps to a constant here; 1 and numbers above 9 give
             * null.
             */
            public static DataListCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return REPLY_BIND_USER;
                    case 3:
                        return REPLY_PING;
                    case 4:
                        return REPLY_COMMAND;
                    case 5:
                        return REPLY_MESSAGE;
                    case 6:
                        return REPLY_GROUP_MESSAGE;
                    case 7:
                        return REPLY_SERVER_ACK;
                    case 8:
                        return REPLY_OFFLINE_MESSAGE;
                    case 9:
                        return REPLY_OFFLINE_GROUP_MESSAGE;
                    case 0:
                        return DATALIST_NOT_SET;
                    default:
                        return null;
                }
            }

            /**
             * Equals the field number, so it can be compared with the *_FIELD_NUMBER constants of
             * ReplyBody.
             */
            public int getNumber() {
                return value;
            }
        }

        /**
         * Wraps a mutable ReplyBody in instance; every changing method calls copyOnWrite first so
         * a message already returned by build() stays unchanged, then delegates to the private
         * setter of the same name.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyBody, Builder>
                implements ReplyBodyOrBuilder {
            private Builder() {
                // The base Builder asks the default instance for a fresh mutable instance through
                // NEW_MUTABLE_INSTANCE.
                super(DEFAULT_INSTANCE);
            }

            /**
             * Reads go straight to instance; they change nothing, so no copy is needed.
             */
            public DataType getDataType() {
                return instance.getDataType();
            }

            /**
             * A null value makes the instance setter throw NullPointerException after the copy,
             * leaving the builder's values unchanged.
             */
            public Builder setDataType(DataType value) {
                copyOnWrite();
                instance.setDataType(value);
                return this;
            }

            /**
             * Resets to 0, REPLY_BIND_USER, which is then left out of the written bytes.
             */
            public Builder clearDataType() {
                copyOnWrite();
                instance.clearDataType();
                return this;
            }

            public int getDataTypeValue() {
                return instance.getDataTypeValue();
            }

            /**
             * Takes any int, unlike setDataType, which only accepts the enum constants.
             */
            public Builder setDataTypeValue(int value) {
                copyOnWrite();
                instance.setDataTypeValue(value);
                return this;
            }

            /**
             * Reflects the case of the builder's current instance, changing as replies are set or
             * cleared.
             */
            public DataListCase getDataListCase() {
                return instance.getDataListCase();
            }

            public ReplyBindUser getReplyBindUser() {
                return instance.getReplyBindUser();
            }

            /**
             * Replaces any other reply the builder holds, since the instance keeps one at a time.
             */
            public Builder setReplyBindUser(ReplyBindUser value) {
                copyOnWrite();
                instance.setReplyBindUser(value);
                return this;
            }

            /**
             * Builds the given builder now; later changes to that builder are not seen by this
             * one.
             */
            public Builder setReplyBindUser(
                    ReplyBindUser.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyBindUser(builderForValue);
                return this;
            }

            /**
             * Updates fields of a held ReplyBindUser without rebuilding it; only the argument's
             * non-zero and non-empty fields overwrite, and a reply of another type is replaced.
             */
            public Builder mergeReplyBindUser(ReplyBindUser value) {
                copyOnWrite();
                instance.mergeReplyBindUser(value);
                return this;
            }

            /**
             * No effect unless the builder holds a ReplyBindUser.
             */
            public Builder clearReplyBindUser() {
                copyOnWrite();
                instance.clearReplyBindUser();
                return this;
            }

            public ReplyPing getReplyPing() {
                return instance.getReplyPing();
            }

            /**
             * Switches the builder's reply to a ReplyPing, case 3.
             */
            public Builder setReplyPing(ReplyPing value) {
                copyOnWrite();
                instance.setReplyPing(value);
                return this;
            }

            public Builder setReplyPing(
                    ReplyPing.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyPing(builderForValue);
                return this;
            }

            /**
             * A held ReplyPing keeps its timestamp when the argument's timestamp is 0.
             */
            public Builder mergeReplyPing(ReplyPing value) {
                copyOnWrite();
                instance.mergeReplyPing(value);
                return this;
            }

            /**
             * Leaves a reply of any other type in place.
             */
            public Builder clearReplyPing() {
                copyOnWrite();
                instance.clearReplyPing();
                return this;
            }

            public ReplyCommand getReplyCommand() {
                return instance.getReplyCommand();
            }

            /**
             * Switches the reply to a ReplyCommand, case 4.
             */
            public Builder setReplyCommand(ReplyCommand value) {
                copyOnWrite();
                instance.setReplyCommand(value);
                return this;
            }

            public Builder setReplyCommand(
                    ReplyCommand.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyCommand(builderForValue);
                return this;
            }

            /**
             * Combines with a held ReplyCommand field by field; otherwise stores the argument.
             */
            public Builder mergeReplyCommand(ReplyCommand value) {
                copyOnWrite();
                instance.mergeReplyCommand(value);
                return this;
            }

            public Builder clearReplyCommand() {
                copyOnWrite();
                instance.clearReplyCommand();
                return this;
            }

            public ReplyMessage getReplyMessage() {
                return instance.getReplyMessage();
            }

            /**
             * Switches the reply to a ReplyMessage, case 5.
             */
            public Builder setReplyMessage(ReplyMessage value) {
                copyOnWrite();
                instance.setReplyMessage(value);
                return this;
            }

            public Builder setReplyMessage(
                    ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyMessage(builderForValue);
                return this;
            }

            /**
             * Combines with a held ReplyMessage field by field, the argument's non-empty and
             * non-zero values winning.
             */
            public Builder mergeReplyMessage(ReplyMessage value) {
                copyOnWrite();
                instance.mergeReplyMessage(value);
                return this;
            }

            public Builder clearReplyMessage() {
                copyOnWrite();
                instance.clearReplyMessage();
                return this;
            }

            public ReplyGroupMessage getReplyGroupMessage() {
                return instance.getReplyGroupMessage();
            }

            /**
             * Switches the reply to a ReplyGroupMessage, case 6.
             */
            public Builder setReplyGroupMessage(ReplyGroupMessage value) {
                copyOnWrite();
                instance.setReplyGroupMessage(value);
                return this;
            }

            public Builder setReplyGroupMessage(
                    ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyGroupMessage(builderForValue);
                return this;
            }

            /**
             * Combines with a held ReplyGroupMessage; a reply of another type is replaced.
             */
            public Builder mergeReplyGroupMessage(ReplyGroupMessage value) {
                copyOnWrite();
                instance.mergeReplyGroupMessage(value);
                return this;
            }

            public Builder clearReplyGroupMessage() {
                copyOnWrite();
                instance.clearReplyGroupMessage();
                return this;
            }

            public ReplyServerAck getReplyServerAck() {
                return instance.getReplyServerAck();
            }

            /**
             * Switches the reply to a ReplyServerAck, case 7.
             */
            public Builder setReplyServerAck(ReplyServerAck value) {
                copyOnWrite();
                instance.setReplyServerAck(value);
                return this;
            }

            public Builder setReplyServerAck(
                    ReplyServerAck.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyServerAck(builderForValue);
                return this;
            }

            /**
             * A zero code or timestamp in the argument leaves the held values unchanged.
             */
            public Builder mergeReplyServerAck(ReplyServerAck value) {
                copyOnWrite();
                instance.mergeReplyServerAck(value);
                return this;
            }

            public Builder clearReplyServerAck() {
                copyOnWrite();
                instance.clearReplyServerAck();
                return this;
            }

            public ReplyOfflineMessage getReplyOfflineMessage() {
                return instance.getReplyOfflineMessage();
            }

            /**
             * Switches the reply to a ReplyOfflineMessage, case 8.
             */
            public Builder setReplyOfflineMessage(ReplyOfflineMessage value) {
                copyOnWrite();
                instance.setReplyOfflineMessage(value);
                return this;
            }

            public Builder setReplyOfflineMessage(
                    ReplyOfflineMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setReplyOfflineMessage(builderForValue);
                return this;
            }

            /**
             * Appends the argument's messages to those of a held ReplyOfflineMessage rather than
             * replacing them.
             */
            public Builder mergeReplyOfflineMessage(ReplyOfflineMessage value) {
                copyOnWrite();
                instance.mergeReplyOfflineMessage(value);
                return this;
            }

            public Builder clearReplyOfflineMessage() {
                copyOnWrite();
                instance.clearReplyOfflineMessage();
                return this;
            }

            public ReplyOfflineGroupMessage getReplyOfflineGroupMessage() {
                return instance.getReplyOfflineGroupMessage();
            }

            /**
             * Switches the reply to a ReplyOfflineGroupMessage, case 9.
             */
            public Builder setReplyOfflineGroupMessage(ReplyOfflineGroupMessage
                                                               value) {
                copyOnWrite();
                instance.setReplyOfflineGroupMessage(value);
                return this;
            }

            public Builder setReplyOfflineGroupMessage(ReplyOfflineGroupMessage
                                                               .Builder builderForValue) {
                copyOnWrite();
                instance.setReplyOfflineGroupMessage(builderForValue);
                return this;
            }

            /**
             * Appends the argument's group messages after those already held.
             */
            public Builder mergeReplyOfflineGroupMessage(ReplyOfflineGroupMessage
                                                                 value) {
                copyOnWrite();
                instance.mergeReplyOfflineGroupMessage(value);
                return this;
            }

            public Builder clearReplyOfflineGroupMessage() {
                copyOnWrite();
                instance.clearReplyOfflineGroupMessage();
                return this;
            }

            /**
             * Empties the oneof whatever its case, leaving the data type as set.
             */
            public Builder clearDataList() {
                copyOnWrite();
                instance.clearDataList();
                return this;
            }
        }
    }

    /**
     * Read view of the list of ReplyGroupMessage, shared by the message and its Builder.
     */
    public interface ReplyOfflineGroupMessageOrBuilder extends
            MessageLiteOrBuilder {
        List<ReplyGroupMessage> getMessagesList();

        ReplyGroupMessage getMessages(int index);

        int getMessagesCount();
    }

    /**
     * A single repeated field 1 of ReplyGroupMessage. The list starts as a shared empty list that
     * cannot change and is replaced with a mutable copy before the first change; freezing the
     * message freezes the list.
     */
    public static final class ReplyOfflineGroupMessage extends
            GeneratedMessageLite<
                    ReplyOfflineGroupMessage, ReplyOfflineGroupMessage.Builder>
            implements ReplyOfflineGroupMessageOrBuilder {
        /**
         * Field 1; each element is written as its own entry with tag 10.
         */
        public static final int MESSAGES_FIELD_NUMBER = 1;
        private static final ReplyOfflineGroupMessage DEFAULT_INSTANCE =
                new ReplyOfflineGroupMessage();
        private static volatile Parser<ReplyOfflineGroupMessage> PARSER;
        /**
         * Starts as the shared list from emptyProtobufList(), which cannot be changed;
         * ensureMessagesIsMutable and MERGE_FROM_STREAM swap in a mutable copy before the first
         * add.
         */
        private Internal.ProtobufList<ReplyGroupMessage>
                messages_ = emptyProtobufList();

        static {
            // The MAKE_IMMUTABLE branch freezes messages_, so the shared default's list can never
            // grow.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReplyOfflineGroupMessage() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyOfflineGroupMessage prototype) {
            // Starts from an empty list and appends the prototype's elements, giving a builder
            // with the same elements in the same order.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReplyOfflineGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyOfflineGroupMessage> parser() {
            // The same parser instance on every call, created on first use in GET_PARSER.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReplyOfflineGroupMessage parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            // Each element of field 1 is parsed as a ReplyGroupMessage through its own parser.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineGroupMessage parseFrom(ByteString data,
                                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyOfflineGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineGroupMessage parseFrom(byte[] data,
                                                         ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyOfflineGroupMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineGroupMessage parseFrom(InputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyOfflineGroupMessage parseDelimitedFrom(InputStream input) throws IOException {
            // Reads one length-prefixed list message, so several can be read in turn from the same
            // stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineGroupMessage parseDelimitedFrom(InputStream input,
                                                                  ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ReplyOfflineGroupMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineGroupMessage parseFrom(CodedInputStream input,
                                                         ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns the backing list itself, not a copy; once the message is built and frozen the
         * list rejects changes.
         */
        public List<ReplyGroupMessage> getMessagesList() {
            return messages_;
        }

        /**
         * Same list seen through the read interface; no copy is made.
         */
        public List<? extends ReplyGroupMessageOrBuilder>
        getMessagesOrBuilderList() {
            return messages_;
        }

        /**
         * 0 for the default instance and after clearMessages.
         */
        public int getMessagesCount() {
            return messages_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
         */
        public ReplyGroupMessage getMessages(int index) {
            return messages_.get(index);
        }

        public ReplyGroupMessageOrBuilder getMessagesOrBuilder(
                int index) {
            return messages_.get(index);
        }

        /**
         * Copies only when the list is not modifiable, e.g. the shared empty list or one frozen by
         * makeImmutable; a list already copied is changed in place.
         */
        private void ensureMessagesIsMutable() {
            Internal.ProtobufList<ReplyGroupMessage> tmp = messages_;
            if (!tmp.isModifiable()) {
                messages_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * Replaces the element at index; index must already exist (0 to size minus 1), since set
         * does not grow the list.
         */
        private void setMessages(
                int index, ReplyGroupMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Done after the null check, so a rejected call makes no copy.
            ensureMessagesIsMutable();
            messages_.set(index, value);
        }

        /**
         * Stores the builder's result at call time; there is no null check on the builder.
         */
        private void setMessages(
                int index, ReplyGroupMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end; null is rejected before the list is copied or changed.
         */
        private void addMessages(ReplyGroupMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.add(value);
        }

        /**
         * Inserts before index and shifts later elements up; index may equal the size to append.
         */
        private void addMessages(
                int index, ReplyGroupMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.add(index, value);
        }

        private void addMessages(ReplyGroupMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(builderForValue.build());
        }

        private void addMessages(
                int index, ReplyGroupMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of values in iteration order through the library helper, after
         * making the list mutable.
         */
        private void addAllMessages(
                Iterable<? extends ReplyGroupMessage> values) {
            ensureMessagesIsMutable();
            AbstractMessageLite.addAll(values, messages_);
        }

        /**
         * Swaps in the shared empty list instead of clearing in place, which would throw on a
         * frozen list and needs no copy.
         */
        private void clearMessages() {
            messages_ = emptyProtobufList();
        }

        /**
         * Removes the element at index; later elements shift down by one and the count drops by
         * one.
         */
        private void removeMessages(int index) {
            ensureMessagesIsMutable();
            messages_.remove(index);
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyOfflineGroupMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list so a built message, and the default instance, reject later
                // changes to it.
                case MAKE_IMMUTABLE: {
                    messages_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyOfflineGroupMessage other = (ReplyOfflineGroupMessage) arg1;
                    // Under a merge, visitList appends other's elements after these: 2 held plus 3
                    // merged gives 5, in that order.
                    messages_ = visitor.visitList(messages_, other.messages_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1, length-delimited (1 << 3 | 2). Each
                                // occurrence adds one element, so entries accumulate in input
                                // order.
                                case 10: {
                                    // The list may still be the shared empty list or a frozen one,
                                    // so it is copied before the first add.
                                    if (!messages_.isModifiable()) {
                                        messages_ =
                                                GeneratedMessageLite.mutableCopy(messages_);
                                    }
                                    messages_.add(
                                            input.readMessage(ReplyGroupMessage.parser(),
                                                    extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped because dynamicMethod cannot throw checked exceptions; the
                        // elements read so far travel with the error.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Any other read failure becomes InvalidProtocolBufferException, keeping
                        // the library's message.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Falls through: parsing returns the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked, class-locked creation as the other message types, per
                    // class.
                    if (PARSER == null) {
                        synchronized (ReplyOfflineGroupMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Writes each element as its own field-1 entry, in list order; an empty list writes
         * nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(1, messages_.get(i));
            }
        }

        /**
         * Sum over elements of tag, length varint and body; e.g. two elements with 10-byte bodies
         * give 2 × (1 + 1 + 10) = 24, and an empty list gives 0.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < messages_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, messages_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder over ReplyOfflineGroupMessage; every changing method copies a built instance
         * first, then delegates to the private method of the same name.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyOfflineGroupMessage, Builder>
                implements ReplyOfflineGroupMessageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Wraps the list as unmodifiable so callers cannot change the builder's list without
             * going through the copyOnWrite step of the methods below.
             */
            public List<ReplyGroupMessage> getMessagesList() {
                return Collections.unmodifiableList(
                        instance.getMessagesList());
            }

            public int getMessagesCount() {
                return instance.getMessagesCount();
            }

            public ReplyGroupMessage getMessages(int index) {
                return instance.getMessages(index);
            }

            /**
             * The index must be inside the current list; the copy happens before the check inside
             * set fails.
             */
            public Builder setMessages(
                    int index, ReplyGroupMessage value) {
                copyOnWrite();
                instance.setMessages(index, value);
                return this;
            }

            public Builder setMessages(
                    int index, ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setMessages(index, builderForValue);
                return this;
            }

            /**
             * Appends one message at the end of the builder's list.
             */
            public Builder addMessages(ReplyGroupMessage value) {
                copyOnWrite();
                instance.addMessages(value);
                return this;
            }

            public Builder addMessages(
                    int index, ReplyGroupMessage value) {
                copyOnWrite();
                instance.addMessages(index, value);
                return this;
            }

            public Builder addMessages(
                    ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(builderForValue);
                return this;
            }

            public Builder addMessages(
                    int index, ReplyGroupMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(index, builderForValue);
                return this;
            }

            /**
             * Appends all given messages in iteration order after any already present.
             */
            public Builder addAllMessages(
                    Iterable<? extends ReplyGroupMessage> values) {
                copyOnWrite();
                instance.addAllMessages(values);
                return this;
            }

            /**
             * Leaves the builder with an empty list; a list shared with a built message is not
             * touched.
             */
            public Builder clearMessages() {
                copyOnWrite();
                instance.clearMessages();
                return this;
            }

            /**
             * Removes one element, shifting later ones down.
             */
            public Builder removeMessages(int index) {
                copyOnWrite();
                instance.removeMessages(index);
                return this;
            }
        }
    }

    /**
     * Read view of the list of ReplyMessage, shared by the message and its Builder.
     */
    public interface ReplyOfflineMessageOrBuilder extends MessageLiteOrBuilder {
        List<ReplyMessage> getMessagesList();

        ReplyMessage getMessages(int index);

        int getMessagesCount();
    }

    /**
     * Same layout as ReplyOfflineGroupMessage, with ReplyMessage elements in field 1 under tag 10.
     */
    public static final class ReplyOfflineMessage extends
            GeneratedMessageLite<
                    ReplyOfflineMessage, ReplyOfflineMessage.Builder>
            implements ReplyOfflineMessageOrBuilder {
        public static final int MESSAGES_FIELD_NUMBER = 1;
        private static final ReplyOfflineMessage DEFAULT_INSTANCE =
                new ReplyOfflineMessage();
        private static volatile Parser<ReplyOfflineMessage> PARSER;
        /**
         * Shared empty list until the first change replaces it with a mutable copy.
         */
        private Internal.ProtobufList<ReplyMessage>
                messages_ = emptyProtobufList();

        static {
            // Freezing the default also freezes its empty list, so nothing can be added to the
            // shared instance.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReplyOfflineMessage() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyOfflineMessage prototype) {
            // Copies the prototype's elements in order onto an empty list.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReplyOfflineMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyOfflineMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReplyOfflineMessage parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineMessage parseFrom(ByteString data,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyOfflineMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyOfflineMessage parseFrom(byte[] data,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyOfflineMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineMessage parseFrom(InputStream input,
                                                    ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyOfflineMessage parseDelimitedFrom(InputStream input) throws IOException {
            // Reads one length-prefixed list, returning null at the end of the stream.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineMessage parseDelimitedFrom(InputStream input,
                                                             ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ReplyOfflineMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyOfflineMessage parseFrom(CodedInputStream input,
                                                    ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The backing list itself, frozen once the message is built.
         */
        public List<ReplyMessage> getMessagesList() {
            return messages_;
        }

        public List<? extends ReplyMessageOrBuilder>
        getMessagesOrBuilderList() {
            return messages_;
        }

        /**
         * Number of ReplyMessage entries; 0 for the default instance.
         */
        public int getMessagesCount() {
            return messages_.size();
        }

        public ReplyMessage getMessages(int index) {
            return messages_.get(index);
        }

        public ReplyMessageOrBuilder getMessagesOrBuilder(
                int index) {
            return messages_.get(index);
        }

        /**
         * Copies the list only when it cannot be changed; afterwards adds, sets and removes work
         * in place.
         */
        private void ensureMessagesIsMutable() {
            Internal.ProtobufList<ReplyMessage> tmp = messages_;
            if (!tmp.isModifiable()) {
                messages_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * Replaces an existing element; null throws before anything changes.
         */
        private void setMessages(
                int index, ReplyMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.set(index, value);
        }

        private void setMessages(
                int index, ReplyMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.set(index, builderForValue.build());
        }

        /**
         * Appends one ReplyMessage; null is rejected first.
         */
        private void addMessages(ReplyMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.add(value);
        }

        /**
         * Inserts at index; index equal to the size appends at the end.
         */
        private void addMessages(
                int index, ReplyMessage value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureMessagesIsMutable();
            messages_.add(index, value);
        }

        private void addMessages(ReplyMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(builderForValue.build());
        }

        private void addMessages(
                int index, ReplyMessage.Builder builderForValue) {
            ensureMessagesIsMutable();
            messages_.add(index, builderForValue.build());
        }

        /**
         * Appends every element of values in iteration order.
         */
        private void addAllMessages(
                Iterable<? extends ReplyMessage> values) {
            ensureMessagesIsMutable();
            AbstractMessageLite.addAll(values, messages_);
        }

        /**
         * Replaces the list with the shared empty one rather than emptying a possibly frozen list.
         */
        private void clearMessages() {
            messages_ = emptyProtobufList();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list.
         */
        private void removeMessages(int index) {
            ensureMessagesIsMutable();
            messages_.remove(index);
        }

        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyOfflineMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Freezes the list; called for the default instance and when a Builder finishes a
                // message.
                case MAKE_IMMUTABLE: {
                    messages_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyOfflineMessage other = (ReplyOfflineMessage) arg1;
                    // Under a merge, other's elements are appended after these.
                    messages_ = visitor.visitList(messages_, other.messages_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 = 1 << 3 | 2; each occurrence parses one ReplyMessage and
                                // appends it.
                                case 10: {
                                    // Copy first, since the list may be the shared empty one.
                                    if (!messages_.isModifiable()) {
                                        messages_ =
                                                GeneratedMessageLite.mutableCopy(messages_);
                                    }
                                    messages_.add(
                                            input.readMessage(ReplyMessage.parser(),
                                                    extensionRegistry));
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Carries the partly filled list inside a RuntimeException, since
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Falls through: parsing returns the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates the parser once, under the class lock, and reuses it afterwards.
                    if (PARSER == null) {
                        synchronized (ReplyOfflineMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * One field-1 entry per element, in list order; nothing for an empty list.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < messages_.size(); i++) {
                output.writeMessage(1, messages_.get(i));
            }
        }

        /**
         * Each element adds 1 tag byte, its length varint and its body; e.g. one element with a
         * 3-byte body adds 1 + 1 + 3 = 5.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < messages_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, messages_.get(i));
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder over ReplyOfflineMessage; changes copy a built instance first, then delegate to
         * the private methods.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyOfflineMessage, Builder>
                implements ReplyOfflineMessageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * Unmodifiable wrapper so callers go through the Builder's copying methods to change
             * the list.
             */
            public List<ReplyMessage> getMessagesList() {
                return Collections.unmodifiableList(
                        instance.getMessagesList());
            }

            public int getMessagesCount() {
                return instance.getMessagesCount();
            }

            public ReplyMessage getMessages(int index) {
                return instance.getMessages(index);
            }

            public Builder setMessages(
                    int index, ReplyMessage value) {
                copyOnWrite();
                instance.setMessages(index, value);
                return this;
            }

            public Builder setMessages(
                    int index, ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.setMessages(index, builderForValue);
                return this;
            }

            /**
             * Appends one ReplyMessage to the builder's list.
             */
            public Builder addMessages(ReplyMessage value) {
                copyOnWrite();
                instance.addMessages(value);
                return this;
            }

            public Builder addMessages(
                    int index, ReplyMessage value) {
                copyOnWrite();
                instance.addMessages(index, value);
                return this;
            }

            public Builder addMessages(
                    ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(builderForValue);
                return this;
            }

            public Builder addMessages(
                    int index, ReplyMessage.Builder builderForValue) {
                copyOnWrite();
                instance.addMessages(index, builderForValue);
                return this;
            }

            /**
             * Appends the given messages in order.
             */
            public Builder addAllMessages(
                    Iterable<? extends ReplyMessage> values) {
                copyOnWrite();
                instance.addAllMessages(values);
                return this;
            }

            /**
             * Empties the builder's list without touching one shared with a built message.
             */
            public Builder clearMessages() {
                copyOnWrite();
                instance.clearMessages();
                return this;
            }

            /**
             * Removes the element at index from the builder's list.
             */
            public Builder removeMessages(int index) {
                copyOnWrite();
                instance.removeMessages(index);
                return this;
            }
        }
    }

    /**
     * Read view of ReplyGroupMessage, shared by the message and its Builder; each string field has
     * a String getter and a UTF-8 bytes getter.
     */
    public interface ReplyGroupMessageOrBuilder extends MessageLiteOrBuilder {
        String getMsgId();

        ByteString getMsgIdBytes();

        String getFromAccount();

        ByteString getFromAccountBytes();

        String getGroupId();

        ByteString getGroupIdBytes();

        String getPayload();

        ByteString getPayloadBytes();

        long getTimestamp();

        int getFromSource();
    }

    /**
     * Six scalar fields: four UTF-8 strings in fields 1 to 4, an int64 in field 5 and an int32 in
     * field 6. A field equal to its default, empty or zero, is never written and counts as unset
     * in merges.
     */
    public static final class ReplyGroupMessage extends
            GeneratedMessageLite<
                    ReplyGroupMessage, ReplyGroupMessage.Builder>
            implements ReplyGroupMessageOrBuilder {
        public static final int MSG_ID_FIELD_NUMBER = 1;
        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        public static final int GROUP_ID_FIELD_NUMBER = 3;
        public static final int PAYLOAD_FIELD_NUMBER = 4;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        public static final int FROMSOURCE_FIELD_NUMBER = 6;
        private static final ReplyGroupMessage DEFAULT_INSTANCE =
                new ReplyGroupMessage();
        private static volatile Parser<ReplyGroupMessage> PARSER;
        /**
         * The string fields start empty and never hold null: every setter rejects null.
         */
        private String msgId_ = "";
        private String fromAccount_ = "";
        private String groupId_ = "";
        private String payload_ = "";
        /**
         * int64 of field 5, written as a varint, so a negative value takes 10 bytes plus the tag.
         */
        private long timestamp_;
        /**
         * int32 of field 6; writeInt32 sign-extends negatives, so -1 takes 10 bytes plus the tag.
         */
        private int fromSource_;

        static {
            // Freezes the shared default so the values every builder starts from cannot change.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReplyGroupMessage() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyGroupMessage prototype) {
            // Copies the prototype's non-empty and non-zero fields onto the defaults, which gives
            // an exact copy.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReplyGroupMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyGroupMessage> parser() {
            // Parser shared by every caller and used by the list message for its elements.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReplyGroupMessage parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyGroupMessage parseFrom(ByteString data,
                                                  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyGroupMessage parseFrom(byte[] data,
                                                  ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyGroupMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyGroupMessage parseFrom(InputStream input,
                                                  ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyGroupMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyGroupMessage parseDelimitedFrom(InputStream input,
                                                           ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ReplyGroupMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyGroupMessage parseFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns the stored String; the empty string when field 1 was absent.
         */
        public String getMsgId() {
            return msgId_;
        }

        /**
         * Encodes the String to UTF-8 on every call, returning a new ByteString each time.
         */
        public ByteString getMsgIdBytes() {
            return ByteString.copyFromUtf8(msgId_);
        }

        /**
         * Any non-null String is accepted; it is encoded to UTF-8 only when written.
         */
        private void setMsgId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msgId_ = value;
        }

        /**
         * Rejects bytes that are not valid UTF-8 by throwing before the field changes, then stores
         * the decoded String; the bytes themselves are not kept.
         */
        private void setMsgIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            msgId_ = value.toStringUtf8();
        }

        /**
         * Resets to the default instance's value, which writeTo then leaves out.
         */
        private void clearMsgId() {
            msgId_ = getDefaultInstance().getMsgId();
        }

        public String getFromAccount() {
            return fromAccount_;
        }

        public ByteString getFromAccountBytes() {
            return ByteString.copyFromUtf8(fromAccount_);
        }

        /**
         * Null throws NullPointerException and leaves the old value in place.
         */
        private void setFromAccount(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            fromAccount_ = value;
        }

        /**
         * Checks UTF-8 before decoding, so invalid bytes never reach fromAccount_.
         */
        private void setFromAccountBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            fromAccount_ = value.toStringUtf8();
        }

        private void clearFromAccount() {
            fromAccount_ = getDefaultInstance().getFromAccount();
        }

        /**
         * Returns the stored group id; the empty string when field 3 was absent.
         */
        public String getGroupId() {
            return groupId_;
        }

        public ByteString getGroupIdBytes() {
            return ByteString.copyFromUtf8(groupId_);
        }

        private void setGroupId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Stored as given; it only reaches the output when not empty.
            groupId_ = value;
        }

        private void setGroupIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            // Decoded from already-checked UTF-8 bytes into the String field.
            groupId_ = value.toStringUtf8();
        }

        private void clearGroupId() {
            groupId_ = getDefaultInstance().getGroupId();
        }

        public String getPayload() {
            return payload_;
        }

        public ByteString getPayloadBytes() {
            return ByteString.copyFromUtf8(payload_);
        }

        /**
         * Null is rejected; any other String, including a long one, is stored without a length
         * check.
         */
        private void setPayload(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            payload_ = value;
        }

        private void setPayloadBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            // The UTF-8 check above guarantees that this decoding is exact.
            payload_ = value.toStringUtf8();
        }

        private void clearPayload() {
            payload_ = getDefaultInstance().getPayload();
        }

        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * No range check; 0 is stored but not written, so it reads back as unset.
         */
        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        /**
         * Back to 0, which leaves field 5 out of the output.
         */
        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        public int getFromSource() {
            return fromSource_;
        }

        /**
         * Any int, including negatives, which take 10 bytes on the wire.
         */
        private void setFromSource(int value) {
            fromSource_ = value;
        }

        private void clearFromSource() {
            fromSource_ = 0;
        }

        /**
         * Same branch layout as the other message types; this message has no lists, so
         * MAKE_IMMUTABLE has nothing to freeze.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyGroupMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyGroupMessage other = (ReplyGroupMessage) arg1;
                    // Each field counts as set when non-empty or non-zero; under a merge, other's
                    // set fields replace these and its unset fields leave these alone.
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    fromAccount_ = visitor.visitString(!fromAccount_.isEmpty(),
                            fromAccount_, !other.fromAccount_.isEmpty(), other.fromAccount_);
                    groupId_ = visitor.visitString(!groupId_.isEmpty(), groupId_,
                            !other.groupId_.isEmpty(), other.groupId_);
                    payload_ = visitor.visitString(!payload_.isEmpty(), payload_,
                            !other.payload_.isEmpty(), other.payload_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    fromSource_ = visitor.visitInt(fromSource_ != 0, fromSource_,
                            other.fromSource_ != 0, other.fromSource_);
                    return this;
                }
                // Reads fields until a 0 tag or until input.skipField returns false for an unlisted
                // tag; a field seen twice keeps the last value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Invalid UTF-8 in a string field fails the parse with
                                    // InvalidProtocolBufferException instead of storing a damaged
                                    // String.
                                    String s = input.readStringRequireUtf8();
                                    msgId_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    fromAccount_ = s;
                                    break;
                                }
                                case 26: {
                                    String s = input.readStringRequireUtf8();
                                    groupId_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();
                                    payload_ = s;
                                    break;
                                }
                                // Tag 40 = 5 << 3 | 0, a varint read as int64.
                                case 40: {
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 48 = 6 << 3 | 0, a varint read as int32.
                                case 48: {
                                    fromSource_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Carries the partly filled message inside a RuntimeException for the
                        // library to unwrap.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Falls through: parsing returns the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked, class-locked creation of the single parser.
                    if (PARSER == null) {
                        synchronized (ReplyGroupMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Fields go out in ascending number order, each only when not at its default; an
         * all-default message writes zero bytes.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                output.writeString(2, getFromAccount());
            }
            if (!groupId_.isEmpty()) {
                output.writeString(3, getGroupId());
            }
            if (!payload_.isEmpty()) {
                output.writeString(4, getPayload());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(5, timestamp_);
            }
            if (fromSource_ != 0) {
                output.writeInt32(6, fromSource_);
            }
        }

        /**
         * Example: msgId "ab" alone gives computeStringSize(1, "ab") = 1 tag + 1 length + 2 bytes
         * = 4, and adding timestamp 1000 adds 1 + 2 = 3 more.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!msgId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getFromAccount());
            }
            if (!groupId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getGroupId());
            }
            if (!payload_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getPayload());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, timestamp_);
            }
            if (fromSource_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, fromSource_);
            }
            // Cached; later calls return it at once.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder over ReplyGroupMessage; each setter copies a built instance first, then calls
         * the private setter.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyGroupMessage, Builder>
                implements ReplyGroupMessageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getMsgId() {
                return instance.getMsgId();
            }

            public ByteString getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }

            /**
             * Null makes the instance setter throw NullPointerException; the builder keeps its old
             * value.
             */
            public Builder setMsgId(String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            /**
             * Throws for bytes that are not valid UTF-8, leaving the builder's msgId unchanged.
             */
            public Builder setMsgIdBytes(ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            public String getFromAccount() {
                return instance.getFromAccount();
            }

            public ByteString getFromAccountBytes() {
                return instance.getFromAccountBytes();
            }

            public Builder setFromAccount(String value) {
                copyOnWrite();
                instance.setFromAccount(value);
                return this;
            }

            public Builder clearFromAccount() {
                copyOnWrite();
                instance.clearFromAccount();
                return this;
            }

            public Builder setFromAccountBytes(ByteString value) {
                copyOnWrite();
                instance.setFromAccountBytes(value);
                return this;
            }

            public String getGroupId() {
                return instance.getGroupId();
            }

            public ByteString getGroupIdBytes() {
                return instance.getGroupIdBytes();
            }

            /**
             * Sets field 3, the only field in which this type differs from ReplyMessage.
             */
            public Builder setGroupId(String value) {
                copyOnWrite();
                instance.setGroupId(value);
                return this;
            }

            public Builder clearGroupId() {
                copyOnWrite();
                instance.clearGroupId();
                return this;
            }

            public Builder setGroupIdBytes(ByteString value) {
                copyOnWrite();
                instance.setGroupIdBytes(value);
                return this;
            }

            public String getPayload() {
                return instance.getPayload();
            }

            public ByteString getPayloadBytes() {
                return instance.getPayloadBytes();
            }

            public Builder setPayload(String value) {
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }

            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }

            public Builder setPayloadBytes(ByteString value) {
                copyOnWrite();
                instance.setPayloadBytes(value);
                return this;
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Any long; 0 is the same as clearing.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public int getFromSource() {
                return instance.getFromSource();
            }

            /**
             * Any int; negative values cost 10 bytes when written.
             */
            public Builder setFromSource(int value) {
                copyOnWrite();
                instance.setFromSource(value);
                return this;
            }

            public Builder clearFromSource() {
                copyOnWrite();
                instance.clearFromSource();
                return this;
            }
        }
    }

    /**
     * Read view of ReplyMessage, shared by the message and its Builder.
     */
    public interface ReplyMessageOrBuilder extends MessageLiteOrBuilder {
        String getMsgId();

        ByteString getMsgIdBytes();

        String getFromAccount();

        ByteString getFromAccountBytes();

        String getToAccount();

        ByteString getToAccountBytes();

        String getPayload();

        ByteString getPayloadBytes();

        long getTimestamp();

        int getFromSource();
    }

    /**
     * Same six-field layout as ReplyGroupMessage except that field 3 is toAccount_ instead of a
     * group id; default values are left out of the output and count as unset in merges.
     */
    public static final class ReplyMessage extends
            GeneratedMessageLite<
                    ReplyMessage, ReplyMessage.Builder>
            implements ReplyMessageOrBuilder {
        public static final int MSG_ID_FIELD_NUMBER = 1;
        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        public static final int TO_ACCOUNT_FIELD_NUMBER = 3;
        public static final int PAYLOAD_FIELD_NUMBER = 4;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        public static final int FROMSOURCE_FIELD_NUMBER = 6;
        private static final ReplyMessage DEFAULT_INSTANCE =
                new ReplyMessage();
        private static volatile Parser<ReplyMessage> PARSER;
        /**
         * Strings start empty and setters reject null, so writeTo can test them with isEmpty.
         */
        private String msgId_ = "";
        private String fromAccount_ = "";
        private String toAccount_ = "";
        private String payload_ = "";
        /**
         * Field 5, a signed 64-bit varint.
         */
        private long timestamp_;
        /**
         * Field 6, a signed 32-bit varint.
         */
        private int fromSource_;

        static {
            // Freezes the shared default that getReplyMessage returns when no ReplyMessage is
            // held.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReplyMessage() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyMessage prototype) {
            // Gives a builder holding an exact copy of the prototype's fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReplyMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyMessage> parser() {
            // Shared parser, also used when ReplyOfflineMessage reads its elements.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReplyMessage parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyMessage parseFrom(ByteString data,
                                             ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyMessage parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyMessage parseFrom(InputStream input,
                                             ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyMessage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyMessage parseDelimitedFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ReplyMessage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyMessage parseFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public String getMsgId() {
            return msgId_;
        }

        /**
         * New ByteString on every call, built from the String's UTF-8 encoding.
         */
        public ByteString getMsgIdBytes() {
            return ByteString.copyFromUtf8(msgId_);
        }

        private void setMsgId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msgId_ = value;
        }

        private void setMsgIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Throws for invalid UTF-8 before the field changes.
            AbstractMessageLite.checkByteStringIsUtf8(value);
            msgId_ = value.toStringUtf8();
        }

        /**
         * Returns field 1 to the empty default, so it is not written.
         */
        private void clearMsgId() {
            msgId_ = getDefaultInstance().getMsgId();
        }

        public String getFromAccount() {
            return fromAccount_;
        }

        public ByteString getFromAccountBytes() {
            return ByteString.copyFromUtf8(fromAccount_);
        }

        private void setFromAccount(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            fromAccount_ = value;
        }

        private void setFromAccountBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            fromAccount_ = value.toStringUtf8();
        }

        private void clearFromAccount() {
            fromAccount_ = getDefaultInstance().getFromAccount();
        }

        /**
         * Returns field 3; empty when it was absent from the input.
         */
        public String getToAccount() {
            return toAccount_;
        }

        public ByteString getToAccountBytes() {
            return ByteString.copyFromUtf8(toAccount_);
        }

        /**
         * Null is rejected; any other value is stored as given.
         */
        private void setToAccount(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            toAccount_ = value;
        }

        /**
         * The bytes must be valid UTF-8; they are decoded and only the String is kept.
         */
        private void setToAccountBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            toAccount_ = value.toStringUtf8();
        }

        /**
         * Resets field 3 so writeTo leaves it out.
         */
        private void clearToAccount() {
            toAccount_ = getDefaultInstance().getToAccount();
        }

        public String getPayload() {
            return payload_;
        }

        public ByteString getPayloadBytes() {
            return ByteString.copyFromUtf8(payload_);
        }

        /**
         * Stores the payload String; it is encoded to UTF-8 only at write time.
         */
        private void setPayload(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            payload_ = value;
        }

        /**
         * Validates the UTF-8 before storing the decoded payload.
         */
        private void setPayloadBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            payload_ = value.toStringUtf8();
        }

        private void clearPayload() {
            payload_ = getDefaultInstance().getPayload();
        }

        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * 0 is stored but not written.
         */
        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        public int getFromSource() {
            return fromSource_;
        }

        /**
         * Negative values are allowed and take 10 bytes on the wire.
         */
        private void setFromSource(int value) {
            fromSource_ = value;
        }

        private void clearFromSource() {
            fromSource_ = 0;
        }

        /**
         * Same branch layout as ReplyGroupMessage; no lists, so nothing to freeze.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyMessage();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyMessage other = (ReplyMessage) arg1;
                    // Non-empty strings and non-zero numbers in other replace these under a merge;
                    // empty or zero ones do not.
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    fromAccount_ = visitor.visitString(!fromAccount_.isEmpty(),
                            fromAccount_, !other.fromAccount_.isEmpty(), other.fromAccount_);
                    toAccount_ = visitor.visitString(!toAccount_.isEmpty(), toAccount_,
                            !other.toAccount_.isEmpty(), other.toAccount_);
                    payload_ = visitor.visitString(!payload_.isEmpty(), payload_,
                            !other.payload_.isEmpty(), other.payload_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    fromSource_ = visitor.visitInt(fromSource_ != 0, fromSource_,
                            other.fromSource_ != 0, other.fromSource_);
                    return this;
                }
                // Reads fields until a 0 tag or until input.skipField returns false for an unlisted
                // tag; a field seen twice keeps the last value.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    // Fails the parse on invalid UTF-8 rather than storing a
                                    // damaged String.
                                    String s = input.readStringRequireUtf8();
                                    msgId_ = s;
                                    break;
                                }
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    fromAccount_ = s;
                                    break;
                                }
                                // Tag 26 = 3 << 3 | 2, the toAccount string.
                                case 26: {
                                    String s = input.readStringRequireUtf8();
                                    toAccount_ = s;
                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();
                                    payload_ = s;
                                    break;
                                }
                                // Tag 40 = 5 << 3 | 0, the timestamp.
                                case 40: {
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 48 = 6 << 3 | 0, fromSource.
                                case 48: {
                                    fromSource_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the error with the partly filled message, since dynamicMethod
                        // declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Falls through: parsing returns the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Parser created once under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyMessage.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Ascending field order, defaults left out; the conditions match getSerializedSize one for
         * one.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                output.writeString(2, getFromAccount());
            }
            if (!toAccount_.isEmpty()) {
                output.writeString(3, getToAccount());
            }
            if (!payload_.isEmpty()) {
                output.writeString(4, getPayload());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(5, timestamp_);
            }
            if (fromSource_ != 0) {
                output.writeInt32(6, fromSource_);
            }
        }

        /**
         * Example: toAccount "x" and fromSource 2 give (1 + 1 + 1) + (1 + 1) = 5 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!msgId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getMsgId());
            }
            if (!fromAccount_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getFromAccount());
            }
            if (!toAccount_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getToAccount());
            }
            if (!payload_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getPayload());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(5, timestamp_);
            }
            if (fromSource_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(6, fromSource_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder over ReplyMessage; setters copy a built instance first, then delegate.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyMessage, Builder>
                implements ReplyMessageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getMsgId() {
                return instance.getMsgId();
            }

            public ByteString getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }

            public Builder setMsgId(String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            public Builder setMsgIdBytes(ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            public String getFromAccount() {
                return instance.getFromAccount();
            }

            public ByteString getFromAccountBytes() {
                return instance.getFromAccountBytes();
            }

            public Builder setFromAccount(String value) {
                copyOnWrite();
                instance.setFromAccount(value);
                return this;
            }

            public Builder clearFromAccount() {
                copyOnWrite();
                instance.clearFromAccount();
                return this;
            }

            public Builder setFromAccountBytes(ByteString value) {
                copyOnWrite();
                instance.setFromAccountBytes(value);
                return this;
            }

            public String getToAccount() {
                return instance.getToAccount();
            }

            public ByteString getToAccountBytes() {
                return instance.getToAccountBytes();
            }

            /**
             * Sets field 3; null throws from the instance setter.
             */
            public Builder setToAccount(String value) {
                copyOnWrite();
                instance.setToAccount(value);
                return this;
            }

            public Builder clearToAccount() {
                copyOnWrite();
                instance.clearToAccount();
                return this;
            }

            /**
             * Throws for invalid UTF-8 and keeps the previous value.
             */
            public Builder setToAccountBytes(ByteString value) {
                copyOnWrite();
                instance.setToAccountBytes(value);
                return this;
            }

            public String getPayload() {
                return instance.getPayload();
            }

            public ByteString getPayloadBytes() {
                return instance.getPayloadBytes();
            }

            public Builder setPayload(String value) {
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }

            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }

            public Builder setPayloadBytes(ByteString value) {
                copyOnWrite();
                instance.setPayloadBytes(value);
                return this;
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Any long; 0 is treated as unset when written or merged.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public int getFromSource() {
                return instance.getFromSource();
            }

            public Builder setFromSource(int value) {
                copyOnWrite();
                instance.setFromSource(value);
                return this;
            }

            public Builder clearFromSource() {
                copyOnWrite();
                instance.clearFromSource();
                return this;
            }
        }
    }

    /**
     * Read view of ReplyCommand, shared by the message and its Builder.
     */
    public interface ReplyCommandOrBuilder extends MessageLiteOrBuilder {
        String getCommand();

        ByteString getCommandBytes();

        String getContent();

        ByteString getContentBytes();
    }

    /**
     * Two UTF-8 strings, command in field 1 and content in field 2; empty strings are left out
     * when written and count as unset in merges.
     */
    public static final class ReplyCommand extends
            GeneratedMessageLite<
                    ReplyCommand, ReplyCommand.Builder>
            implements ReplyCommandOrBuilder {
        public static final int COMMAND_FIELD_NUMBER = 1;
        public static final int CONTENT_FIELD_NUMBER = 2;
        private static final ReplyCommand DEFAULT_INSTANCE =
                new ReplyCommand();
        private static volatile Parser<ReplyCommand> PARSER;
        /**
         * Both fields start empty and setters reject null.
         */
        private String command_ = "";
        private String content_ = "";

        static {
            // Freezes the shared default returned by getReplyCommand when no command is held.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReplyCommand() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyCommand prototype) {
            // Copies the prototype's non-empty strings onto the defaults, which gives an exact
            // copy.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReplyCommand getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyCommand> parser() {
            // Shared parser, also used by ReplyBody for field 4.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReplyCommand parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyCommand parseFrom(ByteString data,
                                             ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyCommand parseFrom(byte[] data,
                                             ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyCommand parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyCommand parseFrom(InputStream input,
                                             ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyCommand parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyCommand parseDelimitedFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ReplyCommand parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyCommand parseFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public String getCommand() {
            return command_;
        }

        /**
         * New ByteString from the UTF-8 encoding on each call.
         */
        public ByteString getCommandBytes() {
            return ByteString.copyFromUtf8(command_);
        }

        /**
         * Null is rejected; any other String is stored unchanged.
         */
        private void setCommand(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            command_ = value;
        }

        /**
         * Invalid UTF-8 throws before the field changes.
         */
        private void setCommandBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            command_ = value.toStringUtf8();
        }

        /**
         * Back to the default, so field 1 is not written.
         */
        private void clearCommand() {
            command_ = getDefaultInstance().getCommand();
        }

        public String getContent() {
            return content_;
        }

        /**
         * UTF-8 bytes of content, encoded fresh each call.
         */
        public ByteString getContentBytes() {
            return ByteString.copyFromUtf8(content_);
        }

        private void setContent(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            content_ = value;
        }

        /**
         * Checks the bytes are valid UTF-8, then keeps only the decoded String.
         */
        private void setContentBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            content_ = value.toStringUtf8();
        }

        /**
         * Back to the default, so field 2 is not written.
         */
        private void clearContent() {
            content_ = getDefaultInstance().getContent();
        }

        /**
         * Same branch layout as the other flat messages; no lists, so MAKE_IMMUTABLE does nothing.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyCommand();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyCommand other = (ReplyCommand) arg1;
                    // Under a merge, non-empty strings in other replace these; empty ones leave
                    // them.
                    command_ = visitor.visitString(!command_.isEmpty(), command_,
                            !other.command_.isEmpty(), other.command_);
                    content_ = visitor.visitString(!content_.isEmpty(), content_,
                            !other.content_.isEmpty(), other.content_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 = 1 << 3 | 2, the command string; invalid UTF-8 fails the
                                // parse.
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    command_ = s;
                                    break;
                                }
                                // Tag 18 = 2 << 3 | 2, the content string.
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    content_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wraps the error with the partly filled command, as dynamicMethod cannot
                        // throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Falls through: parsing returns the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Single parser, created under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyCommand.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Field 1 before field 2, each only when non-empty; an all-empty command writes nothing.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!command_.isEmpty()) {
                output.writeString(1, getCommand());
            }
            if (!content_.isEmpty()) {
                output.writeString(2, getContent());
            }
        }

        /**
         * Example: command "go" alone gives 1 tag + 1 length + 2 bytes = 4.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!command_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getCommand());
            }
            if (!content_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getContent());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder over ReplyCommand; setters copy a built instance first, then delegate.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyCommand, Builder>
                implements ReplyCommandOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getCommand() {
                return instance.getCommand();
            }

            public ByteString getCommandBytes() {
                return instance.getCommandBytes();
            }

            /**
             * Null throws from the instance setter; the builder keeps its old command.
             */
            public Builder setCommand(String value) {
                copyOnWrite();
                instance.setCommand(value);
                return this;
            }

            public Builder clearCommand() {
                copyOnWrite();
                instance.clearCommand();
                return this;
            }

            /**
             * Throws for invalid UTF-8 without changing the builder.
             */
            public Builder setCommandBytes(ByteString value) {
                copyOnWrite();
                instance.setCommandBytes(value);
                return this;
            }

            public String getContent() {
                return instance.getContent();
            }

            public ByteString getContentBytes() {
                return instance.getContentBytes();
            }

            /**
             * Sets field 2; null is rejected.
             */
            public Builder setContent(String value) {
                copyOnWrite();
                instance.setContent(value);
                return this;
            }

            public Builder clearContent() {
                copyOnWrite();
                instance.clearContent();
                return this;
            }

            public Builder setContentBytes(ByteString value) {
                copyOnWrite();
                instance.setContentBytes(value);
                return this;
            }
        }
    }

    /**
     * Read view of ReplyPing, shared by the message and its Builder.
     */
    public interface ReplyPingOrBuilder extends MessageLiteOrBuilder {
        long getTimestamp();
    }

    /**
     * A single int64 timestamp in field 1; 0 is left out when written and counts as unset in
     * merges.
     */
    public static final class ReplyPing extends
            GeneratedMessageLite<
                    ReplyPing, ReplyPing.Builder>
            implements ReplyPingOrBuilder {
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        private static final ReplyPing DEFAULT_INSTANCE =
                new ReplyPing();
        private static volatile Parser<ReplyPing> PARSER;
        /**
         * Field 1; 0 until set or read.
         */
        private long timestamp_;

        static {
            // Freezes the shared default returned by getReplyPing when no ping is held.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReplyPing() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyPing prototype) {
            // Copies a non-zero timestamp from the prototype; a zero one is already the default.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReplyPing getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyPing> parser() {
            // Shared parser, also used by ReplyBody for field 3.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReplyPing parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyPing parseFrom(ByteString data,
                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyPing parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyPing parseFrom(byte[] data,
                                          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyPing parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyPing parseFrom(InputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyPing parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyPing parseDelimitedFrom(InputStream input,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ReplyPing parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyPing parseFrom(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Any long; 0 reads back the same as never set.
         */
        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        /**
         * Back to 0, so nothing is written.
         */
        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        /**
         * Same branch layout as the other flat messages.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyPing();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyPing other = (ReplyPing) arg1;
                    // Under a merge, a non-zero timestamp in other replaces this one; a zero one
                    // does not.
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 = 1 << 3 | 0, a varint read as int64; a repeated field 1
                                // keeps the last value.
                                case 8: {
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partly read ping travels inside the RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Falls through: parsing returns the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Single parser, created under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyPing.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Writes only a non-zero timestamp; the default ping is zero bytes long.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (timestamp_ != 0L) {
                output.writeInt64(1, timestamp_);
            }
        }

        /**
         * Example: timestamp 1 gives 1 tag + 1 = 2, timestamp 300 gives 1 + 2 = 3, and a negative
         * one gives 1 + 10 = 11.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(1, timestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder over ReplyPing; setTimestamp copies a built instance first.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyPing, Builder>
                implements ReplyPingOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Any long; 0 is the same as clearing.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }
    }

    /**
     * Read view of ReplyServerAck, shared by the message and its Builder.
     */
    public interface ReplyServerAckOrBuilder extends MessageLiteOrBuilder {
        String getMsgId();

        ByteString getMsgIdBytes();

        int getCode();

        String getDesc();

        ByteString getDescBytes();

        long getTimestamp();
    }

    /**
     * Four fields: msgId (1, string), code (2, int32), desc (3, string), timestamp (4, int64);
     * defaults are left out when written and count as unset in merges.
     */
    public static final class ReplyServerAck extends
            GeneratedMessageLite<
                    ReplyServerAck, ReplyServerAck.Builder>
            implements ReplyServerAckOrBuilder {
        public static final int MSG_ID_FIELD_NUMBER = 1;
        public static final int CODE_FIELD_NUMBER = 2;
        public static final int DESC_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        private static final ReplyServerAck DEFAULT_INSTANCE =
                new ReplyServerAck();
        private static volatile Parser<ReplyServerAck> PARSER;
        /**
         * Strings start empty and setters reject null.
         */
        private String msgId_ = "";
        /**
         * Field 2; 0 is both the default and the value that is not written.
         */
        private int code_;
        private String desc_ = "";
        private long timestamp_;

        static {
            // Freezes the shared default returned by getReplyServerAck when no ack is held.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReplyServerAck() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyServerAck prototype) {
            // Gives a builder holding an exact copy of the prototype.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReplyServerAck getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyServerAck> parser() {
            // Shared parser, also used by ReplyBody for field 7.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReplyServerAck parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyServerAck parseFrom(ByteString data,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyServerAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyServerAck parseFrom(byte[] data,
                                               ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyServerAck parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyServerAck parseFrom(InputStream input,
                                               ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyServerAck parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyServerAck parseDelimitedFrom(InputStream input,
                                                        ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ReplyServerAck parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyServerAck parseFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public String getMsgId() {
            return msgId_;
        }

        /**
         * UTF-8 bytes of msgId, built afresh on each call.
         */
        public ByteString getMsgIdBytes() {
            return ByteString.copyFromUtf8(msgId_);
        }

        private void setMsgId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            msgId_ = value;
        }

        /**
         * Rejects invalid UTF-8 before changing msgId_.
         */
        private void setMsgIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            msgId_ = value.toStringUtf8();
        }

        private void clearMsgId() {
            msgId_ = getDefaultInstance().getMsgId();
        }

        public int getCode() {
            return code_;
        }

        /**
         * Any int, including negatives, which take 10 bytes on the wire.
         */
        private void setCode(int value) {
            code_ = value;
        }

        /**
         * Back to 0, so field 2 is not written.
         */
        private void clearCode() {
            code_ = 0;
        }

        public String getDesc() {
            return desc_;
        }

        public ByteString getDescBytes() {
            return ByteString.copyFromUtf8(desc_);
        }

        /**
         * Null is rejected; other values are stored unchanged.
         */
        private void setDesc(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            desc_ = value;
        }

        /**
         * Checks UTF-8, then keeps the decoded desc.
         */
        private void setDescBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            desc_ = value.toStringUtf8();
        }

        private void clearDesc() {
            desc_ = getDefaultInstance().getDesc();
        }

        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Any long; 0 is not written.
         */
        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        /**
         * Same branch layout as the other flat messages.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyServerAck();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyServerAck other = (ReplyServerAck) arg1;
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_,
                            !other.msgId_.isEmpty(), other.msgId_);
                    // A zero code in other counts as unset, so a merge keeps the held code.
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0,
                            other.code_);
                    desc_ = visitor.visitString(!desc_.isEmpty(), desc_,
                            !other.desc_.isEmpty(), other.desc_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    String s = input.readStringRequireUtf8();
                                    msgId_ = s;
                                    break;
                                }
                                // Tag 16 = 2 << 3 | 0, the code as a varint int32.
                                case 16: {
                                    code_ = input.readInt32();
                                    break;
                                }
                                // Tag 26 = 3 << 3 | 2, the desc string.
                                case 26: {
                                    String s = input.readStringRequireUtf8();
                                    desc_ = s;
                                    break;
                                }
                                // Tag 32 = 4 << 3 | 0, the timestamp as a varint int64.
                                case 32: {
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partly read ack travels inside the RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Falls through: parsing returns the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Single parser, created under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyServerAck.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Ascending field order, defaults left out; each test matches one in getSerializedSize.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!msgId_.isEmpty()) {
                output.writeString(1, getMsgId());
            }
            if (code_ != 0) {
                output.writeInt32(2, code_);
            }
            if (!desc_.isEmpty()) {
                output.writeString(3, getDesc());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(4, timestamp_);
            }
        }

        /**
         * Example: code 1 and desc "ok" give (1 + 1) + (1 + 1 + 2) = 6 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!msgId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(1, getMsgId());
            }
            if (code_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(2, code_);
            }
            if (!desc_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(3, getDesc());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(4, timestamp_);
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder over ReplyServerAck; setters copy a built instance first, then delegate.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyServerAck, Builder>
                implements ReplyServerAckOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public String getMsgId() {
                return instance.getMsgId();
            }

            public ByteString getMsgIdBytes() {
                return instance.getMsgIdBytes();
            }

            public Builder setMsgId(String value) {
                copyOnWrite();
                instance.setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                copyOnWrite();
                instance.clearMsgId();
                return this;
            }

            public Builder setMsgIdBytes(ByteString value) {
                copyOnWrite();
                instance.setMsgIdBytes(value);
                return this;
            }

            public int getCode() {
                return instance.getCode();
            }

            /**
             * Sets field 2; 0 is the same as clearing.
             */
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            public String getDesc() {
                return instance.getDesc();
            }

            public ByteString getDescBytes() {
                return instance.getDescBytes();
            }

            /**
             * Sets field 3; null is rejected.
             */
            public Builder setDesc(String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }

            /**
             * Throws for invalid UTF-8 and keeps the builder's desc.
             */
            public Builder setDescBytes(ByteString value) {
                copyOnWrite();
                instance.setDescBytes(value);
                return this;
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }
        }
    }

    /**
     * Read view of ReplyBindUser, shared by the message and its Builder.
     */
    public interface ReplyBindUserOrBuilder extends MessageLiteOrBuilder {
        int getCode();

        String getMessage();

        ByteString getMessageBytes();

        long getTimestamp();

        String getAppId();

        ByteString getAppIdBytes();

        String getAppAccount();

        ByteString getAppAccountBytes();
    }

    /**
     * Five fields: code (1, int32), message (2, string), timestamp (3, int64), appId (4, string)
     * and appAccount (5, string); defaults are left out when written and count as unset in merges.
     */
    public static final class ReplyBindUser extends
            GeneratedMessageLite<
                    ReplyBindUser, ReplyBindUser.Builder>
            implements ReplyBindUserOrBuilder {
        public static final int CODE_FIELD_NUMBER = 1;
        public static final int MESSAGE_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int APP_ID_FIELD_NUMBER = 4;
        public static final int APP_ACCOUNT_FIELD_NUMBER = 5;
        private static final ReplyBindUser DEFAULT_INSTANCE =
                new ReplyBindUser();
        private static volatile Parser<ReplyBindUser> PARSER;
        /**
         * Field 1, written as a varint only when non-zero.
         */
        private int code_;
        /**
         * The string fields start empty and setters reject null.
         */
        private String message_ = "";
        private long timestamp_;
        private String appId_ = "";
        private String appAccount_ = "";

        static {
            // Freezes the shared default returned by getReplyBindUser when no bind result is held.
            DEFAULT_INSTANCE.makeImmutable();
        }

        private ReplyBindUser() {
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(ReplyBindUser prototype) {
            // Copies the prototype's set fields onto the defaults, giving an exact copy.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public static ReplyBindUser getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReplyBindUser> parser() {
            // Shared parser, also used by ReplyBody for field 2.
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ReplyBindUser parseFrom(ByteString data) throws
                InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyBindUser parseFrom(ByteString data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyBindUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReplyBindUser parseFrom(byte[] data,
                                              ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReplyBindUser parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBindUser parseFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ReplyBindUser parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBindUser parseDelimitedFrom(InputStream input,
                                                       ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input,
                    extensionRegistry);
        }

        public static ReplyBindUser parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReplyBindUser parseFrom(CodedInputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public int getCode() {
            return code_;
        }

        /**
         * Any int; negative values take 10 bytes on the wire.
         */
        private void setCode(int value) {
            code_ = value;
        }

        private void clearCode() {
            code_ = 0;
        }

        public String getMessage() {
            return message_;
        }

        /**
         * Encodes message to UTF-8 on each call.
         */
        public ByteString getMessageBytes() {
            return ByteString.copyFromUtf8(message_);
        }

        private void setMessage(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            message_ = value;
        }

        /**
         * Rejects invalid UTF-8 before the field changes.
         */
        private void setMessageBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            message_ = value.toStringUtf8();
        }

        /**
         * Back to the default, so field 2 is not written.
         */
        private void clearMessage() {
            message_ = getDefaultInstance().getMessage();
        }

        public long getTimestamp() {
            return timestamp_;
        }

        /**
         * Any long; 0 is not written.
         */
        private void setTimestamp(long value) {
            timestamp_ = value;
        }

        private void clearTimestamp() {
            timestamp_ = 0L;
        }

        public String getAppId() {
            return appId_;
        }

        /**
         * New ByteString for appId on each call.
         */
        public ByteString getAppIdBytes() {
            return ByteString.copyFromUtf8(appId_);
        }

        private void setAppId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            appId_ = value;
        }

        /**
         * Checks UTF-8, then stores the decoded appId.
         */
        private void setAppIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            appId_ = value.toStringUtf8();
        }

        private void clearAppId() {
            appId_ = getDefaultInstance().getAppId();
        }

        public String getAppAccount() {
            return appAccount_;
        }

        public ByteString getAppAccountBytes() {
            return ByteString.copyFromUtf8(appAccount_);
        }

        /**
         * Null is rejected; other values are stored unchanged.
         */
        private void setAppAccount(String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            appAccount_ = value;
        }

        /**
         * Invalid UTF-8 throws and appAccount_ keeps its value.
         */
        private void setAppAccountBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            AbstractMessageLite.checkByteStringIsUtf8(value);
            appAccount_ = value.toStringUtf8();
        }

        /**
         * Back to the default, so field 5 is not written.
         */
        private void clearAppAccount() {
            appAccount_ = getDefaultInstance().getAppAccount();
        }

        /**
         * Same branch layout as the other flat messages.
         */
        @Override
        public final Object dynamicMethod(
                MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ReplyBindUser();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    ReplyBindUser other = (ReplyBindUser) arg1;
                    // Under a merge, a non-zero code or timestamp and non-empty strings in other
                    // replace these; zero or empty values leave them.
                    code_ = visitor.visitInt(code_ != 0, code_, other.code_ != 0,
                            other.code_);
                    message_ = visitor.visitString(!message_.isEmpty(), message_,
                            !other.message_.isEmpty(), other.message_);
                    timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
                            other.timestamp_ != 0L, other.timestamp_);
                    appId_ = visitor.visitString(!appId_.isEmpty(), appId_,
                            !other.appId_.isEmpty(), other.appId_);
                    appAccount_ = visitor.visitString(!appAccount_.isEmpty(),
                            appAccount_, !other.appAccount_.isEmpty(), other.appAccount_);
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 = 1 << 3 | 0, the code as a varint int32.
                                case 8: {
                                    code_ = input.readInt32();
                                    break;
                                }
                                // Tag 18 = 2 << 3 | 2, the message string; invalid UTF-8 fails the
                                // parse.
                                case 18: {
                                    String s = input.readStringRequireUtf8();
                                    message_ = s;
                                    break;
                                }
                                // Tag 24 = 3 << 3 | 0, the timestamp.
                                case 24: {
                                    timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 34 = 4 << 3 | 2, the appId string.
                                case 34: {
                                    String s = input.readStringRequireUtf8();
                                    appId_ = s;
                                    break;
                                }
                                // Tag 42 = 5 << 3 | 2, the appAccount string.
                                case 42: {
                                    String s = input.readStringRequireUtf8();
                                    appAccount_ = s;
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Partly read bind result travels inside the RuntimeException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                    // Falls through: parsing returns the default instance.
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Single parser, created under the class lock.
                    if (PARSER == null) {
                        synchronized (ReplyBindUser.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<>(
                                        DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Ascending field order, defaults left out; the same five tests appear in
         * getSerializedSize.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (code_ != 0) {
                output.writeInt32(1, code_);
            }
            if (!message_.isEmpty()) {
                output.writeString(2, getMessage());
            }
            if (timestamp_ != 0L) {
                output.writeInt64(3, timestamp_);
            }
            if (!appId_.isEmpty()) {
                output.writeString(4, getAppId());
            }
            if (!appAccount_.isEmpty()) {
                output.writeString(5, getAppAccount());
            }
        }

        /**
         * Example: code 1 and appId "a1" give (1 + 1) + (1 + 1 + 2) = 6 bytes.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (code_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, code_);
            }
            if (!message_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(2, getMessage());
            }
            if (timestamp_ != 0L) {
                size += CodedOutputStream
                        .computeInt64Size(3, timestamp_);
            }
            if (!appId_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(4, getAppId());
            }
            if (!appAccount_.isEmpty()) {
                size += CodedOutputStream
                        .computeStringSize(5, getAppAccount());
            }
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Builder over ReplyBindUser; setters copy a built instance first, then delegate.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        ReplyBindUser, Builder>
                implements ReplyBindUserOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public int getCode() {
                return instance.getCode();
            }

            /**
             * Sets field 1; 0 is the same as clearing.
             */
            public Builder setCode(int value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }

            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }

            public String getMessage() {
                return instance.getMessage();
            }

            public ByteString getMessageBytes() {
                return instance.getMessageBytes();
            }

            /**
             * Null makes the instance setter throw, leaving the builder's message unchanged.
             */
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            public Builder setMessageBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            /**
             * Any long; 0 is not written.
             */
            public Builder setTimestamp(long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public String getAppId() {
                return instance.getAppId();
            }

            public ByteString getAppIdBytes() {
                return instance.getAppIdBytes();
            }

            /**
             * Sets field 4; null is rejected.
             */
            public Builder setAppId(String value) {
                copyOnWrite();
                instance.setAppId(value);
                return this;
            }

            public Builder clearAppId() {
                copyOnWrite();
                instance.clearAppId();
                return this;
            }

            public Builder setAppIdBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppIdBytes(value);
                return this;
            }

            public String getAppAccount() {
                return instance.getAppAccount();
            }

            public ByteString getAppAccountBytes() {
                return instance.getAppAccountBytes();
            }

            /**
             * Sets field 5; null is rejected.
             */
            public Builder setAppAccount(String value) {
                copyOnWrite();
                instance.setAppAccount(value);
                return this;
            }

            public Builder clearAppAccount() {
                copyOnWrite();
                instance.clearAppAccount();
                return this;
            }

            /**
             * Throws for invalid UTF-8 and keeps the builder's appAccount.
             */
            public Builder setAppAccountBytes(ByteString value) {
                copyOnWrite();
                instance.setAppAccountBytes(value);
                return this;
            }
        }
    }
}
