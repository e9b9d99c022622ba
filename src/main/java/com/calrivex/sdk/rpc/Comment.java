/*
 * Holds one immutable comment record and converts it to and from the protobuf wire format. Callers
 * get one from Builder, which changes a private copy before handing out a message, or from
 * parseFrom, which the runtime routes into the MERGE_FROM_STREAM branch of dynamicMethod. writeTo
 * and getSerializedSize must skip exactly the same default-valued fields, because the size is
 * cached in memoizedSerializedSize and the runtime sizes its output from it before calling
 * writeTo. DEFAULT_INSTANCE is shared by every builder, by the parser and by getDefaultInstance
 * callers, so the static block freezes it before any of them can reach it.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.Comment}: a comment on a news item or video.
 */
public final class Comment extends GeneratedMessageLite<Comment, Comment.Builder> {
    /**
     * Shared all-default message: every getter returns 0 or an empty string on it, and every
     * Builder starts from it.
     */
    private static final Comment DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile, so a thread that sees it non-null also sees a fully
     * built parser.
     */
    private static volatile Parser<Comment> PARSER;
    private long id_;
    /**
     * Raw enum number kept as an int, so a number with no ContentType constant survives a parse
     * and a re-serialize unchanged.
     */
    private int contentType_;
    private long contentId_;
    /**
     * Strings start empty rather than null because writeTo and getSerializedSize call isEmpty on
     * them; the Builder setters refuse null for the same reason.
     */
    private String content_ = "";
    private int userId_;
    private String nickname_ = "";
    private String avatar_ = "";
    private int diggCount_;
    private int createdAt_;

    private Comment() {
    }

    public long getId() { return id_; }

    public int getContentTypeValue() { return contentType_; }

    /**
     * forNumber gives null for an unknown number, and that null becomes UNRECOGNIZED; for example
     * a stored 7 reads back as UNRECOGNIZED here while getContentTypeValue still returns 7.
     */
    public ContentType getContentType() {
        ContentType result = ContentType.forNumber(contentType_);
        return result == null ? ContentType.UNRECOGNIZED : result;
    }

    public long getContentId() { return contentId_; }

    public String getContent() { return content_; }

    public String getNickname() { return nickname_; }

    public String getAvatar() { return avatar_; }

    public int getDiggCount() { return diggCount_; }

    public int getCreatedAt() { return createdAt_; }

    /**
     * Writes fields in field-number order and leaves out each one still at its default, since a
     * reader that finds no field falls back to that same default.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (id_ != 0L) output.writeUInt64(1, id_);
        if (contentType_ != 0) output.writeEnum(2, contentType_);
        if (contentId_ != 0L) output.writeUInt64(3, contentId_);
        if (!content_.isEmpty()) output.writeString(4, content_);
        if (userId_ != 0) output.writeUInt32(5, userId_);
        if (!nickname_.isEmpty()) output.writeString(6, nickname_);
        if (!avatar_.isEmpty()) output.writeString(7, avatar_);
        if (diggCount_ != 0) output.writeUInt32(8, diggCount_);
        if (createdAt_ != 0) output.writeUInt32(9, createdAt_);
    }

    /**
     * Returns the cached value unless it is still -1; otherwise it adds up the same fields writeTo
     * emits. For example, id_ = 300 alone costs computeUInt64Size(1, 300) = 1 tag byte plus 2
     * varint bytes = 3. The cache is correct only while the fields do not change after the size
     * has been asked for.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (id_ != 0L) size += CodedOutputStream.computeUInt64Size(1, id_);
        if (contentType_ != 0) size += CodedOutputStream.computeEnumSize(2, contentType_);
        if (contentId_ != 0L) size += CodedOutputStream.computeUInt64Size(3, contentId_);
        if (!content_.isEmpty()) size += CodedOutputStream.computeStringSize(4, content_);
        if (userId_ != 0) size += CodedOutputStream.computeUInt32Size(5, userId_);
        if (!nickname_.isEmpty()) size += CodedOutputStream.computeStringSize(6, nickname_);
        if (!avatar_.isEmpty()) size += CodedOutputStream.computeStringSize(7, avatar_);
        if (diggCount_ != 0) size += CodedOutputStream.computeUInt32Size(8, diggCount_);
        if (createdAt_ != 0) size += CodedOutputStream.computeUInt32Size(9, createdAt_);
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Parses a complete byte array; malformed input ends in InvalidProtocolBufferException rather
     * than a partly filled result.
     */
    public static Comment parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Because the builder starts from DEFAULT_INSTANCE, every field of a new builder begins at its
     * default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The protobuf-lite runtime calls this for each operation, chosen by method; branches that
     * break fall through to return DEFAULT_INSTANCE, and an operation not listed throws
     * UnsupportedOperationException.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Comment();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // No collection fields to freeze, so there is nothing to do here.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // Used for merging and comparing: each field passes whether it is non-default on each
            // side together with both values, and the visitor chooses the result.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Comment other = (Comment) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
                contentType_ = visitor.visitInt(contentType_ != 0, contentType_, other.contentType_ != 0, other.contentType_);
                contentId_ = visitor.visitLong(contentId_ != 0L, contentId_, other.contentId_ != 0L, other.contentId_);
                content_ = visitor.visitString(!content_.isEmpty(), content_, !other.content_.isEmpty(), other.content_);
                userId_ = visitor.visitInt(userId_ != 0, userId_, other.userId_ != 0, other.userId_);
                nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_, !other.nickname_.isEmpty(), other.nickname_);
                avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
                diggCount_ = visitor.visitInt(diggCount_ != 0, diggCount_, other.diggCount_ != 0, other.diggCount_);
                createdAt_ = visitor.visitInt(createdAt_ != 0, createdAt_, other.createdAt_ != 0, other.createdAt_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    // Reads tags until readTag gives 0 at the end of input. Each tag is the field
                    // number times 8 plus the wire type, so 34 is field 4 with wire type 2
                    // (length-delimited) and 8 is field 1 as a varint. A later copy of a field
                    // overwrites an earlier one.
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            case 8: id_ = input.readUInt64(); break;
                            case 16: contentType_ = input.readEnum(); break;
                            case 24: contentId_ = input.readUInt64(); break;
                            case 34: content_ = input.readStringRequireUtf8(); break;
                            case 40: userId_ = input.readUInt32(); break;
                            case 50: nickname_ = input.readStringRequireUtf8(); break;
                            case 58: avatar_ = input.readStringRequireUtf8(); break;
                            case 64: diggCount_ = input.readUInt32(); break;
                            case 72: createdAt_ = input.readUInt32(); break;
                            // Unknown fields are skipped and dropped; skipField gives false for an
                            // end-group tag, which also ends the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error travels in
                    // a RuntimeException, with this partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked: the lock is taken only while PARSER is still null, so at most
                // one parser is built.
                if (PARSER == null) {
                    synchronized (Comment.class) {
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
        // makeImmutable runs the MAKE_IMMUTABLE branch before any other class can see the
        // instance.
        DEFAULT_INSTANCE = new Comment();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Comment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Comment> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Comment, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Each setter calls copyOnWrite first, so the write lands on the builder's own instance
         * and not on a message already returned by build().
         */
        public Builder setId(long value) { copyOnWrite(); instance.id_ = value; return this; }

        /**
         * Stores the constant's number; passing UNRECOGNIZED stores -1.
         */
        public Builder setContentType(ContentType value) { return setContentTypeValue(value.getNumber()); }

        public Builder setContentTypeValue(int value) { copyOnWrite(); instance.contentType_ = value; return this; }

        public Builder setContentId(long value) { copyOnWrite(); instance.contentId_ = value; return this; }

        public Builder setContent(String value) {
            // Null is refused before copyOnWrite, so a failed call leaves the builder as it was.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.content_ = value;
            return this;
        }

        public Builder setUserId(int value) { copyOnWrite(); instance.userId_ = value; return this; }

        public Builder setNickname(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.nickname_ = value;
            return this;
        }

        public Builder setAvatar(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.avatar_ = value;
            return this;
        }

        public Builder setDiggCount(int value) { copyOnWrite(); instance.diggCount_ = value; return this; }

        public Builder setCreatedAt(int value) { copyOnWrite(); instance.createdAt_ = value; return this; }
    }
}
