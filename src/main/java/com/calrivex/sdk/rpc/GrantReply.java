/*
 * Wraps a single int32 coin amount as field 1. It is built through newBuilder().setCoin and read
 * back with parseFrom and getCoin. With coin 0 the encoded form is empty, so zero and a missing
 * value cannot be told apart on the wire.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.GrantReply}: the coins a grant credited; 0 when it was granted before.
 */
public final class GrantReply extends GeneratedMessageLite<GrantReply, GrantReply.Builder> {
    private static final GrantReply DEFAULT_INSTANCE;
    private static volatile Parser<GrantReply> PARSER;
    /**
     * The only field; written with writeInt32, so a negative amount costs ten value bytes.
     */
    private int coin_;

    private GrantReply() {
    }

    public int getCoin() { return coin_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Tag 8 (field 1, varint) then the value: coin 5 encodes as the two bytes 0x08 0x05.
        if (coin_ != 0) output.writeInt32(1, coin_);
    }

    public int getSerializedSize() {
        // -1 means not yet computed; the result is cached in memoizedSerializedSize on first use.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // For coin 5 this adds 2; for coin -1 it adds 11.
        if (coin_ != 0) size += CodedOutputStream.computeInt32Size(1, coin_);
        memoizedSerializedSize = size;
        return size;
    }

    public static GrantReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Empty input parses to a message with coin 0, equal in content to the default.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GrantReply();
            case IS_INITIALIZED:
                // Returning non-null reports the message as initialized; it has no required field.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                GrantReply other = (GrantReply) arg1;
                // The non-zero tests let the visitor tell a set coin from an unset one.
                coin_ = visitor.visitInt(coin_ != 0, coin_, other.coin_ != 0, other.coin_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Unlike Feed and News, this case never reads arg1, as the message has no nested
                // messages to pass an extension registry to.
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // A repeated tag 8 overwrites the earlier value, so the last
                            // occurrence wins.
                            case 8: coin_ = input.readInt32(); break;
                            // Unknown fields are dropped, not kept; they will not reappear if this
                            // message is written out again.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking on the class; PARSER is volatile so the second test sees
                // another thread's write.
                if (PARSER == null) {
                    synchronized (GrantReply.class) {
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
        DEFAULT_INSTANCE = new GrantReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static GrantReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GrantReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GrantReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Any int is accepted, negatives included.
         */
        public Builder setCoin(int value) { copyOnWrite(); instance.coin_ = value; return this; }
    }
}
