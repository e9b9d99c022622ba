/*
 * Holds three fields, keyword_, lastId_ and count_, and converts them to and from the protobuf
 * wire format as fields 1, 2 and 3. A caller fills a copy through newBuilder() and the Builder
 * setters, then writes it with writeTo, whose byte count getSerializedSize predicts and caches;
 * parseFrom and parser() read bytes back through the MERGE_FROM_STREAM branch of dynamicMethod.
 * newBuilder, parseFrom and parser() all start from DEFAULT_INSTANCE, the immutable all-default
 * message built in the static block. A field holding its default, an empty string or zero, is
 * neither written nor counted, so on the wire it cannot be told apart from an unset one.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.SearchRequest}: a keyword and the page to list.
 */
public final class SearchRequest extends GeneratedMessageLite<SearchRequest, SearchRequest.Builder> {
    private static final SearchRequest DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock there hands
     * other threads a fully built parser.
     */
    private static volatile Parser<SearchRequest> PARSER;
    private String keyword_ = "";
    private long lastId_;
    private int count_;

    private SearchRequest() {
    }

    public String getKeyword() { return keyword_; }

    public long getLastId() { return lastId_; }

    public int getCount() { return count_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (!keyword_.isEmpty()) output.writeString(1, keyword_);
        if (lastId_ != 0L) output.writeUInt64(2, lastId_);
        if (count_ != 0) output.writeUInt32(3, count_);
    }

    public int getSerializedSize() {
        // -1 means not yet computed, and later calls return the cached sum. Example: keyword "ab",
        // lastId 300 and count 20 give 4 + 3 + 2 = 9 bytes, that is tag, length and two bytes,
        // then tag and a two-byte varint, then tag and one byte.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!keyword_.isEmpty()) size += CodedOutputStream.computeStringSize(1, keyword_);
        if (lastId_ != 0L) size += CodedOutputStream.computeUInt64Size(2, lastId_);
        if (count_ != 0) size += CodedOutputStream.computeUInt32Size(3, count_);
        memoizedSerializedSize = size;
        return size;
    }

    public static SearchRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SearchRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SearchRequest other = (SearchRequest) arg1;
                keyword_ = visitor.visitString(!keyword_.isEmpty(), keyword_, !other.keyword_.isEmpty(), other.keyword_);
                lastId_ = visitor.visitLong(lastId_ != 0L, lastId_, other.lastId_ != 0L, other.lastId_);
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
                            // A tag is field number times 8 plus wire type, so 10 is field 1
                            // length-delimited and 16 and 24 are fields 2 and 3 as varints.
                            case 10: keyword_ = input.readStringRequireUtf8(); break;
                            case 16: lastId_ = input.readUInt64(); break;
                            case 24: count_ = input.readUInt32(); break;
                            // skipField returns false only on an end-group tag, which then also
                            // ends the loop.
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
                if (PARSER == null) {
                    synchronized (SearchRequest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE break out of the switch, and both return the
        // default instance.
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new SearchRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SearchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SearchRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SearchRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setKeyword(String value) {
            if (value == null) throw new NullPointerException();
            // Null is refused before copyOnWrite, so a failed call changes nothing; copyOnWrite
            // keeps the write off the shared DEFAULT_INSTANCE the builder began with.
            copyOnWrite();
            instance.keyword_ = value;
            return this;
        }

        public Builder setLastId(long value) { copyOnWrite(); instance.lastId_ = value; return this; }

        public Builder setCount(int value) { copyOnWrite(); instance.count_ = value; return this; }
    }
}
