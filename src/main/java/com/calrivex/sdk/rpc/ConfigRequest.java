/*
 * Carries one unsigned version number in the protobuf wire format, written as field 1 only when it
 * is non-zero. Builder sets it on a private copy, parseFrom fills a fresh instance through
 * MERGE_FROM_STREAM, and the runtime sizes its output from getSerializedSize before calling
 * writeTo, so the two methods must agree.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.ConfigRequest}: the version code of the asking app.
 */
public final class ConfigRequest extends GeneratedMessageLite<ConfigRequest, ConfigRequest.Builder> {
    private static final ConfigRequest DEFAULT_INSTANCE;
    private static volatile Parser<ConfigRequest> PARSER;
    /**
     * Zero is the default and is never sent; a receiver reads an absent field as 0.
     */
    private int versionCode_;

    private ConfigRequest() {
    }

    public int getVersionCode() { return versionCode_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Written as uint32, so a negative int still encodes, but it takes 5 varint bytes rather
        // than 1 to 4.
        if (versionCode_ != 0) output.writeUInt32(1, versionCode_);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // For example, versionCode_ = 100 costs 1 tag byte plus 1 varint byte, so 2; the result is
        // cached in memoizedSerializedSize, where -1 means not yet computed.
        if (versionCode_ != 0) size += CodedOutputStream.computeUInt32Size(1, versionCode_);
        memoizedSerializedSize = size;
        return size;
    }

    public static ConfigRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ConfigRequest other = (ConfigRequest) arg1;
                versionCode_ = visitor.visitInt(versionCode_ != 0, versionCode_, other.versionCode_ != 0, other.versionCode_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    // Tag 8 is field 1 as a varint; if it appears twice, the last value wins.
                    // Other tags are skipped, and the loop ends at tag 0 or an end-group tag.
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            case 8: versionCode_ = input.readUInt32(); break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Carried in a RuntimeException because dynamicMethod has no throws clause;
                    // the partly read message is attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation, so only one shared parser is ever built.
                if (PARSER == null) {
                    synchronized (ConfigRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new ConfigRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ConfigRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs first, so a message already built from this builder keeps its old
         * value.
         */
        public Builder setVersionCode(int value) { copyOnWrite(); instance.versionCode_ = value; return this; }
    }
}
