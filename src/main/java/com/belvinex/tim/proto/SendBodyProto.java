/*
 * Encodes and decodes, with the protobuf-lite runtime, the records a client sends: an envelope,
 * SendBody, holding a numeric data type and at most one of six payload messages. Each message
 * class keeps private fields and answers the runtime's requests for a new instance, builder,
 * merge, stream parse or parser through one dynamicMethod switch. Its parseFrom overloads route
 * bytes into that switch. Changes go through a nested Builder that copies its instance before each
 * write, so built messages stay fixed. In each class writeTo and getSerializedSize skip zero or
 * empty fields and must agree, and one frozen DEFAULT_INSTANCE seeds builders, parsers and getters
 * for absent values.
 */
package com.belvinex.tim.proto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

// 提交上行数据类
public final class SendBodyProto {
    /**
     * Private so the outer holder is never instantiated; its nested message, builder and enum
     * types are its whole use.
     */
    private SendBodyProto() {}

    /**
     * Does nothing because no message here declares extensions. The registry that the parse
     * overloads accept still reaches MERGE_FROM_STREAM, where SendBody forwards it to readMessage
     * for its nested payloads, but no tag case reads it for its own fields.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

    /**
     * <pre>
     * 绑定账号
     * </pre>
     */
    public static final class SendBindUser extends GeneratedMessageLite<SendBindUser, SendBindUser.Builder> implements SendBindUserOrBuilder {
        /**
         * Starts every string at "" rather than null, which the rest of the class relies on:
         * VISIT, writeTo and getSerializedSize call isEmpty on each field without a null check, so
         * a field left null would fail there with a NullPointerException.
         */
        private SendBindUser() {
            msgId_ = "";
            appId_ = "";
            appAccount_ = "";
            imUserId_ = "";
            token_ = "";
            ssoCode_ = "";
            expTime_ = "";
            deviceId_ = "";
            deviceName_ = "";
            osVersion_ = "";
            packageName_ = "";
            language_ = "";
        }

        /**
         * Single dispatch point that the GeneratedMessageLite base class calls for its lifecycle
         * work. What arg0 and arg1 hold depends on the case: a visitor and the other message for
         * VISIT, a CodedInputStream and an ExtensionRegistryLite for MERGE_FROM_STREAM, and
         * nothing for the rest.
         */
        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // A blank instance with empty strings. The runtime parses into such an instance
                // and also uses one as the private copy a Builder takes in copyOnWrite, so it must
                // not share state with DEFAULT_INSTANCE.
                case NEW_MUTABLE_INSTANCE: {
                    return new SendBindUser();
                }
                // Returns a non-null object without looking at any field; the runtime reads a
                // non-null answer as initialized, so build() and the parse helpers accept any
                // combination of set and empty fields.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze: the fields are Strings, which cannot change, and there are no
                // lists or maps, so returning null leaves the instance as it is.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                // Hands back a new Builder; toBuilder and the static newBuilder methods reach the
                // Builder constructor through this case.
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // 逐字段合并
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    SendBindUser other = (SendBindUser) arg1;
                    // With MergeFromVisitor, visitString keeps this side unless the other side is
                    // non-empty: this "m1" and other "m2" give "m2", while other "" leaves "m1". A
                    // merge therefore cannot clear a field back to empty; the Builder's clear
                    // methods do that.
                    msgId_ = visitor.visitString(!msgId_.isEmpty(), msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    appId_ = visitor.visitString(!appId_.isEmpty(), appId_, !other.appId_.isEmpty(), other.appId_);
                    appAccount_ = visitor.visitString(!appAccount_.isEmpty(), appAccount_, !other.appAccount_.isEmpty(), other.appAccount_);
                    imUserId_ = visitor.visitString(!imUserId_.isEmpty(), imUserId_, !other.imUserId_.isEmpty(), other.imUserId_);
                    token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
                    ssoCode_ = visitor.visitString(!ssoCode_.isEmpty(), ssoCode_, !other.ssoCode_.isEmpty(), other.ssoCode_);
                    expTime_ = visitor.visitString(!expTime_.isEmpty(), expTime_, !other.expTime_.isEmpty(), other.expTime_);
                    deviceId_ = visitor.visitString(!deviceId_.isEmpty(), deviceId_, !other.deviceId_.isEmpty(), other.deviceId_);
                    deviceName_ = visitor.visitString(!deviceName_.isEmpty(), deviceName_, !other.deviceName_.isEmpty(), other.deviceName_);
                    osVersion_ = visitor.visitString(!osVersion_.isEmpty(), osVersion_, !other.osVersion_.isEmpty(), other.osVersion_);
                    packageName_ = visitor.visitString(!packageName_.isEmpty(), packageName_, !other.packageName_.isEmpty(), other.packageName_);
                    language_ = visitor.visitString(!language_.isEmpty(), language_, !other.language_.isEmpty(), other.language_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // 读取标签直到流结束或遇到无法跳过的字段
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Loops tag by tag until readTag reports the end of input or skipField refuses
                    // a tag. A field that appears twice is simply read again, so the later value
                    // replaces the earlier one.
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of the input, or at a limit an
                            // enclosing reader has set, and case 0 turns that into the exit.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0: {
                                    done = true;
                                    break;
                                }
                                default: {
                                    // Tags whose numbers this class does not handle are read past
                                    // and dropped rather than kept; skipField returns false on an
                                    // end-group tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // A tag packs field number and wire type as number × 8 + type:
                                // field 1 with wire type 2 (length-delimited) gives 10, and the
                                // cases step by 8 up to field 12, 12 × 8 + 2 = 98. Case order in
                                // the switch does not matter, since the default branch catches
                                // only unmatched tags.
                                case 10: {
                                    // readStringRequireUtf8 throws InvalidProtocolBufferException
                                    // on bytes that are not valid UTF-8, so a malformed string
                                    // fails the whole parse instead of yielding replacement
                                    // characters.
                                    msgId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 18: {
                                    appId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 26: {
                                    appAccount_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 34: {
                                    imUserId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 42: {
                                    token_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 50: {
                                    ssoCode_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 58: {
                                    expTime_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 66: {
                                    deviceId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 74: {
                                    deviceName_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 82: {
                                    osVersion_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 90: {
                                    packageName_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 98: {
                                    language_ = input.readStringRequireUtf8();
                                    break;
                                }
                            }
                        }
                        catch (InvalidProtocolBufferException e) {
                            // The parse error leaves as an unchecked RuntimeException wrapping
                            // what setUnfinishedMessage(this) returns.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e2) {
                            // An IOException is first turned into an InvalidProtocolBufferException with the same
                            // message, so both failure kinds reach the caller alike.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                        finally {}
                    }
                }
                // MERGE_FROM_STREAM has no return, so when its loop finishes control falls into
                // this case and the call returns DEFAULT_INSTANCE; the parsed values live in this
                // object, not in the returned value.
                case GET_DEFAULT_INSTANCE: {
                    return SendBindUser.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking builds the parser once per class: the volatile PARSER
                    // lets the unlocked first check see a fully built parser, and the second check
                    // inside the lock stops two threads that both saw null from each creating one.
                    if (SendBindUser.PARSER == null) {
                        synchronized (SendBindUser.class) {
                            if (SendBindUser.PARSER == null) {
                                // The parser makes each new message through DEFAULT_INSTANCE's
                                // NEW_MUTABLE_INSTANCE case and fills it through
                                // MERGE_FROM_STREAM.
                                SendBindUser.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SendBindUser.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return SendBindUser.PARSER;
                }
                default: {
                    // Reached for any method kind not handled above.
                    throw new UnsupportedOperationException();
                }
            }
        }

        /**
         * The shared, frozen instance with every field empty. SendBody's getSendBindUser returns
         * it when another payload branch or none is set, so callers receive an empty message
         * rather than null.
         */
        public static SendBindUser getDefaultInstance() {
            return SendBindUser.DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which lands in the GET_PARSER case, so every call returns
         * the same lazily built PARSER.
         */
        public static Parser<SendBindUser> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        /**
         * toBuilder on the default instance yields a Builder whose instance is still the shared
         * default; nothing is copied until the first setter or clear runs.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype in; because the builder's fields
         * are all empty, each non-empty prototype field is taken, so the builder begins equal in
         * content to the prototype.
         */
        public static Builder newBuilder(SendBindUser prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Delegates to the runtime, which runs MERGE_FROM_STREAM on a new instance, turns the
         * RuntimeException thrown there back into InvalidProtocolBufferException and freezes the
         * result. Empty data yields an instance with every field empty.
         */
        public static SendBindUser parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (SendBindUser) GeneratedMessageLite.parseFrom(SendBindUser.DEFAULT_INSTANCE, data);
        }

        public static SendBindUser parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendBindUser) GeneratedMessageLite.parseFrom(SendBindUser.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Same path as the ByteString form; a truncated array ends in
         * InvalidProtocolBufferException rather than a partly filled message.
         */
        public static SendBindUser parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SendBindUser) GeneratedMessageLite.parseFrom(SendBindUser.DEFAULT_INSTANCE, data);
        }

        public static SendBindUser parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendBindUser) GeneratedMessageLite.parseFrom(SendBindUser.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Treats the whole rest of the stream as one message, so bytes after it would be parsed as
         * more fields; parseDelimitedFrom is the form for several messages sharing a stream.
         */
        public static SendBindUser parseFrom(InputStream input) throws IOException {
            return (SendBindUser) GeneratedMessageLite.parseFrom(SendBindUser.DEFAULT_INSTANCE, input);
        }

        public static SendBindUser parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendBindUser) GeneratedMessageLite.parseFrom(SendBindUser.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length first and then exactly that many bytes, e.g. a prefix of 5
         * followed by the five bytes of a message whose msgId is "abc" (tag 10, length 3, then the
         * text). It returns null if the stream ends before any prefix.
         */
        public static SendBindUser parseDelimitedFrom(InputStream input) throws IOException {
            return (SendBindUser) GeneratedMessageLite.parseDelimitedFrom(SendBindUser.DEFAULT_INSTANCE, input);
        }

        public static SendBindUser parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendBindUser) GeneratedMessageLite.parseDelimitedFrom(SendBindUser.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Parses from a CodedInputStream the caller already positioned; reading stops where
         * readTag returns 0.
         */
        public static SendBindUser parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (SendBindUser) GeneratedMessageLite.parseFrom(SendBindUser.DEFAULT_INSTANCE, input);
        }

        public static SendBindUser parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendBindUser) GeneratedMessageLite.parseFrom(SendBindUser.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Mutable front for SendBindUser: reads pass straight to the wrapped instance, and each
         * setter or clear first calls copyOnWrite so the instance is copied before the first
         * change after construction or after build(). The instance-side setters it calls are
         * private to the message, so this Builder is the only way in for changes.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SendBindUser, Builder> implements SendBindUserOrBuilder
        {
            /**
             * Begins by wrapping the shared DEFAULT_INSTANCE; the copy that copyOnWrite makes on
             * the first write keeps that shared instance unchanged.
             */
            private Builder() {
                super(SendBindUser.DEFAULT_INSTANCE);
            }

            /**
             * Reads the current instance directly, so it reflects every setter already applied to
             * this builder.
             */
            @Override
            public String getMsgId() {
                return ((SendBindUser) this.instance).getMsgId();
            }

            @Override
            public com.google.protobuf.ByteString getMsgIdBytes() {
                return ((SendBindUser) this.instance).getMsgIdBytes();
            }

            /**
             * A null value gets past copyOnWrite and then fails with NullPointerException in the
             * message's setMsgId, leaving the builder's earlier msgId in place.
             */
            public Builder setMsgId(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setMsgId(value);
                return this;
            }

            /**
             * Restores the empty string, after which writeTo leaves field 1 out.
             */
            public Builder clearMsgId() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearMsgId();
                return this;
            }

            /**
             * Accepts raw bytes; the message side rejects null and bytes that are not valid UTF-8
             * before storing the decoded string.
             */
            public Builder setMsgIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setMsgIdBytes(value);
                return this;
            }

            @Override
            public String getAppId() {
                return ((SendBindUser) this.instance).getAppId();
            }

            @Override
            public com.google.protobuf.ByteString getAppIdBytes() {
                return ((SendBindUser) this.instance).getAppIdBytes();
            }

            public Builder setAppId(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setAppId(value);
                return this;
            }

            public Builder clearAppId() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearAppId();
                return this;
            }

            public Builder setAppIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setAppIdBytes(value);
                return this;
            }

            @Override
            public String getAppAccount() {
                return ((SendBindUser) this.instance).getAppAccount();
            }

            @Override
            public com.google.protobuf.ByteString getAppAccountBytes() {
                return ((SendBindUser) this.instance).getAppAccountBytes();
            }

            public Builder setAppAccount(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setAppAccount(value);
                return this;
            }

            public Builder clearAppAccount() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearAppAccount();
                return this;
            }

            public Builder setAppAccountBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setAppAccountBytes(value);
                return this;
            }

            @Override
            public String getImUserId() {
                return ((SendBindUser) this.instance).getImUserId();
            }

            @Override
            public com.google.protobuf.ByteString getImUserIdBytes() {
                return ((SendBindUser) this.instance).getImUserIdBytes();
            }

            public Builder setImUserId(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setImUserId(value);
                return this;
            }

            public Builder clearImUserId() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearImUserId();
                return this;
            }

            public Builder setImUserIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setImUserIdBytes(value);
                return this;
            }

            @Override
            public String getToken() {
                return ((SendBindUser) this.instance).getToken();
            }

            @Override
            public com.google.protobuf.ByteString getTokenBytes() {
                return ((SendBindUser) this.instance).getTokenBytes();
            }

            /**
             * Same copy-then-set steps as setMsgId; the token is stored as given, with no trimming
             * or length check.
             */
            public Builder setToken(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setToken(value);
                return this;
            }

            public Builder clearToken() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearToken();
                return this;
            }

            public Builder setTokenBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setTokenBytes(value);
                return this;
            }

            @Override
            public String getSsoCode() {
                return ((SendBindUser) this.instance).getSsoCode();
            }

            @Override
            public com.google.protobuf.ByteString getSsoCodeBytes() {
                return ((SendBindUser) this.instance).getSsoCodeBytes();
            }

            public Builder setSsoCode(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setSsoCode(value);
                return this;
            }

            public Builder clearSsoCode() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearSsoCode();
                return this;
            }

            public Builder setSsoCodeBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setSsoCodeBytes(value);
                return this;
            }

            @Override
            public String getExpTime() {
                return ((SendBindUser) this.instance).getExpTime();
            }

            @Override
            public com.google.protobuf.ByteString getExpTimeBytes() {
                return ((SendBindUser) this.instance).getExpTimeBytes();
            }

            public Builder setExpTime(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setExpTime(value);
                return this;
            }

            public Builder clearExpTime() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearExpTime();
                return this;
            }

            public Builder setExpTimeBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setExpTimeBytes(value);
                return this;
            }

            @Override
            public String getDeviceId() {
                return ((SendBindUser) this.instance).getDeviceId();
            }

            @Override
            public com.google.protobuf.ByteString getDeviceIdBytes() {
                return ((SendBindUser) this.instance).getDeviceIdBytes();
            }

            public Builder setDeviceId(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setDeviceId(value);
                return this;
            }

            public Builder clearDeviceId() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearDeviceId();
                return this;
            }

            public Builder setDeviceIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setDeviceIdBytes(value);
                return this;
            }

            @Override
            public String getDeviceName() {
                return ((SendBindUser) this.instance).getDeviceName();
            }

            @Override
            public com.google.protobuf.ByteString getDeviceNameBytes() {
                return ((SendBindUser) this.instance).getDeviceNameBytes();
            }

            public Builder setDeviceName(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setDeviceName(value);
                return this;
            }

            public Builder clearDeviceName() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearDeviceName();
                return this;
            }

            public Builder setDeviceNameBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setDeviceNameBytes(value);
                return this;
            }

            @Override
            public String getOsVersion() {
                return ((SendBindUser) this.instance).getOsVersion();
            }

            @Override
            public com.google.protobuf.ByteString getOsVersionBytes() {
                return ((SendBindUser) this.instance).getOsVersionBytes();
            }

            public Builder setOsVersion(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setOsVersion(value);
                return this;
            }

            public Builder clearOsVersion() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearOsVersion();
                return this;
            }

            public Builder setOsVersionBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setOsVersionBytes(value);
                return this;
            }

            @Override
            public String getPackageName() {
                return ((SendBindUser) this.instance).getPackageName();
            }

            @Override
            public com.google.protobuf.ByteString getPackageNameBytes() {
                return ((SendBindUser) this.instance).getPackageNameBytes();
            }

            public Builder setPackageName(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setPackageName(value);
                return this;
            }

            public Builder clearPackageName() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearPackageName();
                return this;
            }

            public Builder setPackageNameBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setPackageNameBytes(value);
                return this;
            }

            @Override
            public String getLanguage() {
                return ((SendBindUser) this.instance).getLanguage();
            }

            @Override
            public com.google.protobuf.ByteString getLanguageBytes() {
                return ((SendBindUser) this.instance).getLanguageBytes();
            }

            public Builder setLanguage(String value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setLanguage(value);
                return this;
            }

            public Builder clearLanguage() {
                this.copyOnWrite();
                ((SendBindUser) this.instance).clearLanguage();
                return this;
            }

            public Builder setLanguageBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendBindUser) this.instance).setLanguageBytes(value);
                return this;
            }
        }

        /**
         * writeTo and the tag cases use these numbers as literals, not through these constants, so
         * changing a constant alone changes nothing on the wire.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        /**
         * Holds decoded UTF-8 text and is not null: the constructor, setters, clear, merge and the
         * parser store only non-null strings here.
         */
        private String msgId_;
        public static final int APP_ID_FIELD_NUMBER = 2;
        private String appId_;
        public static final int APP_ACCOUNT_FIELD_NUMBER = 3;
        private String appAccount_;
        public static final int IM_USER_ID_FIELD_NUMBER = 4;
        private String imUserId_;
        public static final int TOKEN_FIELD_NUMBER = 5;
        private String token_;
        public static final int SSO_CODE_FIELD_NUMBER = 6;
        private String ssoCode_;
        public static final int EXP_TIME_FIELD_NUMBER = 7;
        private String expTime_;
        public static final int DEVICE_ID_FIELD_NUMBER = 8;
        private String deviceId_;
        public static final int DEVICE_NAME_FIELD_NUMBER = 9;
        private String deviceName_;
        public static final int OS_VERSION_FIELD_NUMBER = 10;
        private String osVersion_;
        public static final int PACKAGE_NAME_FIELD_NUMBER = 11;
        private String packageName_;
        public static final int LANGUAGE_FIELD_NUMBER = 12;
        private String language_;
        /**
         * Assigned and frozen by the static blocks at the end of the class; Builders, parser() and
         * getDefaultInstance all start from or hand out this one object.
         */
        private static final SendBindUser DEFAULT_INSTANCE;
        /**
         * volatile so a thread that sees it non-null also sees the parser fully constructed; it
         * stays null until the first GET_PARSER request.
         */
        private static volatile Parser<SendBindUser> PARSER;

        @Override
        public String getMsgId() {
            // Returns the stored String itself; since Strings cannot change, callers cannot alter
            // the message through it.
            return this.msgId_;
        }

        @Override
        public com.google.protobuf.ByteString getMsgIdBytes() {
            // Encodes a new ByteString on each call; its size is the UTF-8 byte count, so "é"
            // gives two bytes although its String length is 1.
            return com.google.protobuf.ByteString.copyFromUtf8(this.msgId_);
        }

        private void setMsgId(String value) {
            // Rejects null with NullPointerException before the assignment, so a failed call keeps
            // the old value.
            Objects.requireNonNull(value);
            this.msgId_ = value;
        }

        private void clearMsgId() {
            // Takes the value from the default instance, which is "", so a cleared field drops out
            // of writeTo and getSerializedSize.
            this.msgId_ = getDefaultInstance().getMsgId();
        }

        private void setMsgIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Throws IllegalArgumentException when the bytes are not valid UTF-8, so the field
            // holds only text that getMsgIdBytes turns back into the same bytes.
            checkByteStringIsUtf8(value);
            this.msgId_ = value.toStringUtf8();
        }

        @Override
        public String getAppId() {
            return this.appId_;
        }

        @Override
        public com.google.protobuf.ByteString getAppIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.appId_);
        }

        private void setAppId(String value) {
            Objects.requireNonNull(value);
            this.appId_ = value;
        }

        private void clearAppId() {
            this.appId_ = getDefaultInstance().getAppId();
        }

        private void setAppIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.appId_ = value.toStringUtf8();
        }

        @Override
        public String getAppAccount() {
            return this.appAccount_;
        }

        @Override
        public com.google.protobuf.ByteString getAppAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.appAccount_);
        }

        private void setAppAccount(String value) {
            Objects.requireNonNull(value);
            this.appAccount_ = value;
        }

        private void clearAppAccount() {
            this.appAccount_ = getDefaultInstance().getAppAccount();
        }

        private void setAppAccountBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.appAccount_ = value.toStringUtf8();
        }

        @Override
        public String getImUserId() {
            return this.imUserId_;
        }

        @Override
        public com.google.protobuf.ByteString getImUserIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.imUserId_);
        }

        private void setImUserId(String value) {
            Objects.requireNonNull(value);
            this.imUserId_ = value;
        }

        private void clearImUserId() {
            this.imUserId_ = getDefaultInstance().getImUserId();
        }

        private void setImUserIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.imUserId_ = value.toStringUtf8();
        }

        @Override
        public String getToken() {
            return this.token_;
        }

        @Override
        public com.google.protobuf.ByteString getTokenBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.token_);
        }

        private void setToken(String value) {
            Objects.requireNonNull(value);
            this.token_ = value;
        }

        private void clearToken() {
            this.token_ = getDefaultInstance().getToken();
        }

        private void setTokenBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.token_ = value.toStringUtf8();
        }

        @Override
        public String getSsoCode() {
            return this.ssoCode_;
        }

        @Override
        public com.google.protobuf.ByteString getSsoCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.ssoCode_);
        }

        private void setSsoCode(String value) {
            Objects.requireNonNull(value);
            this.ssoCode_ = value;
        }

        private void clearSsoCode() {
            this.ssoCode_ = getDefaultInstance().getSsoCode();
        }

        private void setSsoCodeBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.ssoCode_ = value.toStringUtf8();
        }

        @Override
        public String getExpTime() {
            return this.expTime_;
        }

        @Override
        public com.google.protobuf.ByteString getExpTimeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.expTime_);
        }

        private void setExpTime(String value) {
            Objects.requireNonNull(value);
            this.expTime_ = value;
        }

        private void clearExpTime() {
            this.expTime_ = getDefaultInstance().getExpTime();
        }

        private void setExpTimeBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.expTime_ = value.toStringUtf8();
        }

        @Override
        public String getDeviceId() {
            return this.deviceId_;
        }

        @Override
        public com.google.protobuf.ByteString getDeviceIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.deviceId_);
        }

        private void setDeviceId(String value) {
            Objects.requireNonNull(value);
            this.deviceId_ = value;
        }

        private void clearDeviceId() {
            this.deviceId_ = getDefaultInstance().getDeviceId();
        }

        private void setDeviceIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.deviceId_ = value.toStringUtf8();
        }

        @Override
        public String getDeviceName() {
            return this.deviceName_;
        }

        @Override
        public com.google.protobuf.ByteString getDeviceNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.deviceName_);
        }

        private void setDeviceName(String value) {
            Objects.requireNonNull(value);
            this.deviceName_ = value;
        }

        private void clearDeviceName() {
            this.deviceName_ = getDefaultInstance().getDeviceName();
        }

        private void setDeviceNameBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.deviceName_ = value.toStringUtf8();
        }

        @Override
        public String getOsVersion() {
            return this.osVersion_;
        }

        @Override
        public com.google.protobuf.ByteString getOsVersionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.osVersion_);
        }

        private void setOsVersion(String value) {
            Objects.requireNonNull(value);
            this.osVersion_ = value;
        }

        private void clearOsVersion() {
            this.osVersion_ = getDefaultInstance().getOsVersion();
        }

        private void setOsVersionBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.osVersion_ = value.toStringUtf8();
        }

        @Override
        public String getPackageName() {
            return this.packageName_;
        }

        @Override
        public com.google.protobuf.ByteString getPackageNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.packageName_);
        }

        private void setPackageName(String value) {
            Objects.requireNonNull(value);
            this.packageName_ = value;
        }

        private void clearPackageName() {
            this.packageName_ = getDefaultInstance().getPackageName();
        }

        private void setPackageNameBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.packageName_ = value.toStringUtf8();
        }

        @Override
        public String getLanguage() {
            return this.language_;
        }

        @Override
        public com.google.protobuf.ByteString getLanguageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.language_);
        }

        private void setLanguage(String value) {
            Objects.requireNonNull(value);
            this.language_ = value;
        }

        private void clearLanguage() {
            this.language_ = getDefaultInstance().getLanguage();
        }

        private void setLanguageBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.language_ = value.toStringUtf8();
        }

        /**
         * Writes fields in ascending number order and only those that are non-empty: a message
         * with every field empty writes zero bytes. The reader above accepts the fields in any
         * order.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!this.msgId_.isEmpty()) {
                // writeString here pairs with computeStringSize in getSerializedSize for every string field.
                // Change both together.
                output.writeString(1, this.getMsgId());
            }
            if (!this.appId_.isEmpty()) {
                output.writeString(2, this.getAppId());
            }
            if (!this.appAccount_.isEmpty()) {
                output.writeString(3, this.getAppAccount());
            }
            if (!this.imUserId_.isEmpty()) {
                output.writeString(4, this.getImUserId());
            }
            if (!this.token_.isEmpty()) {
                output.writeString(5, this.getToken());
            }
            if (!this.ssoCode_.isEmpty()) {
                output.writeString(6, this.getSsoCode());
            }
            if (!this.expTime_.isEmpty()) {
                output.writeString(7, this.getExpTime());
            }
            if (!this.deviceId_.isEmpty()) {
                output.writeString(8, this.getDeviceId());
            }
            if (!this.deviceName_.isEmpty()) {
                output.writeString(9, this.getDeviceName());
            }
            if (!this.osVersion_.isEmpty()) {
                output.writeString(10, this.getOsVersion());
            }
            if (!this.packageName_.isEmpty()) {
                output.writeString(11, this.getPackageName());
            }
            if (!this.language_.isEmpty()) {
                output.writeString(12, this.getLanguage());
            }
        }

        /**
         * Caches the size in memoizedSerializedSize, where -1 means not yet computed. Each
         * non-empty string adds one tag byte (field numbers up to 15 fit in one), a varint length
         * and the UTF-8 bytes, so msgId "abc" alone gives 1 + 1 + 3 = 5.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            // Once cached, the value is returned without looking at the fields again, so it stays
            // right only while the fields do not change after the first call.
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, this.getMsgId());
            }
            if (!this.appId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, this.getAppId());
            }
            if (!this.appAccount_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, this.getAppAccount());
            }
            if (!this.imUserId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, this.getImUserId());
            }
            // A 40-byte token adds 1 + 1 + 40 = 42; a 200-byte value needs a two-byte length
            // varint, adding 1 + 2 + 200 = 203.
            if (!this.token_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(5, this.getToken());
            }
            if (!this.ssoCode_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(6, this.getSsoCode());
            }
            if (!this.expTime_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(7, this.getExpTime());
            }
            if (!this.deviceId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(8, this.getDeviceId());
            }
            if (!this.deviceName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(9, this.getDeviceName());
            }
            if (!this.osVersion_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(10, this.getOsVersion());
            }
            if (!this.packageName_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(11, this.getPackageName());
            }
            if (!this.language_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(12, this.getLanguage());
            }
            // Stored so later calls, including the length prefix a delimited write or an enclosing
            // SendBody needs, skip the recount.
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            // Runs before the second static block, so makeImmutable below has an instance to work
            // on; Java runs the two blocks in file order when the class initializes.
            DEFAULT_INSTANCE = new SendBindUser();
        }

        static {
            // Freezes the shared instance, so a Builder must copy it before writing, which
            // copyOnWrite does.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read-only view of SendBindUser that both the message and its Builder implement, so code that
     * only reads fields can take either; each field has a String getter and a Bytes getter
     * returning its UTF-8 encoding.
     */
    public interface SendBindUserOrBuilder extends MessageLiteOrBuilder {
        String getAppAccount();

        com.google.protobuf.ByteString getAppAccountBytes();

        String getAppId();

        com.google.protobuf.ByteString getAppIdBytes();

        String getDeviceId();

        com.google.protobuf.ByteString getDeviceIdBytes();

        String getDeviceName();

        com.google.protobuf.ByteString getDeviceNameBytes();

        String getExpTime();

        com.google.protobuf.ByteString getExpTimeBytes();

        String getImUserId();

        com.google.protobuf.ByteString getImUserIdBytes();

        String getLanguage();

        com.google.protobuf.ByteString getLanguageBytes();

        String getMsgId();

        com.google.protobuf.ByteString getMsgIdBytes();

        String getOsVersion();

        com.google.protobuf.ByteString getOsVersionBytes();

        String getPackageName();

        com.google.protobuf.ByteString getPackageNameBytes();

        String getSsoCode();

        com.google.protobuf.ByteString getSsoCodeBytes();

        String getToken();

        com.google.protobuf.ByteString getTokenBytes();
    }

    /**
     * Three string fields, msgId as 1, command as 2 and content as 3, with the same defaults,
     * merge rule and wire handling as SendBindUser.
     */
    public static final class SendCommand extends GeneratedMessageLite<SendCommand, SendCommand.Builder> implements SendCommandOrBuilder {
        /**
         * Empty strings here keep the isEmpty calls in VISIT, writeTo and getSerializedSize from
         * meeting null.
         */
        private SendCommand() {
            msgId_ = "";
            command_ = "";
            content_ = "";
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendCommand();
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
                    SendCommand other = (SendCommand) arg1;
                    // A merge keeps each field of this side unless the other's is non-empty:
                    // merging other {command "a"} into this {command "b", content "x"} yields
                    // command "a" with content "x" kept.
                    this.msgId_ = visitor.visitString(!this.msgId_.isEmpty(), this.msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    this.command_ = visitor.visitString(!this.command_.isEmpty(), this.command_, !other.command_.isEmpty(), other.command_);
                    this.content_ = visitor.visitString(!this.content_.isEmpty(), this.content_, !other.content_.isEmpty(), other.content_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2: 1 × 8
                                // + 2, 2 × 8 + 2 and 3 × 8 + 2.
                                case 10: {
                                    this.msgId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 18: {
                                    this.command_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 26: {
                                    this.content_ = input.readStringRequireUtf8();
                                    break;
                                }
                            }
                        }
                        catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                        finally {}
                    }
                }
                // Reached by fall-through when the stream loop above ends, so MERGE_FROM_STREAM
                // returns DEFAULT_INSTANCE while the parsed data stays in this object.
                case GET_DEFAULT_INSTANCE: {
                    return SendCommand.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Built once under the class lock; the volatile field makes the unlocked check
                    // see the finished parser.
                    if (SendCommand.PARSER == null) {
                        synchronized (SendCommand.class) {
                            if (SendCommand.PARSER == null) {
                                SendCommand.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SendCommand.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return SendCommand.PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static SendCommand getDefaultInstance() {
            return SendCommand.DEFAULT_INSTANCE;
        }

        public static Parser<SendCommand> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The new builder starts empty, so it takes each non-empty field of the prototype.
         */
        public static Builder newBuilder(SendCommand prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static SendCommand parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (SendCommand) GeneratedMessageLite.parseFrom(SendCommand.DEFAULT_INSTANCE, data);
        }

        public static SendCommand parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendCommand) GeneratedMessageLite.parseFrom(SendCommand.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendCommand parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SendCommand) GeneratedMessageLite.parseFrom(SendCommand.DEFAULT_INSTANCE, data);
        }

        public static SendCommand parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendCommand) GeneratedMessageLite.parseFrom(SendCommand.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendCommand parseFrom(InputStream input) throws IOException {
            return (SendCommand) GeneratedMessageLite.parseFrom(SendCommand.DEFAULT_INSTANCE, input);
        }

        public static SendCommand parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendCommand) GeneratedMessageLite.parseFrom(SendCommand.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns null when the stream is already at its end before the length prefix; otherwise
         * reads exactly the prefixed number of bytes as one SendCommand.
         */
        public static SendCommand parseDelimitedFrom(InputStream input) throws IOException {
            return (SendCommand) GeneratedMessageLite.parseDelimitedFrom(SendCommand.DEFAULT_INSTANCE, input);
        }

        public static SendCommand parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendCommand) GeneratedMessageLite.parseDelimitedFrom(SendCommand.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendCommand parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (SendCommand) GeneratedMessageLite.parseFrom(SendCommand.DEFAULT_INSTANCE, input);
        }

        public static SendCommand parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendCommand) GeneratedMessageLite.parseFrom(SendCommand.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Same copy-before-write Builder as SendBindUser's, over the three SendCommand fields.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SendCommand, Builder> implements SendCommandOrBuilder
        {
            private Builder() {
                super(SendCommand.DEFAULT_INSTANCE);
            }

            @Override
            public String getMsgId() {
                return ((SendCommand) this.instance).getMsgId();
            }

            @Override
            public com.google.protobuf.ByteString getMsgIdBytes() {
                return ((SendCommand) this.instance).getMsgIdBytes();
            }

            public Builder setMsgId(String value) {
                this.copyOnWrite();
                ((SendCommand) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                this.copyOnWrite();
                ((SendCommand) this.instance).clearMsgId();
                return this;
            }

            public Builder setMsgIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendCommand) this.instance).setMsgIdBytes(value);
                return this;
            }

            @Override
            public String getCommand() {
                return ((SendCommand) this.instance).getCommand();
            }

            @Override
            public com.google.protobuf.ByteString getCommandBytes() {
                return ((SendCommand) this.instance).getCommandBytes();
            }

            /**
             * A null command throws NullPointerException from the message setter after the copy,
             * and the builder keeps its earlier command.
             */
            public Builder setCommand(String value) {
                this.copyOnWrite();
                ((SendCommand) this.instance).setCommand(value);
                return this;
            }

            public Builder clearCommand() {
                this.copyOnWrite();
                ((SendCommand) this.instance).clearCommand();
                return this;
            }

            public Builder setCommandBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendCommand) this.instance).setCommandBytes(value);
                return this;
            }

            @Override
            public String getContent() {
                return ((SendCommand) this.instance).getContent();
            }

            @Override
            public com.google.protobuf.ByteString getContentBytes() {
                return ((SendCommand) this.instance).getContentBytes();
            }

            public Builder setContent(String value) {
                this.copyOnWrite();
                ((SendCommand) this.instance).setContent(value);
                return this;
            }

            public Builder clearContent() {
                this.copyOnWrite();
                ((SendCommand) this.instance).clearContent();
                return this;
            }

            public Builder setContentBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendCommand) this.instance).setContentBytes(value);
                return this;
            }
        }

        /**
         * Numbers 1 to 3 match the tag cases 10, 18 and 26 and the writeString calls; those places
         * use literals, so all three must be changed together with these constants.
         */
        public static final int MSG_ID_FIELD_NUMBER = 1;
        private String msgId_;
        public static final int COMMAND_FIELD_NUMBER = 2;
        private String command_;
        public static final int CONTENT_FIELD_NUMBER = 3;
        private String content_;
        private static final SendCommand DEFAULT_INSTANCE;
        private static volatile Parser<SendCommand> PARSER;

        @Override
        public String getMsgId() {
            return this.msgId_;
        }

        @Override
        public com.google.protobuf.ByteString getMsgIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.msgId_);
        }

        private void setMsgId(String value) {
            Objects.requireNonNull(value);
            this.msgId_ = value;
        }

        /**
         * Resets to the default's "", which removes field 1 from the encoded bytes.
         */
        private void clearMsgId() {
            this.msgId_ = getDefaultInstance().getMsgId();
        }

        private void setMsgIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.msgId_ = value.toStringUtf8();
        }

        @Override
        public String getCommand() {
            return this.command_;
        }

        @Override
        public com.google.protobuf.ByteString getCommandBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.command_);
        }

        private void setCommand(String value) {
            Objects.requireNonNull(value);
            this.command_ = value;
        }

        private void clearCommand() {
            this.command_ = getDefaultInstance().getCommand();
        }

        private void setCommandBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.command_ = value.toStringUtf8();
        }

        @Override
        public String getContent() {
            return this.content_;
        }

        @Override
        public com.google.protobuf.ByteString getContentBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.content_);
        }

        private void setContent(String value) {
            Objects.requireNonNull(value);
            this.content_ = value;
        }

        private void clearContent() {
            this.content_ = getDefaultInstance().getContent();
        }

        private void setContentBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.content_ = value.toStringUtf8();
        }

        /**
         * Skips empty strings; a SendCommand holding only command "go" encodes as tag 18, length 2
         * and the two letters, four bytes in all.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!this.msgId_.isEmpty()) {
                output.writeString(1, this.getMsgId());
            }
            if (!this.command_.isEmpty()) {
                output.writeString(2, this.getCommand());
            }
            if (!this.content_.isEmpty()) {
                output.writeString(3, this.getContent());
            }
        }

        /**
         * Mirrors writeTo: command "go" counts 1 + 1 + 2 = 4, and adding msgId "id1" brings 1 + 1
         * + 3 = 5 more, 9 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, this.getMsgId());
            }
            if (!this.command_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, this.getCommand());
            }
            if (!this.content_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, this.getContent());
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            // Creates the shared empty instance before the next block freezes it.
            DEFAULT_INSTANCE = new SendCommand();
        }

        static {
            // After this, Builders starting from DEFAULT_INSTANCE copy it before their first
            // write.
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read-only view of SendCommand shared by the message and its Builder.
     */
    public interface SendCommandOrBuilder extends MessageLiteOrBuilder {
        String getCommand();

        com.google.protobuf.ByteString getCommandBytes();

        String getContent();

        com.google.protobuf.ByteString getContentBytes();

        String getMsgId();

        com.google.protobuf.ByteString getMsgIdBytes();
    }

    /**
     * <pre>
     * 客户端消息应答
     * </pre>
     */
    public static final class SendClientAck extends GeneratedMessageLite<SendClientAck, SendClientAck.Builder> implements SendClientAckOrBuilder {
        /**
         * Only the string needs an explicit start; ackType_, startTime_ and lastTime_ begin at
         * Java's default 0, which reads back as ONLINE_MSG and no time.
         */
        private SendClientAck() {
            this.msgId_ = "";
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendClientAck();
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
                    SendClientAck other = (SendClientAck) arg1;
                    // visitInt treats 0 as unset, so merging an other whose ackType is ONLINE_MSG
                    // (0) keeps this side's value: this OFFLINE_MSG (1) merged with other
                    // ONLINE_MSG stays OFFLINE_MSG, while other GROUP_ONLINE_MSG (2) replaces it.
                    this.ackType_ = visitor.visitInt(this.ackType_ != 0, this.ackType_, other.ackType_ != 0, other.ackType_);
                    this.msgId_ = visitor.visitString(!this.msgId_.isEmpty(), this.msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    // Same zero-means-unset rule for both times: other startTime 0 keeps this
                    // side's value, other startTime 300 replaces it.
                    this.startTime_ = visitor.visitLong(this.startTime_ != 0L, this.startTime_, other.startTime_ != 0L, other.startTime_);
                    this.lastTime_ = visitor.visitLong(this.lastTime_ != 0L, this.lastTime_, other.lastTime_ != 0L, other.lastTime_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Tag 8 is field 1 with wire type 0 (varint), 1 × 8 + 0. readEnum
                                // returns the raw number, so a value such as 9 that AckType does
                                // not list is stored as is; getAckTypeValue then gives 9 while
                                // getAckType reports UNRECOGNIZED.
                                case 8: {
                                    this.ackType_ = input.readEnum();
                                    break;
                                }
                                // Tag 18 is the string at field 2, 2 × 8 + 2.
                                case 18: {
                                    this.msgId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // Tag 24 is field 3 as a varint, 3 × 8 + 0, and case 32 below is
                                // field 4, 4 × 8 + 0.
                                case 24: {
                                    // readInt64 reads a plain varint, so a negative time arrives
                                    // from ten bytes on the wire.
                                    this.startTime_ = input.readInt64();
                                    break;
                                }
                                case 32: {
                                    this.lastTime_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                        catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                        finally {}
                    }
                }
                // Reached by fall-through once the stream loop above ends.
                case GET_DEFAULT_INSTANCE: {
                    return SendClientAck.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (SendClientAck.PARSER == null) {
                        synchronized (SendClientAck.class) {
                            if (SendClientAck.PARSER == null) {
                                SendClientAck.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SendClientAck.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return SendClientAck.PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static SendClientAck getDefaultInstance() {
            return SendClientAck.DEFAULT_INSTANCE;
        }

        public static Parser<SendClientAck> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SendClientAck prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static SendClientAck parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (SendClientAck) GeneratedMessageLite.parseFrom(SendClientAck.DEFAULT_INSTANCE, data);
        }

        public static SendClientAck parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendClientAck) GeneratedMessageLite.parseFrom(SendClientAck.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendClientAck parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SendClientAck) GeneratedMessageLite.parseFrom(SendClientAck.DEFAULT_INSTANCE, data);
        }

        public static SendClientAck parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendClientAck) GeneratedMessageLite.parseFrom(SendClientAck.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendClientAck parseFrom(InputStream input) throws IOException {
            return (SendClientAck) GeneratedMessageLite.parseFrom(SendClientAck.DEFAULT_INSTANCE, input);
        }

        public static SendClientAck parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendClientAck) GeneratedMessageLite.parseFrom(SendClientAck.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendClientAck parseDelimitedFrom(InputStream input) throws IOException {
            return (SendClientAck) GeneratedMessageLite.parseDelimitedFrom(SendClientAck.DEFAULT_INSTANCE, input);
        }

        public static SendClientAck parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendClientAck) GeneratedMessageLite.parseDelimitedFrom(SendClientAck.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendClientAck parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (SendClientAck) GeneratedMessageLite.parseFrom(SendClientAck.DEFAULT_INSTANCE, input);
        }

        public static SendClientAck parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendClientAck) GeneratedMessageLite.parseFrom(SendClientAck.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SendClientAck, Builder> implements SendClientAckOrBuilder
        {
            private Builder() {
                super(SendClientAck.DEFAULT_INSTANCE);
            }

            @Override
            public int getAckTypeValue() {
                return ((SendClientAck) this.instance).getAckTypeValue();
            }

            /**
             * Stores any int without checking it against AckType, including numbers no constant
             * uses; writeTo then sends it unless it is 0.
             */
            public Builder setAckTypeValue(int value) {
                this.copyOnWrite();
                ((SendClientAck) this.instance).setAckTypeValue(value);
                return this;
            }

            @Override
            public AckType getAckType() {
                return ((SendClientAck) this.instance).getAckType();
            }

            /**
             * Takes the enum's number; a null value throws NullPointerException after the builder
             * has copied its instance.
             */
            public Builder setAckType(AckType value) {
                this.copyOnWrite();
                ((SendClientAck) this.instance).setAckType(value);
                return this;
            }

            /**
             * Resets to 0, which is ONLINE_MSG, so the field is then left out of the encoding.
             */
            public Builder clearAckType() {
                this.copyOnWrite();
                ((SendClientAck) this.instance).clearAckType();
                return this;
            }

            @Override
            public String getMsgId() {
                return ((SendClientAck) this.instance).getMsgId();
            }

            @Override
            public com.google.protobuf.ByteString getMsgIdBytes() {
                return ((SendClientAck) this.instance).getMsgIdBytes();
            }

            public Builder setMsgId(String value) {
                this.copyOnWrite();
                ((SendClientAck) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                this.copyOnWrite();
                ((SendClientAck) this.instance).clearMsgId();
                return this;
            }

            public Builder setMsgIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendClientAck) this.instance).setMsgIdBytes(value);
                return this;
            }

            @Override
            public long getStartTime() {
                return ((SendClientAck) this.instance).getStartTime();
            }

            /**
             * Accepts any long, including negative ones; 0 is the value that means not sent.
             */
            public Builder setStartTime(long value) {
                this.copyOnWrite();
                ((SendClientAck) this.instance).setStartTime(value);
                return this;
            }

            public Builder clearStartTime() {
                this.copyOnWrite();
                ((SendClientAck) this.instance).clearStartTime();
                return this;
            }

            @Override
            public long getLastTime() {
                return ((SendClientAck) this.instance).getLastTime();
            }

            public Builder setLastTime(long value) {
                this.copyOnWrite();
                ((SendClientAck) this.instance).setLastTime(value);
                return this;
            }

            public Builder clearLastTime() {
                this.copyOnWrite();
                ((SendClientAck) this.instance).clearLastTime();
                return this;
            }
        }

        /**
         * writeTo and the tag cases 8, 18, 24 and 32 use the numbers 1 to 4 as literals, so these
         * constants document rather than drive the wire layout.
         */
        public static final int ACK_TYPE_FIELD_NUMBER = 1;
        /**
         * Holds the raw enum number rather than an AckType, so a number unknown to AckType
         * survives a parse and is written back out unchanged.
         */
        private int ackType_;
        public static final int MSG_ID_FIELD_NUMBER = 2;
        private String msgId_;
        public static final int START_TIME_FIELD_NUMBER = 3;
        private long startTime_;
        public static final int LAST_TIME_FIELD_NUMBER = 4;
        private long lastTime_;
        private static final SendClientAck DEFAULT_INSTANCE;
        private static volatile Parser<SendClientAck> PARSER;

        @Override
        public int getAckTypeValue() {
            return this.ackType_;
        }

        /**
         * Stores the number as given; getAckType maps it through forNumber on each read.
         */
        private void setAckTypeValue(int value) {
            this.ackType_ = value;
        }

        /**
         * Maps the stored number through forNumber: 2 gives GROUP_ONLINE_MSG, while 9 or -1 give
         * null there and are reported as UNRECOGNIZED.
         */
        @Override
        public AckType getAckType() {
            final AckType result = AckType.forNumber(this.ackType_);
            return (result == null) ? AckType.UNRECOGNIZED : result;
        }

        /**
         * Stores value.getNumber(); passing UNRECOGNIZED stores -1.
         */
        private void setAckType(AckType value) {
            Objects.requireNonNull(value);
            this.ackType_ = value.getNumber();
        }

        /**
         * 0 is ONLINE_MSG's number, so clearing and setting ONLINE_MSG leave the same state.
         */
        private void clearAckType() {
            this.ackType_ = 0;
        }

        @Override
        public String getMsgId() {
            return this.msgId_;
        }

        @Override
        public com.google.protobuf.ByteString getMsgIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.msgId_);
        }

        private void setMsgId(String value) {
            Objects.requireNonNull(value);
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = getDefaultInstance().getMsgId();
        }

        private void setMsgIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.msgId_ = value.toStringUtf8();
        }

        @Override
        public long getStartTime() {
            return this.startTime_;
        }

        private void setStartTime(long value) {
            this.startTime_ = value;
        }

        private void clearStartTime() {
            this.startTime_ = 0L;
        }

        @Override
        public long getLastTime() {
            return this.lastTime_;
        }

        private void setLastTime(long value) {
            this.lastTime_ = value;
        }

        private void clearLastTime() {
            this.lastTime_ = 0L;
        }

        /**
         * Tests ackType_ against ONLINE_MSG's number, 0, to decide whether to write field 1.
         * Example: ackType OFFLINE_MSG with every other field at its default encodes as the two
         * bytes 8 and 1.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (this.ackType_ != AckType.ONLINE_MSG.getNumber()) {
                // writeEnum here pairs with computeEnumSize in getSerializedSize. Change both together.
                output.writeEnum(1, this.ackType_);
            }
            if (!this.msgId_.isEmpty()) {
                output.writeString(2, this.getMsgId());
            }
            if (this.startTime_ != 0L) {
                // Times are written only when nonzero. writeInt64 pairs with computeInt64Size in
                // getSerializedSize.
                output.writeInt64(3, this.startTime_);
            }
            if (this.lastTime_ != 0L) {
                output.writeInt64(4, this.lastTime_);
            }
        }

        /**
         * Matches writeTo field by field: OFFLINE_MSG costs 1 + 1 = 2, msgId "k" costs 1 + 1 + 1 =
         * 3 and lastTime 300 costs 1 + 2 = 3 because 300 needs a two-byte varint, 8 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.ackType_ != AckType.ONLINE_MSG.getNumber()) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.ackType_);
            }
            if (!this.msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, this.getMsgId());
            }
            if (this.startTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(3, this.startTime_);
            }
            if (this.lastTime_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(4, this.lastTime_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            DEFAULT_INSTANCE = new SendClientAck();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Numbers 0 to 3 are the values stored in ackType_ and sent as field 1; UNRECOGNIZED
         * carries -1 and stands for any stored number outside 0 to 3.
         */
        public enum AckType implements Internal.EnumLite
        {
            /**
             * <pre>
             * 在线消息应答
             * </pre>
             *
             * <code>ONLINE_MSG = 0;</code>
             */
            ONLINE_MSG(0),
            /**
             * <pre>
             * 离线消息应答
             * </pre>
             *
             * <code>OFFLINE_MSG = 1;</code>
             */
            OFFLINE_MSG(1),
            /**
             * <pre>
             * 群组在线消息应答
             * </pre>
             *
             * <code>GROUP_ONLINE_MSG = 2;</code>
             */
            GROUP_ONLINE_MSG(2),
            /**
             * <pre>
             * 群组离线消息应答
             * </pre>
             *
             * <code>GROUP_OFFLINE_MSG = 3;</code>
             */
            GROUP_OFFLINE_MSG(3),
            /**
             * <pre>
             * 无法识别
             * </pre>
             */
            UNRECOGNIZED(-1);

            /**
             * <pre>
             * 在线消息应答
             * </pre>
             *
             * <code>ONLINE_MSG = 0;</code>
             */
            public static final int ONLINE_MSG_VALUE = 0;
            /**
             * <pre>
             * 离线消息应答
             * </pre>
             *
             * <code>OFFLINE_MSG = 1;</code>
             */
            public static final int OFFLINE_MSG_VALUE = 1;
            /**
             * <pre>
             * 群组在线消息应答
             * </pre>
             *
             * <code>GROUP_ONLINE_MSG = 2;</code>
             */
            public static final int GROUP_ONLINE_MSG_VALUE = 2;
            /**
             * <pre>
             * 群组离线消息应答
             * </pre>
             *
             * <code>GROUP_OFFLINE_MSG = 3;</code>
             */
            public static final int GROUP_OFFLINE_MSG_VALUE = 3;
            /**
             * Lookup object handed out by internalGetValueMap; it resolves numbers through
             * forNumber, so unknown numbers give null.
             */
            private static final Internal.EnumLiteMap<AckType> internalValueMap;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Same result as forNumber, including null for unknown numbers.
             */
            @Deprecated
            public static AckType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number not listed, -1 included, so UNRECOGNIZED is never
             * returned here; getAckType supplies that case.
             */
            public static AckType forNumber(int value) {
                switch (value) {
                    case 0: {
                        return AckType.ONLINE_MSG;
                    }
                    case 1: {
                        return AckType.OFFLINE_MSG;
                    }
                    case 2: {
                        return AckType.GROUP_ONLINE_MSG;
                    }
                    case 3: {
                        return AckType.GROUP_OFFLINE_MSG;
                    }
                    default: {
                        return null;
                    }
                }
            }

            public static Internal.EnumLiteMap<AckType> internalGetValueMap() {
                return internalValueMap;
            }

            private AckType(int value) {
                this.value = value;
            }

            static {
                // Built when the enum class initializes, after the constants exist, so
                // findValueByNumber can reach them.
                internalValueMap = new Internal.EnumLiteMap<AckType>() {
                    @Override
                    public AckType findValueByNumber(int number) {
                        return AckType.forNumber(number);
                    }
                };
            }
        }
    }

    /**
     * Read-only view of SendClientAck shared by the message and its Builder; getAckTypeValue gives
     * the raw number that getAckType may report as UNRECOGNIZED.
     */
    public interface SendClientAckOrBuilder extends MessageLiteOrBuilder {
        SendClientAck.AckType getAckType();

        int getAckTypeValue();

        long getLastTime();

        String getMsgId();

        com.google.protobuf.ByteString getMsgIdBytes();

        long getStartTime();
    }

    /**
     * <pre>
     * 心跳检测
     * </pre>
     */
    public static final class SendPong extends GeneratedMessageLite<SendPong, SendPong.Builder> implements SendPongOrBuilder {
        private SendPong() {
            // timestamp_ needs no start value; Java's 0 is its absent value.
            this.msgId_ = "";
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendPong();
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
                    SendPong other = (SendPong) arg1;
                    // msgId follows the non-empty rule and timestamp the nonzero rule: other
                    // {timestamp 300} merged into this {msgId "p"} gives {msgId "p", timestamp
                    // 300}.
                    this.msgId_ = visitor.visitString(!this.msgId_.isEmpty(), this.msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    this.timestamp_ = visitor.visitLong(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Tag 10 is field 1 as a string; case 16 below is field 2 as a
                                // varint, 2 × 8 + 0.
                                case 10: {
                                    this.msgId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 16: {
                                    // A timestamp that appears twice keeps the later value.
                                    this.timestamp_ = input.readInt64();
                                    break;
                                }
                            }
                        }
                        catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                        finally {}
                    }
                }
                // Reached by fall-through once the stream loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return SendPong.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (SendPong.PARSER == null) {
                        synchronized (SendPong.class) {
                            if (SendPong.PARSER == null) {
                                SendPong.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SendPong.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return SendPong.PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static SendPong getDefaultInstance() {
            return SendPong.DEFAULT_INSTANCE;
        }

        public static Parser<SendPong> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SendPong prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static SendPong parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (SendPong) GeneratedMessageLite.parseFrom(SendPong.DEFAULT_INSTANCE, data);
        }

        public static SendPong parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendPong) GeneratedMessageLite.parseFrom(SendPong.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendPong parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SendPong) GeneratedMessageLite.parseFrom(SendPong.DEFAULT_INSTANCE, data);
        }

        public static SendPong parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendPong) GeneratedMessageLite.parseFrom(SendPong.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendPong parseFrom(InputStream input) throws IOException {
            return (SendPong) GeneratedMessageLite.parseFrom(SendPong.DEFAULT_INSTANCE, input);
        }

        public static SendPong parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendPong) GeneratedMessageLite.parseFrom(SendPong.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendPong parseDelimitedFrom(InputStream input) throws IOException {
            return (SendPong) GeneratedMessageLite.parseDelimitedFrom(SendPong.DEFAULT_INSTANCE, input);
        }

        public static SendPong parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendPong) GeneratedMessageLite.parseDelimitedFrom(SendPong.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendPong parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (SendPong) GeneratedMessageLite.parseFrom(SendPong.DEFAULT_INSTANCE, input);
        }

        public static SendPong parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendPong) GeneratedMessageLite.parseFrom(SendPong.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SendPong, Builder> implements SendPongOrBuilder
        {
            private Builder() {
                super(SendPong.DEFAULT_INSTANCE);
            }

            @Override
            public String getMsgId() {
                return ((SendPong) this.instance).getMsgId();
            }

            @Override
            public com.google.protobuf.ByteString getMsgIdBytes() {
                return ((SendPong) this.instance).getMsgIdBytes();
            }

            public Builder setMsgId(String value) {
                this.copyOnWrite();
                ((SendPong) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                this.copyOnWrite();
                ((SendPong) this.instance).clearMsgId();
                return this;
            }

            public Builder setMsgIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendPong) this.instance).setMsgIdBytes(value);
                return this;
            }

            @Override
            public long getTimestamp() {
                return ((SendPong) this.instance).getTimestamp();
            }

            /**
             * Any long is accepted; 0 is treated as absent by writeTo and by merges.
             */
            public Builder setTimestamp(long value) {
                this.copyOnWrite();
                ((SendPong) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                this.copyOnWrite();
                ((SendPong) this.instance).clearTimestamp();
                return this;
            }
        }

        public static final int MSG_ID_FIELD_NUMBER = 1;
        private String msgId_;
        public static final int TIMESTAMP_FIELD_NUMBER = 2;
        /**
         * 0 means absent here, so a real zero timestamp cannot be told apart from an unset one
         * after a round trip.
         */
        private long timestamp_;
        private static final SendPong DEFAULT_INSTANCE;
        private static volatile Parser<SendPong> PARSER;

        @Override
        public String getMsgId() {
            return this.msgId_;
        }

        @Override
        public com.google.protobuf.ByteString getMsgIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.msgId_);
        }

        private void setMsgId(String value) {
            Objects.requireNonNull(value);
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = getDefaultInstance().getMsgId();
        }

        private void setMsgIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.msgId_ = value.toStringUtf8();
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0L;
        }

        /**
         * With msgId "" and timestamp 0 nothing is written, so an all-default SendPong encodes as
         * zero bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!this.msgId_.isEmpty()) {
                output.writeString(1, this.getMsgId());
            }
            if (this.timestamp_ != 0L) {
                // writeInt64 pairs with computeInt64Size in getSerializedSize.
                output.writeInt64(2, this.timestamp_);
            }
        }

        /**
         * timestamp 300 counts 1 + 2 = 3 bytes, and msgId "p" adds 1 + 1 + 1 = 3, 6 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, this.getMsgId());
            }
            if (this.timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(2, this.timestamp_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            // The shared instance is created here and frozen by the next block.
            DEFAULT_INSTANCE = new SendPong();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read-only view of SendPong shared by the message and its Builder.
     */
    public interface SendPongOrBuilder extends MessageLiteOrBuilder {
        String getMsgId();

        com.google.protobuf.ByteString getMsgIdBytes();

        long getTimestamp();
    }

    /**
     * Four strings at fields 1 to 4, an int64 timestamp at field 5 and an int32 fromSource at
     * field 6; strings are skipped when empty and numbers when zero.
     */
    public static final class SendMessage extends GeneratedMessageLite<SendMessage, SendMessage.Builder> implements SendMessageOrBuilder {
        /**
         * timestamp_ and fromSource_ start at Java's 0, their absent value.
         */
        private SendMessage() {
            msgId_ = "";
            fromAccount_ = "";
            toAccount_ = "";
            payload_ = "";
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendMessage();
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
                    SendMessage other = (SendMessage) arg1;
                    this.msgId_ = visitor.visitString(!this.msgId_.isEmpty(), this.msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    this.fromAccount_ = visitor.visitString(!this.fromAccount_.isEmpty(), this.fromAccount_, !other.fromAccount_.isEmpty(), other.fromAccount_);
                    this.toAccount_ = visitor.visitString(!this.toAccount_.isEmpty(), this.toAccount_, !other.toAccount_.isEmpty(), other.toAccount_);
                    this.payload_ = visitor.visitString(!this.payload_.isEmpty(), this.payload_, !other.payload_.isEmpty(), other.payload_);
                    // Zero means unset for both numbers: other {timestamp 0, fromSource 2} merged
                    // into this {timestamp 300, fromSource 1} gives timestamp 300 and fromSource
                    // 2.
                    this.timestamp_ = visitor.visitLong(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    this.fromSource_ = visitor.visitInt(this.fromSource_ != 0, this.fromSource_, other.fromSource_ != 0, other.fromSource_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Tags 10, 18, 26 and 34 are the strings at fields 1 to 4, each n
                                // × 8 + 2.
                                case 10: {
                                    this.msgId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 18: {
                                    this.fromAccount_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 26: {
                                    this.toAccount_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 34: {
                                    this.payload_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // Tag 40 is field 5 as a varint, 5 × 8 + 0.
                                case 40: {
                                    this.timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 48 is field 6 as a varint (6 × 8 + 0), read with readInt32
                                // into an int.
                                case 48: {
                                    this.fromSource_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                        catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                        finally {}
                    }
                }
                // Reached by fall-through once the stream loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return SendMessage.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (SendMessage.PARSER == null) {
                        synchronized (SendMessage.class) {
                            if (SendMessage.PARSER == null) {
                                SendMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SendMessage.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return SendMessage.PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static SendMessage getDefaultInstance() {
            return SendMessage.DEFAULT_INSTANCE;
        }

        public static Parser<SendMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The empty builder takes each non-empty string and nonzero number from the prototype.
         */
        public static Builder newBuilder(SendMessage prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static SendMessage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (SendMessage) GeneratedMessageLite.parseFrom(SendMessage.DEFAULT_INSTANCE, data);
        }

        public static SendMessage parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendMessage) GeneratedMessageLite.parseFrom(SendMessage.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SendMessage) GeneratedMessageLite.parseFrom(SendMessage.DEFAULT_INSTANCE, data);
        }

        public static SendMessage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendMessage) GeneratedMessageLite.parseFrom(SendMessage.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendMessage parseFrom(InputStream input) throws IOException {
            return (SendMessage) GeneratedMessageLite.parseFrom(SendMessage.DEFAULT_INSTANCE, input);
        }

        public static SendMessage parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendMessage) GeneratedMessageLite.parseFrom(SendMessage.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendMessage parseDelimitedFrom(InputStream input) throws IOException {
            return (SendMessage) GeneratedMessageLite.parseDelimitedFrom(SendMessage.DEFAULT_INSTANCE, input);
        }

        public static SendMessage parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendMessage) GeneratedMessageLite.parseDelimitedFrom(SendMessage.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (SendMessage) GeneratedMessageLite.parseFrom(SendMessage.DEFAULT_INSTANCE, input);
        }

        public static SendMessage parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendMessage) GeneratedMessageLite.parseFrom(SendMessage.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Same copy-before-write Builder as the other messages, over the six SendMessage fields.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SendMessage, Builder> implements SendMessageOrBuilder
        {
            private Builder() {
                super(SendMessage.DEFAULT_INSTANCE);
            }

            @Override
            public String getMsgId() {
                return ((SendMessage) this.instance).getMsgId();
            }

            @Override
            public com.google.protobuf.ByteString getMsgIdBytes() {
                return ((SendMessage) this.instance).getMsgIdBytes();
            }

            public Builder setMsgId(String value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                this.copyOnWrite();
                ((SendMessage) this.instance).clearMsgId();
                return this;
            }

            public Builder setMsgIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setMsgIdBytes(value);
                return this;
            }

            @Override
            public String getFromAccount() {
                return ((SendMessage) this.instance).getFromAccount();
            }

            @Override
            public com.google.protobuf.ByteString getFromAccountBytes() {
                return ((SendMessage) this.instance).getFromAccountBytes();
            }

            public Builder setFromAccount(String value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setFromAccount(value);
                return this;
            }

            public Builder clearFromAccount() {
                this.copyOnWrite();
                ((SendMessage) this.instance).clearFromAccount();
                return this;
            }

            public Builder setFromAccountBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setFromAccountBytes(value);
                return this;
            }

            @Override
            public String getToAccount() {
                return ((SendMessage) this.instance).getToAccount();
            }

            @Override
            public com.google.protobuf.ByteString getToAccountBytes() {
                return ((SendMessage) this.instance).getToAccountBytes();
            }

            public Builder setToAccount(String value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setToAccount(value);
                return this;
            }

            public Builder clearToAccount() {
                this.copyOnWrite();
                ((SendMessage) this.instance).clearToAccount();
                return this;
            }

            public Builder setToAccountBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setToAccountBytes(value);
                return this;
            }

            @Override
            public String getPayload() {
                return ((SendMessage) this.instance).getPayload();
            }

            @Override
            public com.google.protobuf.ByteString getPayloadBytes() {
                return ((SendMessage) this.instance).getPayloadBytes();
            }

            public Builder setPayload(String value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setPayload(value);
                return this;
            }

            public Builder clearPayload() {
                this.copyOnWrite();
                ((SendMessage) this.instance).clearPayload();
                return this;
            }

            public Builder setPayloadBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setPayloadBytes(value);
                return this;
            }

            @Override
            public long getTimestamp() {
                return ((SendMessage) this.instance).getTimestamp();
            }

            public Builder setTimestamp(long value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                this.copyOnWrite();
                ((SendMessage) this.instance).clearTimestamp();
                return this;
            }

            @Override
            public int getFromSource() {
                return ((SendMessage) this.instance).getFromSource();
            }

            /**
             * Accepts any int; a negative value is written as a ten-byte varint.
             */
            public Builder setFromSource(int value) {
                this.copyOnWrite();
                ((SendMessage) this.instance).setFromSource(value);
                return this;
            }

            public Builder clearFromSource() {
                this.copyOnWrite();
                ((SendMessage) this.instance).clearFromSource();
                return this;
            }
        }

        public static final int MSG_ID_FIELD_NUMBER = 1;
        private String msgId_;
        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        private String fromAccount_;
        public static final int TO_ACCOUNT_FIELD_NUMBER = 3;
        private String toAccount_;
        public static final int PAYLOAD_FIELD_NUMBER = 4;
        private String payload_;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private long timestamp_;
        /**
         * writeTo, getSerializedSize and tag case 48 use 6 as a literal rather than this constant.
         */
        public static final int FROMSOURCE_FIELD_NUMBER = 6;
        /**
         * Plain int sent with readInt32/writeInt32; 0 counts as absent.
         */
        private int fromSource_;
        private static final SendMessage DEFAULT_INSTANCE;
        private static volatile Parser<SendMessage> PARSER;

        @Override
        public String getMsgId() {
            return this.msgId_;
        }

        @Override
        public com.google.protobuf.ByteString getMsgIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.msgId_);
        }

        private void setMsgId(String value) {
            Objects.requireNonNull(value);
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = getDefaultInstance().getMsgId();
        }

        private void setMsgIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.msgId_ = value.toStringUtf8();
        }

        @Override
        public String getFromAccount() {
            return this.fromAccount_;
        }

        @Override
        public com.google.protobuf.ByteString getFromAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.fromAccount_);
        }

        private void setFromAccount(String value) {
            Objects.requireNonNull(value);
            this.fromAccount_ = value;
        }

        private void clearFromAccount() {
            this.fromAccount_ = getDefaultInstance().getFromAccount();
        }

        private void setFromAccountBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.fromAccount_ = value.toStringUtf8();
        }

        @Override
        public String getToAccount() {
            return this.toAccount_;
        }

        @Override
        public com.google.protobuf.ByteString getToAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.toAccount_);
        }

        private void setToAccount(String value) {
            Objects.requireNonNull(value);
            this.toAccount_ = value;
        }

        private void clearToAccount() {
            this.toAccount_ = getDefaultInstance().getToAccount();
        }

        private void setToAccountBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.toAccount_ = value.toStringUtf8();
        }

        @Override
        public String getPayload() {
            return this.payload_;
        }

        @Override
        public com.google.protobuf.ByteString getPayloadBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.payload_);
        }

        private void setPayload(String value) {
            Objects.requireNonNull(value);
            this.payload_ = value;
        }

        private void clearPayload() {
            this.payload_ = getDefaultInstance().getPayload();
        }

        private void setPayloadBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.payload_ = value.toStringUtf8();
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0L;
        }

        @Override
        public int getFromSource() {
            return this.fromSource_;
        }

        /**
         * Stored as given; a negative value sign-extends on the wire, so -1 costs a tag byte plus
         * ten varint bytes, 11 in all.
         */
        private void setFromSource(int value) {
            this.fromSource_ = value;
        }

        private void clearFromSource() {
            this.fromSource_ = 0;
        }

        /**
         * Example: fromAccount "a", toAccount "b" and payload "hi" with both numbers 0 give 3 + 3
         * + 4 = 10 bytes in field order.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!this.msgId_.isEmpty()) {
                output.writeString(1, this.getMsgId());
            }
            if (!this.fromAccount_.isEmpty()) {
                output.writeString(2, this.getFromAccount());
            }
            if (!this.toAccount_.isEmpty()) {
                output.writeString(3, this.getToAccount());
            }
            if (!this.payload_.isEmpty()) {
                output.writeString(4, this.getPayload());
            }
            if (this.timestamp_ != 0L) {
                output.writeInt64(5, this.timestamp_);
            }
            // fromSource_ goes through writeInt32 here and through computeInt32Size in getSerializedSize. The
            // two must be changed together.
            if (this.fromSource_ != 0) {
                output.writeInt32(6, this.fromSource_);
            }
        }

        /**
         * Mirrors writeTo; adding fromSource 1 to the 10-byte example above counts 1 + 1 = 2 more,
         * while fromSource -1 would count 11.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, this.getMsgId());
            }
            if (!this.fromAccount_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, this.getFromAccount());
            }
            if (!this.toAccount_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, this.getToAccount());
            }
            if (!this.payload_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, this.getPayload());
            }
            if (this.timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, this.timestamp_);
            }
            if (this.fromSource_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, this.fromSource_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            // Creates the shared empty instance, frozen by the next block.
            DEFAULT_INSTANCE = new SendMessage();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read-only view of SendMessage shared by the message and its Builder.
     */
    public interface SendMessageOrBuilder extends MessageLiteOrBuilder {
        String getFromAccount();

        com.google.protobuf.ByteString getFromAccountBytes();

        int getFromSource();

        String getMsgId();

        com.google.protobuf.ByteString getMsgIdBytes();

        String getPayload();

        com.google.protobuf.ByteString getPayloadBytes();

        long getTimestamp();

        String getToAccount();

        com.google.protobuf.ByteString getToAccountBytes();
    }

    /**
     * Same six-field layout, defaults and merge rules as SendMessage, except that field 3 holds
     * groupId_.
     */
    public static final class SendGroupMessage extends GeneratedMessageLite<SendGroupMessage, SendGroupMessage.Builder> implements SendGroupMessageOrBuilder {
        /**
         * The two numbers start at Java's 0, their absent value.
         */
        private SendGroupMessage() {
            msgId_ = "";
            fromAccount_ = "";
            groupId_ = "";
            payload_ = "";
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendGroupMessage();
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
                    SendGroupMessage other = (SendGroupMessage) arg1;
                    this.msgId_ = visitor.visitString(!this.msgId_.isEmpty(), this.msgId_, !other.msgId_.isEmpty(), other.msgId_);
                    this.fromAccount_ = visitor.visitString(!this.fromAccount_.isEmpty(), this.fromAccount_, !other.fromAccount_.isEmpty(), other.fromAccount_);
                    // groupId is taken from the other side only when non-empty, so a merge keeps
                    // the current group when the incoming one is blank.
                    this.groupId_ = visitor.visitString(!this.groupId_.isEmpty(), this.groupId_, !other.groupId_.isEmpty(), other.groupId_);
                    this.payload_ = visitor.visitString(!this.payload_.isEmpty(), this.payload_, !other.payload_.isEmpty(), other.payload_);
                    this.timestamp_ = visitor.visitLong(this.timestamp_ != 0L, this.timestamp_, other.timestamp_ != 0L, other.timestamp_);
                    this.fromSource_ = visitor.visitInt(this.fromSource_ != 0, this.fromSource_, other.fromSource_ != 0, other.fromSource_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                    this.msgId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 18: {
                                    this.fromAccount_ = input.readStringRequireUtf8();
                                    break;
                                }
                                // Tag 26 is field 3, 3 × 8 + 2, read into groupId_.
                                case 26: {
                                    this.groupId_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 34: {
                                    this.payload_ = input.readStringRequireUtf8();
                                    break;
                                }
                                case 40: {
                                    this.timestamp_ = input.readInt64();
                                    break;
                                }
                                // Tag 48 is field 6, 6 × 8 + 0, read as an int32.
                                case 48: {
                                    this.fromSource_ = input.readInt32();
                                    break;
                                }
                            }
                        }
                        catch (InvalidProtocolBufferException e) {
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                        finally {}
                    }
                }
                // Reached by fall-through once the stream loop ends.
                case GET_DEFAULT_INSTANCE: {
                    return SendGroupMessage.DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    if (SendGroupMessage.PARSER == null) {
                        synchronized (SendGroupMessage.class) {
                            if (SendGroupMessage.PARSER == null) {
                                SendGroupMessage.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SendGroupMessage.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return SendGroupMessage.PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static SendGroupMessage getDefaultInstance() {
            return SendGroupMessage.DEFAULT_INSTANCE;
        }

        public static Parser<SendGroupMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The empty builder takes each non-empty string and nonzero number from the prototype.
         */
        public static Builder newBuilder(SendGroupMessage prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static SendGroupMessage parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (SendGroupMessage) GeneratedMessageLite.parseFrom(SendGroupMessage.DEFAULT_INSTANCE, data);
        }

        public static SendGroupMessage parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendGroupMessage) GeneratedMessageLite.parseFrom(SendGroupMessage.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SendGroupMessage) GeneratedMessageLite.parseFrom(SendGroupMessage.DEFAULT_INSTANCE, data);
        }

        public static SendGroupMessage parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendGroupMessage) GeneratedMessageLite.parseFrom(SendGroupMessage.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(InputStream input) throws IOException {
            return (SendGroupMessage) GeneratedMessageLite.parseFrom(SendGroupMessage.DEFAULT_INSTANCE, input);
        }

        public static SendGroupMessage parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendGroupMessage) GeneratedMessageLite.parseFrom(SendGroupMessage.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendGroupMessage parseDelimitedFrom(InputStream input) throws IOException {
            return (SendGroupMessage) GeneratedMessageLite.parseDelimitedFrom(SendGroupMessage.DEFAULT_INSTANCE, input);
        }

        public static SendGroupMessage parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendGroupMessage) GeneratedMessageLite.parseDelimitedFrom(SendGroupMessage.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendGroupMessage parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (SendGroupMessage) GeneratedMessageLite.parseFrom(SendGroupMessage.DEFAULT_INSTANCE, input);
        }

        public static SendGroupMessage parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendGroupMessage) GeneratedMessageLite.parseFrom(SendGroupMessage.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Same copy-before-write Builder, over the six SendGroupMessage fields.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SendGroupMessage, Builder> implements SendGroupMessageOrBuilder
        {
            private Builder() {
                super(SendGroupMessage.DEFAULT_INSTANCE);
            }

            @Override
            public String getMsgId() {
                return ((SendGroupMessage) this.instance).getMsgId();
            }

            @Override
            public com.google.protobuf.ByteString getMsgIdBytes() {
                return ((SendGroupMessage) this.instance).getMsgIdBytes();
            }

            public Builder setMsgId(String value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setMsgId(value);
                return this;
            }

            public Builder clearMsgId() {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).clearMsgId();
                return this;
            }

            public Builder setMsgIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setMsgIdBytes(value);
                return this;
            }

            @Override
            public String getFromAccount() {
                return ((SendGroupMessage) this.instance).getFromAccount();
            }

            @Override
            public com.google.protobuf.ByteString getFromAccountBytes() {
                return ((SendGroupMessage) this.instance).getFromAccountBytes();
            }

            public Builder setFromAccount(String value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setFromAccount(value);
                return this;
            }

            public Builder clearFromAccount() {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).clearFromAccount();
                return this;
            }

            public Builder setFromAccountBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setFromAccountBytes(value);
                return this;
            }

            @Override
            public String getGroupId() {
                return ((SendGroupMessage) this.instance).getGroupId();
            }

            @Override
            public com.google.protobuf.ByteString getGroupIdBytes() {
                return ((SendGroupMessage) this.instance).getGroupIdBytes();
            }

            /**
             * A null group id throws NullPointerException from the message setter after the copy,
             * leaving the old value.
             */
            public Builder setGroupId(String value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setGroupId(value);
                return this;
            }

            public Builder clearGroupId() {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).clearGroupId();
                return this;
            }

            public Builder setGroupIdBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setGroupIdBytes(value);
                return this;
            }

            @Override
            public String getPayload() {
                return ((SendGroupMessage) this.instance).getPayload();
            }

            @Override
            public com.google.protobuf.ByteString getPayloadBytes() {
                return ((SendGroupMessage) this.instance).getPayloadBytes();
            }

            public Builder setPayload(String value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setPayload(value);
                return this;
            }

            public Builder clearPayload() {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).clearPayload();
                return this;
            }

            public Builder setPayloadBytes(com.google.protobuf.ByteString value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setPayloadBytes(value);
                return this;
            }

            @Override
            public long getTimestamp() {
                return ((SendGroupMessage) this.instance).getTimestamp();
            }

            public Builder setTimestamp(long value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).clearTimestamp();
                return this;
            }

            @Override
            public int getFromSource() {
                return ((SendGroupMessage) this.instance).getFromSource();
            }

            public Builder setFromSource(int value) {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).setFromSource(value);
                return this;
            }

            public Builder clearFromSource() {
                this.copyOnWrite();
                ((SendGroupMessage) this.instance).clearFromSource();
                return this;
            }
        }

        public static final int MSG_ID_FIELD_NUMBER = 1;
        private String msgId_;
        public static final int FROM_ACCOUNT_FIELD_NUMBER = 2;
        private String fromAccount_;
        /**
         * Field 3 here is the group id; the literal 3 in writeTo and the tag 26 case must stay in
         * step with it.
         */
        public static final int GROUP_ID_FIELD_NUMBER = 3;
        private String groupId_;
        public static final int PAYLOAD_FIELD_NUMBER = 4;
        private String payload_;
        public static final int TIMESTAMP_FIELD_NUMBER = 5;
        private long timestamp_;
        public static final int FROMSOURCE_FIELD_NUMBER = 6;
        private int fromSource_;
        private static final SendGroupMessage DEFAULT_INSTANCE;
        private static volatile Parser<SendGroupMessage> PARSER;

        @Override
        public String getMsgId() {
            return this.msgId_;
        }

        @Override
        public com.google.protobuf.ByteString getMsgIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.msgId_);
        }

        private void setMsgId(String value) {
            Objects.requireNonNull(value);
            this.msgId_ = value;
        }

        private void clearMsgId() {
            this.msgId_ = getDefaultInstance().getMsgId();
        }

        private void setMsgIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.msgId_ = value.toStringUtf8();
        }

        @Override
        public String getFromAccount() {
            return this.fromAccount_;
        }

        @Override
        public com.google.protobuf.ByteString getFromAccountBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.fromAccount_);
        }

        private void setFromAccount(String value) {
            Objects.requireNonNull(value);
            this.fromAccount_ = value;
        }

        private void clearFromAccount() {
            this.fromAccount_ = getDefaultInstance().getFromAccount();
        }

        private void setFromAccountBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.fromAccount_ = value.toStringUtf8();
        }

        @Override
        public String getGroupId() {
            return this.groupId_;
        }

        @Override
        public com.google.protobuf.ByteString getGroupIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.groupId_);
        }

        /**
         * Rejects null before assigning; any non-null string, the empty one included, is stored.
         */
        private void setGroupId(String value) {
            Objects.requireNonNull(value);
            this.groupId_ = value;
        }

        private void clearGroupId() {
            this.groupId_ = getDefaultInstance().getGroupId();
        }

        private void setGroupIdBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.groupId_ = value.toStringUtf8();
        }

        @Override
        public String getPayload() {
            return this.payload_;
        }

        @Override
        public com.google.protobuf.ByteString getPayloadBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(this.payload_);
        }

        private void setPayload(String value) {
            Objects.requireNonNull(value);
            this.payload_ = value;
        }

        private void clearPayload() {
            this.payload_ = getDefaultInstance().getPayload();
        }

        private void setPayloadBytes(com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            checkByteStringIsUtf8(value);
            this.payload_ = value.toStringUtf8();
        }

        @Override
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0L;
        }

        @Override
        public int getFromSource() {
            return this.fromSource_;
        }

        private void setFromSource(int value) {
            this.fromSource_ = value;
        }

        private void clearFromSource() {
            this.fromSource_ = 0;
        }

        /**
         * Fields go out in ascending number order, each skipped at its default; groupId "g1" alone
         * encodes as tag 26, length 2 and the text, four bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            if (!this.msgId_.isEmpty()) {
                output.writeString(1, this.getMsgId());
            }
            if (!this.fromAccount_.isEmpty()) {
                output.writeString(2, this.getFromAccount());
            }
            if (!this.groupId_.isEmpty()) {
                output.writeString(3, this.getGroupId());
            }
            if (!this.payload_.isEmpty()) {
                output.writeString(4, this.getPayload());
            }
            if (this.timestamp_ != 0L) {
                output.writeInt64(5, this.timestamp_);
            }
            // writeInt32 here pairs with computeInt32Size in getSerializedSize for fromSource_.
            if (this.fromSource_ != 0) {
                output.writeInt32(6, this.fromSource_);
            }
        }

        /**
         * groupId "g1" counts 1 + 1 + 2 = 4 and timestamp 300 counts 1 + 2 = 3, 7 in total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.msgId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(1, this.getMsgId());
            }
            if (!this.fromAccount_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(2, this.getFromAccount());
            }
            if (!this.groupId_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(3, this.getGroupId());
            }
            if (!this.payload_.isEmpty()) {
                size += com.google.protobuf.CodedOutputStream.computeStringSize(4, this.getPayload());
            }
            if (this.timestamp_ != 0L) {
                size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, this.timestamp_);
            }
            if (this.fromSource_ != 0) {
                size += com.google.protobuf.CodedOutputStream.computeInt32Size(6, this.fromSource_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            // Creates the shared empty instance, frozen by the next block.
            DEFAULT_INSTANCE = new SendGroupMessage();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }
    }

    /**
     * Read-only view of SendGroupMessage shared by the message and its Builder.
     */
    public interface SendGroupMessageOrBuilder extends MessageLiteOrBuilder {
        String getFromAccount();

        com.google.protobuf.ByteString getFromAccountBytes();

        int getFromSource();

        String getGroupId();

        com.google.protobuf.ByteString getGroupIdBytes();

        String getMsgId();

        com.google.protobuf.ByteString getMsgIdBytes();

        String getPayload();

        com.google.protobuf.ByteString getPayloadBytes();

        long getTimestamp();
    }

    /**
     * Envelope for the payloads above: field 1 is a DataType number, and fields 2 to 7 form a
     * oneof, dataList, of which at most one payload is held at a time. dataListCase_ records which
     * field number is present and dataList_ holds that payload object; getters, writeTo and
     * getSerializedSize check the case before casting.
     */
    public static final class SendBody extends GeneratedMessageLite<SendBody, SendBody.Builder> implements SendBodyOrBuilder {
        /**
         * Nothing to set: dataType_ starts at 0 (SEND_BIND_USER), dataListCase_ at 0 and dataList_
         * at null, which together mean no payload.
         */
        private SendBody() {
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SendBody();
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
                    SendBody other = (SendBody) arg1;
                    // dataType follows the zero-means-unset rule: other SEND_BIND_USER (0) keeps
                    // this side's type, other SEND_PONG (1) replaces it.
                    this.dataType_ = visitor.visitInt(this.dataType_ != 0, this.dataType_, other.dataType_ != 0, other.dataType_);
                    // Branches on the other message's case, so what this side holds matters only
                    // when both sides hold the same branch.
                    switch (other.getDataListCase()) {
                        case SEND_BIND_USER: {
                            // visitOneofMessage receives whether this side already holds the same
                            // branch; with MergeFromVisitor it merges the two payloads when it
                            // does and otherwise takes the other's payload. Example: this SendPong
                            // {timestamp 300} and other SendPong {msgId "p"} give {msgId "p",
                            // timestamp 300}; if this held a SendCommand, the result is other's
                            // SendPong alone.
                            this.dataList_ = visitor.visitOneofMessage(this.dataListCase_ == 2, this.dataList_, other.dataList_);
                            break;
                        }
                        case SEND_PONG: {
                            this.dataList_ = visitor.visitOneofMessage(this.dataListCase_ == 3, this.dataList_, other.dataList_);
                            break;
                        }
                        case SEND_MESSAGE: {
                            this.dataList_ = visitor.visitOneofMessage(this.dataListCase_ == 4, this.dataList_, other.dataList_);
                            break;
                        }
                        case SEND_GROUP_MESSAGE: {
                            this.dataList_ = visitor.visitOneofMessage(this.dataListCase_ == 5, this.dataList_, other.dataList_);
                            break;
                        }
                        case SEND_COMMAND: {
                            this.dataList_ = visitor.visitOneofMessage(this.dataListCase_ == 6, this.dataList_, other.dataList_);
                            break;
                        }
                        case SEND_CLIENT_ACK: {
                            this.dataList_ = visitor.visitOneofMessage(this.dataListCase_ == 7, this.dataList_, other.dataList_);
                            break;
                        }
                        case DATALIST_NOT_SET: {
                            // With no branch on the other side the payload stays as it is; the
                            // case update below is also skipped because other.dataListCase_ is 0.
                            visitor.visitOneofNotSet(this.dataListCase_ != 0);
                            break;
                        }
                    }
                    // 合并时沿用对方已设置的分支
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE && other.dataListCase_ != 0) {
                        this.dataListCase_ = other.dataListCase_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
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
                                // Tag 8 is field 1 as a varint; readEnum keeps numbers DataType
                                // does not list, which getDataType then reports as UNRECOGNIZED.
                                case 8: {
                                    this.dataType_ = input.readEnum();
                                    break;
                                }
                                // Tag 18 is field 2, a length-delimited SendBindUser. If that
                                // branch is already held, the new bytes are merged into the old
                                // payload, so two field-2 records in one stream combine; a record
                                // for another branch replaces whatever was held.
                                case 18: {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    // The existing payload becomes a builder before the read,
                                    // since readMessage's result overwrites this.dataList_ on the
                                    // next line.
                                    if (this.dataListCase_ == 2) {
                                        subBuilder = ((SendBindUser) this.dataList_).toBuilder();
                                    }
                                    // readMessage reads the varint length, limits the input to
                                    // that many bytes and parses them with SendBindUser's parser,
                                    // passing the registry along; if it throws, neither dataList_
                                    // nor dataListCase_ has changed yet.
                                    this.dataList_ = input.readMessage(SendBindUser.parser(), extensionRegistry);
                                    // Merging the fresh payload into the earlier one's builder
                                    // lets its non-empty fields win while earlier fields it leaves
                                    // empty survive; buildPartial produces the combined message.
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendBindUser) this.dataList_);
                                        this.dataList_ = subBuilder.buildPartial();
                                    }
                                    // Set after the payload is stored, so the case number and the
                                    // object in dataList_ change together.
                                    this.dataListCase_ = 2;
                                    break;
                                }
                                // Tag 26 is field 3, 3 × 8 + 2, a SendPong, handled with the same
                                // merge-or-replace steps.
                                case 26: {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.dataListCase_ == 3) {
                                        subBuilder = ((SendPong) this.dataList_).toBuilder();
                                    }
                                    this.dataList_ = input.readMessage(SendPong.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendPong) this.dataList_);
                                        this.dataList_ = subBuilder.buildPartial();
                                    }
                                    this.dataListCase_ = 3;
                                    break;
                                }
                                // Tag 34 is field 4, a SendMessage, merged into a held SendMessage
                                // or replacing another branch.
                                case 34: {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.dataListCase_ == 4) {
                                        subBuilder = ((SendMessage) this.dataList_).toBuilder();
                                    }
                                    this.dataList_ = input.readMessage(SendMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendMessage) this.dataList_);
                                        this.dataList_ = subBuilder.buildPartial();
                                    }
                                    this.dataListCase_ = 4;
                                    break;
                                }
                                // Tag 42 is field 5, a SendGroupMessage, with the same steps.
                                case 42: {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.dataListCase_ == 5) {
                                        subBuilder = ((SendGroupMessage) this.dataList_).toBuilder();
                                    }
                                    this.dataList_ = input.readMessage(SendGroupMessage.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendGroupMessage) this.dataList_);
                                        this.dataList_ = subBuilder.buildPartial();
                                    }
                                    this.dataListCase_ = 5;
                                    break;
                                }
                                // Tag 50 is field 6, a SendCommand, with the same steps.
                                case 50: {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.dataListCase_ == 6) {
                                        subBuilder = ((SendCommand) this.dataList_).toBuilder();
                                    }
                                    this.dataList_ = input.readMessage(SendCommand.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendCommand) this.dataList_);
                                        this.dataList_ = subBuilder.buildPartial();
                                    }
                                    this.dataListCase_ = 6;
                                    break;
                                }
                                // Tag 58 is field 7, 7 × 8 + 2, a SendClientAck. With the cases
                                // above, a stream holding field 3 and then field 7 ends with only
                                // the SendClientAck payload and case 7.
                                case 58: {
                                    GeneratedMessageLite.Builder subBuilder = null;
                                    if (this.dataListCase_ == 7) {
                                        subBuilder = ((SendClientAck) this.dataList_).toBuilder();
                                    }
                                    this.dataList_ = input.readMessage(SendClientAck.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom((SendClientAck) this.dataList_);
                                        this.dataList_ = subBuilder.buildPartial();
                                    }
                                    this.dataListCase_ = 7;
                                    break;
                                }
                            }
                        }
                        catch (InvalidProtocolBufferException e) {
                            // Parse failures leave this method as an unchecked RuntimeException
                            // wrapping what setUnfinishedMessage(this) returns.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        }
                        catch (IOException e2) {
                            // An IOException is first turned into an InvalidProtocolBufferException carrying the same
                            // message, so both failure kinds reach the caller the same way.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        }
                        finally {}
                    }
                }
                // Reached by fall-through once the stream loop ends, so MERGE_FROM_STREAM returns
                // DEFAULT_INSTANCE while the parsed data stays in this object.
                case GET_DEFAULT_INSTANCE: {
                    return SendBody.DEFAULT_INSTANCE;
                }
                // Built once under the class lock; the volatile PARSER makes the unlocked check
                // see the finished parser.
                case GET_PARSER: {
                    if (SendBody.PARSER == null) {
                        synchronized (SendBody.class) {
                            if (SendBody.PARSER == null) {
                                SendBody.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(SendBody.DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return SendBody.PARSER;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        public static SendBody getDefaultInstance() {
            return SendBody.DEFAULT_INSTANCE;
        }

        public static Parser<SendBody> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The empty builder holds no branch, so the merge takes the prototype's payload as it
         * stands rather than combining fields, along with a nonzero dataType.
         */
        public static Builder newBuilder(SendBody prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        public static SendBody parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (SendBody) GeneratedMessageLite.parseFrom(SendBody.DEFAULT_INSTANCE, data);
        }

        public static SendBody parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendBody) GeneratedMessageLite.parseFrom(SendBody.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendBody parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (SendBody) GeneratedMessageLite.parseFrom(SendBody.DEFAULT_INSTANCE, data);
        }

        public static SendBody parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (SendBody) GeneratedMessageLite.parseFrom(SendBody.DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SendBody parseFrom(InputStream input) throws IOException {
            return (SendBody) GeneratedMessageLite.parseFrom(SendBody.DEFAULT_INSTANCE, input);
        }

        public static SendBody parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendBody) GeneratedMessageLite.parseFrom(SendBody.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendBody parseDelimitedFrom(InputStream input) throws IOException {
            return (SendBody) GeneratedMessageLite.parseDelimitedFrom(SendBody.DEFAULT_INSTANCE, input);
        }

        public static SendBody parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendBody) GeneratedMessageLite.parseDelimitedFrom(SendBody.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SendBody parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (SendBody) GeneratedMessageLite.parseFrom(SendBody.DEFAULT_INSTANCE, input);
        }

        public static SendBody parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
            return (SendBody) GeneratedMessageLite.parseFrom(SendBody.DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Same copy-before-write Builder; its oneof setters replace whichever payload branch the
         * instance held.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<SendBody, Builder> implements SendBodyOrBuilder
        {
            private Builder() {
                super(SendBody.DEFAULT_INSTANCE);
            }

            @Override
            public DataType getDataType() {
                return ((SendBody) this.instance).getDataType();
            }

            /**
             * Changes only the type number, not the payload branch, so type and payload can be set
             * in either order.
             */
            public Builder setDataType(DataType value) {
                this.copyOnWrite();
                ((SendBody) this.instance).setDataType(value);
                return this;
            }

            public Builder clearDataType() {
                this.copyOnWrite();
                ((SendBody) this.instance).clearDataType();
                return this;
            }

            @Override
            public int getDataTypeValue() {
                return ((SendBody) this.instance).getDataTypeValue();
            }

            /**
             * Stores any int, including numbers DataType does not list.
             */
            public Builder setDataTypeValue(int value) {
                this.copyOnWrite();
                ((SendBody) this.instance).setDataTypeValue(value);
                return this;
            }

            @Override
            public SendBindUser getSendBindUser() {
                return ((SendBody) this.instance).getSendBindUser();
            }

            /**
             * Replaces whatever branch was set: a SendPong set earlier is dropped and getSendPong
             * then returns the empty default.
             */
            public Builder setSendBindUser(SendBindUser value) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendBindUser(value);
                return this;
            }

            /**
             * Builds the given builder now; later edits to that builder copy before writing, so
             * they do not reach the stored payload.
             */
            public Builder setSendBindUser(SendBindUser.Builder builderForValue) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendBindUser(builderForValue);
                return this;
            }

            /**
             * Combines with a held SendBindUser, or takes the value as the new payload when
             * another branch or none is held.
             */
            public Builder mergeSendBindUser(SendBindUser value) {
                this.copyOnWrite();
                ((SendBody) this.instance).mergeSendBindUser(value);
                return this;
            }

            /**
             * Clears only if the SendBindUser branch is the one held; with another branch set it
             * changes nothing.
             */
            public Builder clearSendBindUser() {
                this.copyOnWrite();
                ((SendBody) this.instance).clearSendBindUser();
                return this;
            }

            @Override
            public SendPong getSendPong() {
                return ((SendBody) this.instance).getSendPong();
            }

            public Builder setSendPong(SendPong value) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendPong(value);
                return this;
            }

            public Builder setSendPong(SendPong.Builder builderForValue) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendPong(builderForValue);
                return this;
            }

            public Builder mergeSendPong(SendPong value) {
                this.copyOnWrite();
                ((SendBody) this.instance).mergeSendPong(value);
                return this;
            }

            public Builder clearSendPong() {
                this.copyOnWrite();
                ((SendBody) this.instance).clearSendPong();
                return this;
            }

            @Override
            public SendMessage getSendMessage() {
                return ((SendBody) this.instance).getSendMessage();
            }

            public Builder setSendMessage(SendMessage value) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendMessage(value);
                return this;
            }

            public Builder setSendMessage(SendMessage.Builder builderForValue) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendMessage(builderForValue);
                return this;
            }

            public Builder mergeSendMessage(SendMessage value) {
                this.copyOnWrite();
                ((SendBody) this.instance).mergeSendMessage(value);
                return this;
            }

            public Builder clearSendMessage() {
                this.copyOnWrite();
                ((SendBody) this.instance).clearSendMessage();
                return this;
            }

            @Override
            public SendGroupMessage getSendGroupMessage() {
                return ((SendBody) this.instance).getSendGroupMessage();
            }

            public Builder setSendGroupMessage(SendGroupMessage value) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendGroupMessage(value);
                return this;
            }

            public Builder setSendGroupMessage(SendGroupMessage.Builder builderForValue) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendGroupMessage(builderForValue);
                return this;
            }

            public Builder mergeSendGroupMessage(SendGroupMessage value) {
                this.copyOnWrite();
                ((SendBody) this.instance).mergeSendGroupMessage(value);
                return this;
            }

            public Builder clearSendGroupMessage() {
                this.copyOnWrite();
                ((SendBody) this.instance).clearSendGroupMessage();
                return this;
            }

            @Override
            public SendCommand getSendCommand() {
                return ((SendBody) this.instance).getSendCommand();
            }

            public Builder setSendCommand(SendCommand value) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendCommand(value);
                return this;
            }

            public Builder setSendCommand(SendCommand.Builder builderForValue) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendCommand(builderForValue);
                return this;
            }

            public Builder mergeSendCommand(SendCommand value) {
                this.copyOnWrite();
                ((SendBody) this.instance).mergeSendCommand(value);
                return this;
            }

            public Builder clearSendCommand() {
                this.copyOnWrite();
                ((SendBody) this.instance).clearSendCommand();
                return this;
            }

            @Override
            public SendClientAck getSendClientAck() {
                return ((SendBody) this.instance).getSendClientAck();
            }

            public Builder setSendClientAck(SendClientAck value) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendClientAck(value);
                return this;
            }

            public Builder setSendClientAck(SendClientAck.Builder builderForValue) {
                this.copyOnWrite();
                ((SendBody) this.instance).setSendClientAck(builderForValue);
                return this;
            }

            public Builder mergeSendClientAck(SendClientAck value) {
                this.copyOnWrite();
                ((SendBody) this.instance).mergeSendClientAck(value);
                return this;
            }

            public Builder clearSendClientAck() {
                this.copyOnWrite();
                ((SendBody) this.instance).clearSendClientAck();
                return this;
            }

            /**
             * Reports the current instance's branch, updated by each set, merge and clear on this
             * builder.
             */
            @Override
            public DataListCase getDataListCase() {
                return ((SendBody) this.instance).getDataListCase();
            }

            /**
             * Drops whichever payload is held, leaving dataType untouched.
             */
            public Builder clearDataList() {
                this.copyOnWrite();
                ((SendBody) this.instance).clearDataList();
                return this;
            }
        }

        /**
         * writeTo and the tag cases use the literal 1 and 2 to 7 rather than these constants, so
         * the constants and those literals must change together.
         */
        public static final int DATA_TYPE_FIELD_NUMBER = 1;
        /**
         * Raw DataType number, stored apart from the payload branch; the shown code never checks
         * that the two agree, and their numbers differ: DataType.SEND_PONG is 1 while the SendPong
         * branch is field 3.
         */
        private int dataType_;
        public static final int SEND_BIND_USER_FIELD_NUMBER = 2;
        public static final int SEND_PONG_FIELD_NUMBER = 3;
        public static final int SEND_MESSAGE_FIELD_NUMBER = 4;
        public static final int SEND_GROUP_MESSAGE_FIELD_NUMBER = 5;
        public static final int SEND_COMMAND_FIELD_NUMBER = 6;
        public static final int SEND_CLIENT_ACK_FIELD_NUMBER = 7;
        // 当前 dataList 所设置的字段编号，0 表示未设置
        private int dataListCase_ = 0;
        /**
         * Holds the payload for the field named by dataListCase_, or null when none is set; its
         * runtime type follows the case, 2 for SendBindUser through 7 for SendClientAck.
         */
        private Object dataList_;
        /**
         * Frozen by the static blocks below; it holds no payload and dataType 0.
         */
        private static final SendBody DEFAULT_INSTANCE;
        private static volatile Parser<SendBody> PARSER;

        /**
         * dataListCase_ is only ever assigned 0, 2 to 7 or another SendBody's case, so forNumber
         * here finds a constant and does not return null.
         */
        @Override
        public DataListCase getDataListCase() {
            return DataListCase.forNumber(this.dataListCase_);
        }

        /**
         * Resets both fields together, so the case never points at a stale payload.
         */
        private void clearDataList() {
            this.dataListCase_ = 0;
            this.dataList_ = null;
        }

        /**
         * Raw number, which may be one DataType does not list.
         */
        @Override
        public int getDataTypeValue() {
            return this.dataType_;
        }

        private void setDataTypeValue(int value) {
            this.dataType_ = value;
        }

        /**
         * Maps the stored number through forNumber: 1 gives SEND_PONG, while 9 or -1 become
         * UNRECOGNIZED.
         */
        @Override
        public DataType getDataType() {
            final DataType result = DataType.forNumber(this.dataType_);
            return (result == null) ? DataType.UNRECOGNIZED : result;
        }

        /**
         * Stores value.getNumber(); passing UNRECOGNIZED stores -1.
         */
        private void setDataType(DataType value) {
            Objects.requireNonNull(value);
            this.dataType_ = value.getNumber();
        }

        /**
         * 0 is SEND_BIND_USER's number, so a cleared type reads back as SEND_BIND_USER and is not
         * written.
         */
        private void clearDataType() {
            this.dataType_ = 0;
        }

        /**
         * Returns the shared empty default when another branch or none is held, so
         * getDataListCase, not a null check, tells an absent payload from an empty one.
         */
        @Override
        public SendBindUser getSendBindUser() {
            if (this.dataListCase_ == 2) {
                return (SendBindUser) this.dataList_;
            }
            return SendBindUser.getDefaultInstance();
        }

        /**
         * Overwrites whichever branch was held and switches the case to 2; null is rejected first
         * and leaves the old branch in place.
         */
        private void setSendBindUser(SendBindUser value) {
            Objects.requireNonNull(value);
            this.dataList_ = value;
            this.dataListCase_ = 2;
        }

        /**
         * Stores the message that build() returns and switches the case to 2.
         */
        private void setSendBindUser(SendBindUser.Builder builderForValue) {
            this.dataList_ = builderForValue.build();
            this.dataListCase_ = 2;
        }

        /**
         * Merges only when SendBindUser is held and is not the shared default: this {token "t"}
         * merged with value {deviceId "d"} gives both fields. Otherwise value becomes the payload
         * as it is.
         */
        private void mergeSendBindUser(SendBindUser value) {
            if (this.dataListCase_ == 2 && this.dataList_ != SendBindUser.getDefaultInstance()) {
                this.dataList_ = SendBindUser.newBuilder((SendBindUser) this.dataList_).mergeFrom(value).buildPartial();
            } else {
                this.dataList_ = value;
            }
            this.dataListCase_ = 2;
        }

        /**
         * Leaves the oneof alone when it holds another branch.
         */
        private void clearSendBindUser() {
            if (this.dataListCase_ == 2) {
                this.dataListCase_ = 0;
                this.dataList_ = null;
            }
        }

        /**
         * Empty default unless case 3 is held; the cast relies on case and payload changing
         * together.
         */
        @Override
        public SendPong getSendPong() {
            if (this.dataListCase_ == 3) {
                return (SendPong) this.dataList_;
            }
            return SendPong.getDefaultInstance();
        }

        private void setSendPong(SendPong value) {
            Objects.requireNonNull(value);
            this.dataList_ = value;
            this.dataListCase_ = 3;
        }

        private void setSendPong(SendPong.Builder builderForValue) {
            this.dataList_ = builderForValue.build();
            this.dataListCase_ = 3;
        }

        /**
         * this SendPong {timestamp 300} merged with value {msgId "p", timestamp 0} gives {msgId
         * "p", timestamp 300}, since the zero timestamp does not override.
         */
        private void mergeSendPong(SendPong value) {
            if (this.dataListCase_ == 3 && this.dataList_ != SendPong.getDefaultInstance()) {
                this.dataList_ = SendPong.newBuilder((SendPong) this.dataList_).mergeFrom(value).buildPartial();
            } else {
                this.dataList_ = value;
            }
            this.dataListCase_ = 3;
        }

        private void clearSendPong() {
            if (this.dataListCase_ == 3) {
                this.dataListCase_ = 0;
                this.dataList_ = null;
            }
        }

        @Override
        public SendMessage getSendMessage() {
            if (this.dataListCase_ == 4) {
                return (SendMessage) this.dataList_;
            }
            return SendMessage.getDefaultInstance();
        }

        private void setSendMessage(SendMessage value) {
            Objects.requireNonNull(value);
            this.dataList_ = value;
            this.dataListCase_ = 4;
        }

        private void setSendMessage(SendMessage.Builder builderForValue) {
            this.dataList_ = builderForValue.build();
            this.dataListCase_ = 4;
        }

        /**
         * Fields of value win only where they are non-empty or nonzero: held {payload "hi",
         * timestamp 300} with value {payload "yo"} gives payload "yo" and timestamp 300.
         */
        private void mergeSendMessage(SendMessage value) {
            if (this.dataListCase_ == 4 && this.dataList_ != SendMessage.getDefaultInstance()) {
                this.dataList_ = SendMessage.newBuilder((SendMessage) this.dataList_).mergeFrom(value).buildPartial();
            } else {
                this.dataList_ = value;
            }
            this.dataListCase_ = 4;
        }

        /**
         * While a SendPong is held this call changes nothing; only case 4 is cleared.
         */
        private void clearSendMessage() {
            if (this.dataListCase_ == 4) {
                this.dataListCase_ = 0;
                this.dataList_ = null;
            }
        }

        @Override
        public SendGroupMessage getSendGroupMessage() {
            if (this.dataListCase_ == 5) {
                return (SendGroupMessage) this.dataList_;
            }
            return SendGroupMessage.getDefaultInstance();
        }

        private void setSendGroupMessage(SendGroupMessage value) {
            Objects.requireNonNull(value);
            this.dataList_ = value;
            this.dataListCase_ = 5;
        }

        private void setSendGroupMessage(SendGroupMessage.Builder builderForValue) {
            this.dataList_ = builderForValue.build();
            this.dataListCase_ = 5;
        }

        /**
         * When the held branch is a SendMessage, the value replaces it outright and the case
         * becomes 5; nothing carries over between the two message types.
         */
        private void mergeSendGroupMessage(SendGroupMessage value) {
            if (this.dataListCase_ == 5 && this.dataList_ != SendGroupMessage.getDefaultInstance()) {
                this.dataList_ = SendGroupMessage.newBuilder((SendGroupMessage) this.dataList_).mergeFrom(value).buildPartial();
            } else {
                this.dataList_ = value;
            }
            this.dataListCase_ = 5;
        }

        private void clearSendGroupMessage() {
            if (this.dataListCase_ == 5) {
                this.dataListCase_ = 0;
                this.dataList_ = null;
            }
        }

        @Override
        public SendCommand getSendCommand() {
            if (this.dataListCase_ == 6) {
                return (SendCommand) this.dataList_;
            }
            return SendCommand.getDefaultInstance();
        }

        private void setSendCommand(SendCommand value) {
            Objects.requireNonNull(value);
            this.dataList_ = value;
            this.dataListCase_ = 6;
        }

        /**
         * Calls build() on the given builder; a null builder throws NullPointerException after
         * this SendBody's own copy has been made.
         */
        private void setSendCommand(SendCommand.Builder builderForValue) {
            this.dataList_ = builderForValue.build();
            this.dataListCase_ = 6;
        }

        private void mergeSendCommand(SendCommand value) {
            if (this.dataListCase_ == 6 && this.dataList_ != SendCommand.getDefaultInstance()) {
                this.dataList_ = SendCommand.newBuilder((SendCommand) this.dataList_).mergeFrom(value).buildPartial();
            } else {
                this.dataList_ = value;
            }
            this.dataListCase_ = 6;
        }

        private void clearSendCommand() {
            if (this.dataListCase_ == 6) {
                this.dataListCase_ = 0;
                this.dataList_ = null;
            }
        }

        /**
         * Empty default unless case 7 is held.
         */
        @Override
        public SendClientAck getSendClientAck() {
            if (this.dataListCase_ == 7) {
                return (SendClientAck) this.dataList_;
            }
            return SendClientAck.getDefaultInstance();
        }

        private void setSendClientAck(SendClientAck value) {
            Objects.requireNonNull(value);
            this.dataList_ = value;
            this.dataListCase_ = 7;
        }

        private void setSendClientAck(SendClientAck.Builder builderForValue) {
            this.dataList_ = builderForValue.build();
            this.dataListCase_ = 7;
        }

        /**
         * Held {ackType OFFLINE_MSG, startTime 300} merged with value {lastTime 5} gives
         * {OFFLINE_MSG, 300, 5}; a value with ackType ONLINE_MSG cannot reset the held type, since
         * 0 counts as unset.
         */
        private void mergeSendClientAck(SendClientAck value) {
            if (this.dataListCase_ == 7 && this.dataList_ != SendClientAck.getDefaultInstance()) {
                this.dataList_ = SendClientAck.newBuilder((SendClientAck) this.dataList_).mergeFrom(value).buildPartial();
            } else {
                this.dataList_ = value;
            }
            this.dataListCase_ = 7;
        }

        private void clearSendClientAck() {
            if (this.dataListCase_ == 7) {
                this.dataListCase_ = 0;
                this.dataList_ = null;
            }
        }

        /**
         * Writes field 1 when the type is nonzero, then the single held payload. Example: type
         * SEND_PONG with SendPong {timestamp 300} writes 8, 1, then tag 26, length 3 and the three
         * payload bytes.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws IOException {
            // 0 is SEND_BIND_USER's number, so that type is never written and a reader sees it as
            // the default.
            if (this.dataType_ != DataType.SEND_BIND_USER.getNumber()) {
                output.writeEnum(1, this.dataType_);
            }
            // At most one of these blocks runs, since dataListCase_ holds a single number. writeMessage
            // here pairs with computeMessageSize in getSerializedSize.
            if (this.dataListCase_ == 2) {
                output.writeMessage(2, (SendBindUser) this.dataList_);
            }
            if (this.dataListCase_ == 3) {
                output.writeMessage(3, (SendPong) this.dataList_);
            }
            if (this.dataListCase_ == 4) {
                output.writeMessage(4, (SendMessage) this.dataList_);
            }
            if (this.dataListCase_ == 5) {
                output.writeMessage(5, (SendGroupMessage) this.dataList_);
            }
            if (this.dataListCase_ == 6) {
                output.writeMessage(6, (SendCommand) this.dataList_);
            }
            if (this.dataListCase_ == 7) {
                output.writeMessage(7, (SendClientAck) this.dataList_);
            }
        }

        /**
         * computeMessageSize counts tag, length varint and the payload's own getSerializedSize: a
         * SendPong of 3 bytes gives 1 + 1 + 3 = 5, and type SEND_PONG adds 2, 7 in total, matching
         * the writeTo example.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (this.dataType_ != DataType.SEND_BIND_USER.getNumber()) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, this.dataType_);
            }
            if (this.dataListCase_ == 2) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, (SendBindUser) this.dataList_);
            }
            if (this.dataListCase_ == 3) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, (SendPong) this.dataList_);
            }
            if (this.dataListCase_ == 4) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(4, (SendMessage) this.dataList_);
            }
            if (this.dataListCase_ == 5) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, (SendGroupMessage) this.dataList_);
            }
            if (this.dataListCase_ == 6) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, (SendCommand) this.dataList_);
            }
            if (this.dataListCase_ == 7) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(7, (SendClientAck) this.dataList_);
            }
            this.memoizedSerializedSize = size;
            return size;
        }

        static {
            // Creates the shared empty envelope, frozen by the next block.
            DEFAULT_INSTANCE = new SendBody();
        }

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Each constant's number is the field number of its payload, 2 to 7, with 0 for none; it
         * is the value kept in dataListCase_, not a value sent on the wire.
         */
        public enum DataListCase implements Internal.EnumLite
        {
            SEND_BIND_USER(2),
            SEND_PONG(3),
            SEND_MESSAGE(4),
            SEND_GROUP_MESSAGE(5),
            SEND_COMMAND(6),
            SEND_CLIENT_ACK(7),
            /**
             * Number 0 matches dataListCase_'s start value and the value the clear methods set.
             */
            DATALIST_NOT_SET(0);

            private final int value;

            @Override
            public int getNumber() {
                return this.value;
            }

            @Deprecated
            public static DataListCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Covers exactly the numbers dataListCase_ can hold; anything else returns null.
             */
            public static DataListCase forNumber(int value) {
                switch (value) {
                    case 2: {
                        return DataListCase.SEND_BIND_USER;
                    }
                    case 3: {
                        return DataListCase.SEND_PONG;
                    }
                    case 4: {
                        return DataListCase.SEND_MESSAGE;
                    }
                    case 5: {
                        return DataListCase.SEND_GROUP_MESSAGE;
                    }
                    case 6: {
                        return DataListCase.SEND_COMMAND;
                    }
                    case 7: {
                        return DataListCase.SEND_CLIENT_ACK;
                    }
                    case 0: {
                        return DataListCase.DATALIST_NOT_SET;
                    }
                    default: {
                        return null;
                    }
                }
            }

            private DataListCase(int value) {
                this.value = value;
            }
        }

        /**
         * Numbers 0 to 5 are sent as field 1 of SendBody; they count from 0, while the payload
         * field numbers count from 2.
         */
        public enum DataType implements Internal.EnumLite
        {
            /**
             * Number 0 is the default, so this type is never written and an envelope that omits
             * field 1 reads back as SEND_BIND_USER.
             */
            SEND_BIND_USER(0),
            SEND_PONG(1),
            SEND_MESSAGE(2),
            SEND_GROUP_MESSAGE(3),
            SEND_COMMAND(4),
            SEND_CLIENT_ACK(5),
            /**
             * Number -1 stands for any stored number outside 0 to 5; forNumber does not return it,
             * getDataType does.
             */
            UNRECOGNIZED(-1);

            public static final int SEND_BIND_USER_VALUE = 0;
            public static final int SEND_PONG_VALUE = 1;
            public static final int SEND_MESSAGE_VALUE = 2;
            public static final int SEND_GROUP_MESSAGE_VALUE = 3;
            public static final int SEND_COMMAND_VALUE = 4;
            public static final int SEND_CLIENT_ACK_VALUE = 5;
            private static final Internal.EnumLiteMap<DataType> internalValueMap;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static DataType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number outside 0 to 5, -1 included.
             */
            public static DataType forNumber(int value) {
                switch (value) {
                    case 0: {
                        return DataType.SEND_BIND_USER;
                    }
                    case 1: {
                        return DataType.SEND_PONG;
                    }
                    case 2: {
                        return DataType.SEND_MESSAGE;
                    }
                    case 3: {
                        return DataType.SEND_GROUP_MESSAGE;
                    }
                    case 4: {
                        return DataType.SEND_COMMAND;
                    }
                    case 5: {
                        return DataType.SEND_CLIENT_ACK;
                    }
                    default: {
                        return null;
                    }
                }
            }

            public static Internal.EnumLiteMap<DataType> internalGetValueMap() {
                return DataType.internalValueMap;
            }

            private DataType(int value) {
                this.value = value;
            }

            static {
                // Built when the enum class initializes, after its constants exist; lookups go
                // through forNumber and give null for unknown numbers.
                internalValueMap = new Internal.EnumLiteMap<DataType>() {
                    @Override
                    public DataType findValueByNumber(int number) {
                        return DataType.forNumber(number);
                    }
                };
            }
        }
    }

    /**
     * Read-only view of SendBody shared by the message and its Builder; the payload getters return
     * empty defaults for branches not held.
     */
    public interface SendBodyOrBuilder extends MessageLiteOrBuilder {
        SendBody.DataListCase getDataListCase();

        SendBody.DataType getDataType();

        int getDataTypeValue();

        SendBindUser getSendBindUser();

        SendClientAck getSendClientAck();

        SendCommand getSendCommand();

        SendGroupMessage getSendGroupMessage();

        SendMessage getSendMessage();

        SendPong getSendPong();
    }
}
