/*
 * Wraps one boolean for the wire. writeTo and getSerializedSize emit field 1 only when it is true,
 * the MERGE_FROM_STREAM branch of dynamicMethod reads it back, and Builder sets it on a copy of
 * the frozen shared default instance.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.BoolReply}: a yes or no.
 */
public final class BoolReply extends GeneratedMessageLite<BoolReply, BoolReply.Builder> {
    private static final BoolReply DEFAULT_INSTANCE;
    private static volatile Parser<BoolReply> PARSER;
    /**
     * false is the default, so a reply holding false serializes to zero bytes and parses back from
     * an empty array.
     */
    private boolean isTrue_;

    private BoolReply() {
    }

    public boolean getIsTrue() { return isTrue_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (isTrue_) output.writeBool(1, isTrue_);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // computeBoolSize(1, true) is 2: one tag byte and one value byte.
        if (isTrue_) size += CodedOutputStream.computeBoolSize(1, isTrue_);
        memoizedSerializedSize = size;
        return size;
    }

    public static BoolReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * This is the single entry point the protobuf-lite base class calls for each per-type
     * operation. Branches that break, such as GET_DEFAULT_INSTANCE, fall through to return
     * DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BoolReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BoolReply other = (BoolReply) arg1;
                // The flag serves as its own has flag, so false is treated as absent on either
                // side.
                isTrue_ = visitor.visitBoolean(isTrue_, isTrue_, other.isTrue_, other.isTrue_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Tag 8 is field 1 with varint wire type, and 0 from readTag means end
                            // of input.
                            case 8: isTrue_ = input.readBool(); break;
                            // Unknown fields are read past and dropped.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The error is wrapped because dynamicMethod declares no checked exceptions,
                    // and the partly read message travels with it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The second null test under the class lock stops two threads from each building a
                // parser.
                if (PARSER == null) {
                    synchronized (BoolReply.class) {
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
        // The default instance is created and frozen during class initialization, before any
        // Builder can copy from it.
        DEFAULT_INSTANCE = new BoolReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BoolReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BoolReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BoolReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite gives the builder its own copy before the change, so messages already built
         * from this builder keep their value.
         */
        public Builder setIsTrue(boolean value) { copyOnWrite(); instance.isTrue_ = value; return this; }
    }
}
