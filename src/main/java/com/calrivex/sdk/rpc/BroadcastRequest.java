/*
 * Carries one unsigned count as field 1. writeTo and getSerializedSize skip it when it is zero,
 * the stream-merge branch of dynamicMethod reads it, and Builder.setCount changes it on a copy of
 * the frozen default instance. All other protobuf-lite operations run through dynamicMethod.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.BroadcastRequest}: how many messages to list.
 */
public final class BroadcastRequest extends GeneratedMessageLite<BroadcastRequest, BroadcastRequest.Builder> {
    private static final BroadcastRequest DEFAULT_INSTANCE;
    private static volatile Parser<BroadcastRequest> PARSER;
    /**
     * The count is read as a uint32 into a Java int, so wire values above 2147483647 arrive
     * negative. A negative int is written as its unsigned 32-bit value.
     */
    private int count_;

    private BroadcastRequest() {
    }

    public int getCount() { return count_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (count_ != 0) output.writeUInt32(1, count_);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: count_ 10 takes 2 bytes; 300 takes 3 because its varint needs two bytes; -1
        // takes 6, which is one tag byte plus five value bytes.
        if (count_ != 0) size += CodedOutputStream.computeUInt32Size(1, count_);
        memoizedSerializedSize = size;
        return size;
    }

    public static BroadcastRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BroadcastRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BroadcastRequest other = (BroadcastRequest) arg1;
                // A zero count on either side counts as absent for the visitor.
                count_ = visitor.visitInt(count_ != 0, count_, other.count_ != 0, other.count_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Tag 8 is field 1 varint. If the field appears twice, the last value
                            // wins.
                            case 8: count_ = input.readUInt32(); break;
                            // Unknown fields are skipped and not stored.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception is wrapped because dynamicMethod cannot throw checked
                    // exceptions, and the partial message rides along.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    // Locking on the class object keeps the parser to one instance even under
                    // concurrent first calls.
                    synchronized (BroadcastRequest.class) {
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
        // The default instance is built and frozen here, so newBuilder and parser only work after
        // class initialization.
        DEFAULT_INSTANCE = new BroadcastRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BroadcastRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BroadcastRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BroadcastRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Zero is accepted; it just means nothing is written for the field.
         */
        public Builder setCount(int value) { copyOnWrite(); instance.count_ = value; return this; }
    }
}
