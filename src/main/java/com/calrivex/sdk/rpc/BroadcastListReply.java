/*
 * Carries a list of strings as repeated field 1. Strings come in through Builder.addBroadcasts or
 * the stream-merge branch of dynamicMethod, and each of these swaps the list for a mutable one
 * before adding. MAKE_IMMUTABLE swaps it back when the message is frozen. writeTo and
 * getSerializedSize walk the list in order, one tagged entry per string, and getSerializedSize
 * caches the sum.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf-lite message {@code rpc.BroadcastListReply}: the messages to users.
 */
public final class BroadcastListReply extends GeneratedMessageLite<BroadcastListReply, BroadcastListReply.Builder> {
    private static final BroadcastListReply DEFAULT_INSTANCE;
    private static volatile Parser<BroadcastListReply> PARSER;
    /**
     * Starts as the library's shared empty protobuf list, which rejects add. Code that adds must
     * first pass the list through RepeatedFields.mutable.
     */
    private List<String> broadcasts_ = emptyProtobufList();

    private BroadcastListReply() {
    }

    /**
     * Returns the field itself rather than a copy.
     */
    public List<String> getBroadcastsList() { return broadcasts_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are still written, each as its own entry; only an empty list writes
        // nothing.
        for (String value : broadcasts_) output.writeString(1, value);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: ["ab", ""] sizes as (1 tag + 1 length + 2) + (1 + 1 + 0) = 6 bytes.
        for (String value : broadcasts_) size += CodedOutputStream.computeStringSize(1, value);
        memoizedSerializedSize = size;
        return size;
    }

    public static BroadcastListReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BroadcastListReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                broadcasts_ = RepeatedFields.immutable(broadcasts_);
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                BroadcastListReply other = (BroadcastListReply) arg1;
                // Both lists go to the visitor through RepeatedFields.of, and the visitor's result
                // replaces broadcasts_.
                broadcasts_ = visitor.visitList(RepeatedFields.of(broadcasts_), RepeatedFields.of(other.broadcasts_));
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Tag 10 is field 1 with the length-delimited wire type. Each
                            // occurrence appends one string, so the order on the wire becomes the
                            // order in the list.
                            case 10:
                                broadcasts_ = RepeatedFields.mutable(broadcasts_);
                                broadcasts_.add(input.readStringRequireUtf8());
                                break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception is wrapped to get past the unchecked signature, keeping the
                    // strings read so far attached.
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
                    synchronized (BroadcastListReply.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                // Whether freshly made or cached, this one parser is shared by all later calls.
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new BroadcastListReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static BroadcastListReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BroadcastListReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<BroadcastListReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addBroadcasts(String value) {
            // A null is rejected before copyOnWrite, so the builder is unchanged when it throws.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.broadcasts_ = RepeatedFields.mutable(instance.broadcasts_);
            instance.broadcasts_.add(value);
            return this;
        }

        /**
         * Values are added one at a time through addBroadcasts, so a null partway through throws
         * after the earlier values have already been added.
         */
        public Builder addAllBroadcasts(Iterable<? extends String> values) {
            for (String value : values) {
                addBroadcasts(value);
            }
            return this;
        }
    }
}
