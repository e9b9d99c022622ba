/*
 * Carries a content id as an unsigned varint and a content type as an enum number, with the same
 * encode, size, merge and parse steps as the other messages here. The type is stored as its raw
 * number, so a value the ContentType enum doesn't know survives parsing and re-encoding; the
 * getter maps such a number to UNRECOGNIZED while getContentTypeValue returns it as read. Zero
 * fields are left off the wire.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.ReportPvRequest}: one view of a content.
 */
public final class ReportPvRequest extends GeneratedMessageLite<ReportPvRequest, ReportPvRequest.Builder> {
    private static final ReportPvRequest DEFAULT_INSTANCE;
    private static volatile Parser<ReportPvRequest> PARSER;
    private int contentId_;
    /**
     * Holds the enum's number rather than the constant, which is what lets unknown numbers pass
     * through.
     */
    private int contentType_;

    private ReportPvRequest() {
    }

    public int getContentId() { return contentId_; }

    public int getContentTypeValue() { return contentType_; }

    public ContentType getContentType() {
        ContentType result = ContentType.forNumber(contentType_);
        // forNumber gives null for a number it doesn't map; the caller gets UNRECOGNIZED instead
        // of null.
        return result == null ? ContentType.UNRECOGNIZED : result;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (contentId_ != 0) output.writeUInt32(1, contentId_);
        // writeEnum encodes the number as a signed varint, so a negative value takes ten bytes.
        if (contentType_ != 0) output.writeEnum(2, contentType_);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (contentId_ != 0) size += CodedOutputStream.computeUInt32Size(1, contentId_);
        // For id 7 and type 2: two fields of one tag byte and one value byte each, 4 bytes in all.
        if (contentType_ != 0) size += CodedOutputStream.computeEnumSize(2, contentType_);
        memoizedSerializedSize = size;
        return size;
    }

    public static ReportPvRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ReportPvRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ReportPvRequest other = (ReportPvRequest) arg1;
                contentId_ = visitor.visitInt(contentId_ != 0, contentId_, other.contentId_ != 0, other.contentId_);
                // The type merges as a plain int, so a nonzero number from the other message wins
                // even if ContentType doesn't know it.
                contentType_ = visitor.visitInt(contentType_ != 0, contentType_, other.contentType_ != 0, other.contentType_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            case 8: contentId_ = input.readUInt32(); break;
                            // Tag 16 is field 2 as a varint; readEnum keeps the raw number without
                            // checking it against ContentType.
                            case 16: contentType_ = input.readEnum(); break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The runtime unwraps this RuntimeException and reports the partly read
                    // message with the failure.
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
                    synchronized (ReportPvRequest.class) {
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
        DEFAULT_INSTANCE = new ReportPvRequest();
        // Frozen before any builder or parser uses it as a template, so the shared default can't
        // be changed through them.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ReportPvRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ReportPvRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ReportPvRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setContentId(int value) { copyOnWrite(); instance.contentId_ = value; return this; }

        /**
         * Stores the constant's number; a null constant fails on getNumber.
         */
        public Builder setContentType(ContentType value) { return setContentTypeValue(value.getNumber()); }

        public Builder setContentTypeValue(int value) { copyOnWrite(); instance.contentType_ = value; return this; }
    }
}
