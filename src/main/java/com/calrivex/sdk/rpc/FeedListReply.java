/*
 * Carries one page of a list: Feed entries in order plus an unsigned 64-bit lastId. The list
 * starts as the library's empty list, grows through addFeeds or through parsing, and is passed
 * through RepeatedFields.immutable by MAKE_IMMUTABLE, which makeImmutable runs on the shared
 * default in the static block. writeTo and getSerializedSize must visit the same fields under the
 * same tests.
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
 * Protobuf-lite message {@code rpc.FeedListReply}: a page of feeds and the id to ask the next page after.
 */
public final class FeedListReply extends GeneratedMessageLite<FeedListReply, FeedListReply.Builder> {
    private static final FeedListReply DEFAULT_INSTANCE;
    private static volatile Parser<FeedListReply> PARSER;
    /**
     * Order is kept end to end: writeTo emits entries in list order and parsing appends them in
     * wire order.
     */
    private List<Feed> feeds_ = emptyProtobufList();
    /**
     * Java long holding an unsigned value; ids above Long.MAX_VALUE read back negative here.
     */
    private long lastId_;

    private FeedListReply() {
    }

    /**
     * Returns the stored list itself, not a copy, so callers must not modify it.
     */
    public List<Feed> getFeedsList() { return feeds_; }

    public int getFeedsCount() { return feeds_.size(); }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getFeedsCount()-1.
     */
    public Feed getFeeds(int index) { return feeds_.get(index); }

    public long getLastId() { return lastId_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Each entry is its own tag-10 record (field 1, length-delimited); an empty list writes
        // nothing for field 1.
        for (Feed value : feeds_) output.writeMessage(1, value);
        // writeUInt64 treats the long as unsigned: an id of 1 takes 1 value byte, a negative id
        // takes 10.
        if (lastId_ != 0L) output.writeUInt64(2, lastId_);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // computeMessageSize asks each Feed for its own getSerializedSize, so nested sizes are
        // memoized too.
        for (Feed value : feeds_) size += CodedOutputStream.computeMessageSize(1, value);
        if (lastId_ != 0L) size += CodedOutputStream.computeUInt64Size(2, lastId_);
        memoizedSerializedSize = size;
        return size;
    }

    public static FeedListReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FeedListReply();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Runs during makeImmutable; the list is the only field that is a mutable object,
                // so it is the only one replaced here.
                feeds_ = RepeatedFields.immutable(feeds_);
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                FeedListReply other = (FeedListReply) arg1;
                // The list visit takes both lists whole; the scalar lastId passes non-zero tests
                // so a zero id counts as unset.
                feeds_ = visitor.visitList(RepeatedFields.of(feeds_), RepeatedFields.of(other.feeds_));
                lastId_ = visitor.visitLong(lastId_ != 0L, lastId_, other.lastId_ != 0L, other.lastId_);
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
                            // Tag 10 is field 1, length-delimited; each occurrence parses one Feed
                            // and appends it, duplicates included.
                            case 10:
                                feeds_ = RepeatedFields.mutable(feeds_);
                                feeds_.add(input.readMessage(Feed.parser(), registry));
                                break;
                            // Tag 16 is field 2 as a varint; a later occurrence overwrites an
                            // earlier one.
                            case 16: lastId_ = input.readUInt64(); break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // An I/O failure is recast as InvalidProtocolBufferException so callers see
                    // one parse error type, still with the partial message attached.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (FeedListReply.class) {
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
        DEFAULT_INSTANCE = new FeedListReply();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static FeedListReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FeedListReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<FeedListReply, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addFeeds(Feed value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            // Same step the parser takes before appending, applied to the builder's own copy.
            instance.feeds_ = RepeatedFields.mutable(instance.feeds_);
            instance.feeds_.add(value);
            return this;
        }

        /**
         * Adds one by one, so a null element throws midway and leaves the earlier elements already
         * added.
         */
        public Builder addAllFeeds(Iterable<? extends Feed> values) {
            for (Feed value : values) {
                addFeeds(value);
            }
            return this;
        }

        /**
         * Zero is not written to the wire, so setLastId(0) and never calling it look the same to a
         * reader.
         */
        public Builder setLastId(long value) { copyOnWrite(); instance.lastId_ = value; return this; }
    }
}
