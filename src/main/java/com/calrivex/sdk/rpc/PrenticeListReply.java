/*
 * Carries a list of User messages as protobuf field 1 and moves it to and from the wire. Builders
 * copy the shared frozen default before each change and append to the list. Parsing runs through
 * the runtime, which calls dynamicMethod to make a fresh instance, fill it from the stream and
 * freeze it. Freezing, visiting and adding first turn the List field into the runtime's list type
 * through RepeatedFields.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf-lite message {@code rpc.PrenticeListReply}: the users whom a user invited.
 */
public final class PrenticeListReply extends GeneratedMessageLite<PrenticeListReply, PrenticeListReply.Builder> {
    private static final PrenticeListReply DEFAULT_INSTANCE;
    private static volatile Parser<PrenticeListReply> PARSER;
    /**
     * Starts as the runtime's shared empty list, which cannot be changed, so each writer passes it
     * through RepeatedFields.mutable first.
     */
    private List<User> prentices_ = emptyProtobufList();

    private PrenticeListReply() {
    }

    public List<User> getPrenticesList() { return prentices_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Each user becomes its own length-delimited record numbered 1; an empty list writes no
        // bytes.
        for (User value : prentices_) output.writeMessage(1, value);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each record costs a one-byte tag, a length varint and the user's bytes, so a user of 20
        // bytes adds 1 + 1 + 20 = 22. The total is cached, with -1 meaning not yet counted.
        for (User value : prentices_) size += CodedOutputStream.computeMessageSize(1, value);
        memoizedSerializedSize = size;
        return size;
    }

    public static PrenticeListReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PrenticeListReply();
            // A non-null answer tells the runtime the message is initialized; with no required
            // fields there is nothing to check.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                prentices_ = RepeatedFields.immutable(prentices_);
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                PrenticeListReply other = (PrenticeListReply) arg1;
                // Both lists are converted because the visitor takes only the runtime's list type;
                // its result is stored back since a merge may return a different list.
                prentices_ = visitor.visitList(RepeatedFields.of(prentices_), RepeatedFields.of(other.prentices_));
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); each record is
                            // appended, so repeated records keep their order.
                            case 10:
                                prentices_ = RepeatedFields.mutable(prentices_);
                                prentices_.add(input.readMessage(User.parser(), registry));
                                break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message rides on the exception so the runtime can report
                    // it with the failure.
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
                    synchronized (PrenticeListReply.class) {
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
        DEFAULT_INSTANCE = new PrenticeListReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static PrenticeListReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PrenticeListReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<PrenticeListReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addPrentices(User value) {
            // Null is rejected before copyOnWrite, so a failed call leaves the builder's message
            // unchanged.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.prentices_ = RepeatedFields.mutable(instance.prentices_);
            instance.prentices_.add(value);
            return this;
        }

        public Builder addAllPrentices(Iterable<? extends User> values) {
            // If a null appears midway, the values before it stay added and the exception ends the
            // loop.
            for (User value : values) {
                addPrentices(value);
            }
            return this;
        }
    }
}
