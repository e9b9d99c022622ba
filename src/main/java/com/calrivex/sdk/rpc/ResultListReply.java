/*
 * A message with no fields: it encodes to zero bytes, and parsing reads and discards every field
 * until the input ends. The runtime still drives building, parsing and freezing through
 * dynamicMethod, and the frozen default serves as the template for each new instance and builder.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.ResultListReply}: no fields.
 */
public final class ResultListReply extends GeneratedMessageLite<ResultListReply, ResultListReply.Builder> {
    private static final ResultListReply DEFAULT_INSTANCE;
    private static volatile Parser<ResultListReply> PARSER;

    private ResultListReply() {
    }

    /**
     * Nothing to write, so any instance encodes as an empty byte array.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // The size is always 0 but still goes through the cache like the other messages.
        memoizedSerializedSize = size;
        return size;
    }

    public static ResultListReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResultListReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                // No fields means a merge or comparison has nothing to visit, so this returns
                // unchanged.
                return this;
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Any field, known elsewhere or not, is skipped; input with fields
                            // therefore still parses into an empty message.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain I/O failure is wrapped in the protobuf exception type with this
                    // partial message attached.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ResultListReply.class) {
                        // Built at most once under the class lock; the volatile field lets later
                        // callers skip the lock.
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // The stream-merge and default-instance cases both end here with the shared default.
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new ResultListReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ResultListReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ResultListReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ResultListReply, Builder> {
        private Builder() {
            // The builder starts from the frozen default; having no setters, it can only build an
            // empty message.
            super(DEFAULT_INSTANCE);
        }
    }
}
