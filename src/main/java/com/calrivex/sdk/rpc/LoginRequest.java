/*
 * Holds the four string fields of a login call (open id, token, device id, channel) as an
 * immutable protobuf-lite message, and converts it to and from the protobuf wire format. Values
 * change only through the nested Builder, which copies the message before its first edit and then
 * calls the private setters. The shared DEFAULT_INSTANCE, built once in the static block, seeds
 * every builder and every parse. Parsing runs through the MERGE_FROM_STREAM case of dynamicMethod,
 * writing runs through writeTo, and getSerializedSize caches the encoded length. Empty strings are
 * the default and are left out of the encoding, so an empty field and an unset one read back the
 * same.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class LoginRequest extends
        GeneratedMessageLite<LoginRequest, LoginRequest.Builder> implements
        LoginRequestOrBuilder {
    /**
     * Frozen instance with every field empty; getDefaultInstance returns it, the parse methods use
     * it as their prototype, and each Builder starts from it.
     */
    private static final LoginRequest DEFAULT_INSTANCE;
    /**
     * Field numbers 1 to 4 match the tags written in writeTo and read in MERGE_FROM_STREAM;
     * changing one makes data already encoded decode into the wrong field.
     */
    public static final int OPEN_ID_FIELD_NUMBER = 1;
    private String openId_ = "";
    public static final int TOKEN_FIELD_NUMBER = 2;
    private String token_ = "";
    public static final int DEVICE_ID_FIELD_NUMBER = 3;
    private String deviceId_ = "";
    public static final int CHANNEL_FIELD_NUMBER = 4;
    private String channel_ = "";
    /**
     * Created lazily by the GET_PARSER case; volatile so the double-checked lock hands other
     * threads a fully built parser.
     */
    private static volatile Parser<LoginRequest> PARSER;

    /**
     * Private so instances come only from the static block, the NEW_MUTABLE_INSTANCE case or a
     * Builder.
     */
    private LoginRequest() {
    }

    public String getOpenId() {
        return this.openId_;
    }

    /**
     * Encodes the string as UTF-8 on every call, so each call builds a new ByteString.
     */
    public ByteString getOpenIdBytes() {
        return ByteString.copyFromUtf8(this.openId_);
    }

    /**
     * Private, so outside code changes the field only through the Builder, which copies first;
     * null is rejected with NullPointerException rather than stored.
     */
    private void setOpenId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.openId_ = value;
    }

    /**
     * Resets to the default instance's value, the empty string, which writeTo then omits.
     */
    private void clearOpenId() {
        this.openId_ = getDefaultInstance().getOpenId();
    }

    private void setOpenIdBytes(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so the stored string encodes
        // back to the same bytes.
        checkByteStringIsUtf8(bytes);
        this.openId_ = bytes.toStringUtf8();
    }

    /**
     * Token, device id and channel below repeat the open id's getter, bytes getter, setter, clear
     * and bytes-setter pattern with their own fields.
     */
    public String getToken() {
        return this.token_;
    }

    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.token_ = value;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(bytes);
        this.token_ = bytes.toStringUtf8();
    }

    public String getDeviceId() {
        return this.deviceId_;
    }

    public ByteString getDeviceIdBytes() {
        return ByteString.copyFromUtf8(this.deviceId_);
    }

    private void setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.deviceId_ = value;
    }

    private void clearDeviceId() {
        this.deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void setDeviceIdBytes(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(bytes);
        this.deviceId_ = bytes.toStringUtf8();
    }

    public String getChannel() {
        return this.channel_;
    }

    public ByteString getChannelBytes() {
        return ByteString.copyFromUtf8(this.channel_);
    }

    private void setChannel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.channel_ = value;
    }

    private void clearChannel() {
        this.channel_ = getDefaultInstance().getChannel();
    }

    private void setChannelBytes(ByteString bytes) {
        if (bytes == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(bytes);
        this.channel_ = bytes.toStringUtf8();
    }

    /**
     * Writes each non-empty field as a length-delimited string in field-number order; a message
     * with all four fields empty writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!this.openId_.isEmpty()) {
            output.writeString(1, getOpenId());
        }
        if (!this.token_.isEmpty()) {
            output.writeString(2, getToken());
        }
        if (!this.deviceId_.isEmpty()) {
            output.writeString(3, getDeviceId());
        }
        if (!this.channel_.isEmpty()) {
            output.writeString(4, getChannel());
        }
    }

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; later calls return the cached
        // total without measuring the strings again.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int dataSize = 0;
        if (!this.openId_.isEmpty()) {
            // Each term is tag size plus length prefix plus UTF-8 bytes; for example an openId of
            // "abc" gives 1 + 1 + 3 = 5 bytes.
            dataSize = 0 + CodedOutputStream.computeStringSize(1, getOpenId());
        }
        if (!this.token_.isEmpty()) {
            dataSize += CodedOutputStream.computeStringSize(2, getToken());
        }
        if (!this.deviceId_.isEmpty()) {
            dataSize += CodedOutputStream.computeStringSize(3, getDeviceId());
        }
        if (!this.channel_.isEmpty()) {
            dataSize += CodedOutputStream.computeStringSize(4, getChannel());
        }
        this.memoizedSerializedSize = dataSize;
        return dataSize;
    }

    /**
     * Each parse overload hands DEFAULT_INSTANCE to the base class as the prototype, and decoding
     * then runs through the MERGE_FROM_STREAM case; malformed or non-UTF-8 input raises
     * InvalidProtocolBufferException.
     */
    public static LoginRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginRequest parseFrom(InputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static LoginRequest parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginRequest parseFrom(CodedInputStream input) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, copying the prototype's
     * non-empty fields.
     */
    public static Builder newBuilder(LoginRequest prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The protobuf-lite base class calls this single entry point for creation, merging, parsing
     * and parser lookup; the case decides what arg0 and arg1 hold.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        LoginRequest other;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LoginRequest();
            case IS_INITIALIZED:
                // Returning the instance instead of null reports the message as initialized; with
                // only optional string fields there is nothing to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze, because the only fields are immutable strings with no lists
                // or nested messages.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                other = (LoginRequest) arg1;
                // Each call passes whether this side and the other side are non-empty, and the
                // visitor picks the value to keep from those flags; true ^ x is the same as !x.
                this.openId_ = visitor.visitString(!this.openId_.isEmpty(), this.openId_, true ^ other.openId_.isEmpty(), other.openId_);
                this.token_ = visitor.visitString(!this.token_.isEmpty(), this.token_, true ^ other.token_.isEmpty(), other.token_);
                this.deviceId_ = visitor.visitString(!this.deviceId_.isEmpty(), this.deviceId_, true ^ other.deviceId_.isEmpty(), other.deviceId_);
                this.channel_ = visitor.visitString(!this.channel_.isEmpty(), this.channel_, true ^ other.channel_.isEmpty(), other.channel_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag is fieldNumber << 3 | wireType, and strings use wire type 2: field
                        // 1 gives 10, field 2 gives 18, field 3 gives 26 and field 4 gives 34. Tag
                        // 0 means the input is exhausted.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (tag != 26) {
                                        if (tag != 34) {
                                            // Unknown fields are skipped and not kept; skipField
                                            // returns false on an end-group tag, which also ends
                                            // this message.
                                            if (!input.skipField(tag)) {
                                                done = true;
                                            }
                                        } else {
                                            // If a field appears twice, the later value overwrites
                                            // the earlier one; invalid UTF-8 throws
                                            // InvalidProtocolBufferException.
                                            this.channel_ = input.readStringRequireUtf8();
                                        }
                                    } else {
                                        this.deviceId_ = input.readStringRequireUtf8();
                                    }
                                } else {
                                    this.token_ = input.readStringRequireUtf8();
                                }
                            } else {
                                this.openId_ = input.readStringRequireUtf8();
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // This case cannot throw checked exceptions, so errors leave as unchecked
                        // ones carrying the partly filled message; plain I/O errors are first
                        // wrapped in InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking creates one shared parser even when several threads ask
                // for it at the same time on first use.
                if (PARSER == null) {
                    synchronized (LoginRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both break out of the switch and end here.
        return DEFAULT_INSTANCE;
    }

    static {
        LoginRequest loginRequest = new LoginRequest();
        DEFAULT_INSTANCE = loginRequest;
        // Frozen before any builder or parser uses it, so builders copy it before writing instead
        // of changing it.
        loginRequest.makeImmutable();
    }

    public static LoginRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LoginRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Holds a private message copy. Each setter and clear calls copyOnWrite first, so a message
     * already returned by build is not changed by later edits. Each returns this for chaining, as
     * in newBuilder().setToken("t").setChannel("c").
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<LoginRequest, Builder> implements LoginRequestOrBuilder {
        private Builder() {
            super(LoginRequest.DEFAULT_INSTANCE);
        }

        /**
         * Getters read the builder's current copy directly and do not trigger copyOnWrite.
         */
        public String getOpenId() {
            return this.instance.getOpenId();
        }

        public ByteString getOpenIdBytes() {
            return this.instance.getOpenIdBytes();
        }

        public Builder setOpenId(String value) {
            copyOnWrite();
            this.instance.setOpenId(value);
            return this;
        }

        public Builder clearOpenId() {
            copyOnWrite();
            this.instance.clearOpenId();
            return this;
        }

        /**
         * Fails with the same null and UTF-8 checks as the message's own setter.
         */
        public Builder setOpenIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setOpenIdBytes(value);
            return this;
        }

        public String getToken() {
            return this.instance.getToken();
        }

        public ByteString getTokenBytes() {
            return this.instance.getTokenBytes();
        }

        public Builder setToken(String value) {
            copyOnWrite();
            this.instance.setToken(value);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            this.instance.clearToken();
            return this;
        }

        public Builder setTokenBytes(ByteString value) {
            copyOnWrite();
            this.instance.setTokenBytes(value);
            return this;
        }

        public String getDeviceId() {
            return this.instance.getDeviceId();
        }

        public ByteString getDeviceIdBytes() {
            return this.instance.getDeviceIdBytes();
        }

        public Builder setDeviceId(String value) {
            copyOnWrite();
            this.instance.setDeviceId(value);
            return this;
        }

        public Builder clearDeviceId() {
            copyOnWrite();
            this.instance.clearDeviceId();
            return this;
        }

        public Builder setDeviceIdBytes(ByteString value) {
            copyOnWrite();
            this.instance.setDeviceIdBytes(value);
            return this;
        }

        public String getChannel() {
            return this.instance.getChannel();
        }

        public ByteString getChannelBytes() {
            return this.instance.getChannelBytes();
        }

        public Builder setChannel(String value) {
            copyOnWrite();
            this.instance.setChannel(value);
            return this;
        }

        public Builder clearChannel() {
            copyOnWrite();
            this.instance.clearChannel();
            return this;
        }

        public Builder setChannelBytes(ByteString value) {
            copyOnWrite();
            this.instance.setChannelBytes(value);
            return this;
        }
    }
}
