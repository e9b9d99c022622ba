/*
 * Holds one video record as a protobuf-lite message with fifteen scalar and string fields,
 * numbered 1 to 15. writeTo and getSerializedSize walk the fields in number order and leave out
 * every field still at its default (zero, false or empty string), so the two must stay in step.
 * Parsing goes through dynamicMethod's MERGE_FROM_STREAM branch, which maps each wire tag to one
 * field. The static block builds an immutable DEFAULT_INSTANCE, and parseFrom, newBuilder and the
 * lazily created PARSER all start from it. Builder writes land on a copied instance through
 * copyOnWrite.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.Video}: a video with its play and cover URLs.
 */
public final class Video extends GeneratedMessageLite<Video, Video.Builder> implements VideoOrBuilder {
    /**
     * The shared all-default message, frozen by makeImmutable in the static block; returned by
     * getDefaultInstance and by dynamicMethod for GET_DEFAULT_INSTANCE.
     */
    private static final Video DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked lock in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<Video> PARSER;
    private int id_;
    /**
     * String fields start as "" rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and VISIT never meet null; the Builder setters reject null to keep it that
     * way.
     */
    private String title_ = "";
    private String author_ = "";
    private String avatar_ = "";
    private int categoryId_;
    /**
     * Raw enum number as read from the wire, which may have no matching ProviderType constant.
     */
    private int providerType_;
    private String providerPk_ = "";
    private String url_ = "";
    private String playUrl_ = "";
    private String coverUrl_ = "";
    private int duration_;
    /**
     * Written as uint64, so a negative long is sent as its unsigned bit pattern and takes the full
     * 10-byte varint.
     */
    private long urlCrc_;
    private boolean hot_;
    private int weight_;
    private int createdAt_;

    private Video() {
    }

    public int getId() { return id_; }

    public String getTitle() { return title_; }

    /**
     * Encodes title_ to UTF-8 again on every call; nothing is cached.
     */
    public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }

    public String getAuthor() { return author_; }

    public ByteString getAuthorBytes() { return ByteString.copyFromUtf8(author_); }

    public String getAvatar() { return avatar_; }

    public ByteString getAvatarBytes() { return ByteString.copyFromUtf8(avatar_); }

    public int getCategoryId() { return categoryId_; }

    public int getProviderTypeValue() { return providerType_; }

    public ProviderType getProviderType() {
        // forNumber yields null for a number with no constant, e.g. a value from a newer peer;
        // getProviderTypeValue still returns the raw number in that case.
        ProviderType result = ProviderType.forNumber(providerType_);
        return result == null ? ProviderType.UNRECOGNIZED : result;
    }

    public String getProviderPk() { return providerPk_; }

    public ByteString getProviderPkBytes() { return ByteString.copyFromUtf8(providerPk_); }

    public String getUrl() { return url_; }

    public ByteString getUrlBytes() { return ByteString.copyFromUtf8(url_); }

    public String getPlayUrl() { return playUrl_; }

    public ByteString getPlayUrlBytes() { return ByteString.copyFromUtf8(playUrl_); }

    public String getCoverUrl() { return coverUrl_; }

    public ByteString getCoverUrlBytes() { return ByteString.copyFromUtf8(coverUrl_); }

    public int getDuration() { return duration_; }

    public long getUrlCrc() { return urlCrc_; }

    public boolean getHot() { return hot_; }

    public int getWeight() { return weight_; }

    public int getCreatedAt() { return createdAt_; }

    /**
     * Field order and the default-skipping tests here must match getSerializedSize exactly, or the
     * memoized size will disagree with the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (id_ != 0) output.writeUInt32(1, id_);
        if (!title_.isEmpty()) output.writeString(2, title_);
        if (!author_.isEmpty()) output.writeString(3, author_);
        if (!avatar_.isEmpty()) output.writeString(4, avatar_);
        if (categoryId_ != 0) output.writeUInt32(5, categoryId_);
        if (providerType_ != 0) output.writeEnum(6, providerType_);
        if (!providerPk_.isEmpty()) output.writeString(7, providerPk_);
        if (!url_.isEmpty()) output.writeString(8, url_);
        if (!playUrl_.isEmpty()) output.writeString(9, playUrl_);
        if (!coverUrl_.isEmpty()) output.writeString(10, coverUrl_);
        if (duration_ != 0) output.writeUInt32(11, duration_);
        if (urlCrc_ != 0L) output.writeUInt64(12, urlCrc_);
        // Only true is written, since false is the default and is left out.
        if (hot_) output.writeBool(13, hot_);
        // Written as int32, so a negative weight is sign-extended and costs 10 varint bytes plus
        // the tag.
        if (weight_ != 0) output.writeInt32(14, weight_);
        if (createdAt_ != 0) output.writeUInt32(15, createdAt_);
    }

    /**
     * memoizedSerializedSize is -1 until the first call and then caches the result; this relies on
     * the message not changing afterwards, which holds because builders mutate a copy through
     * copyOnWrite.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Tag byte plus varint: e.g. id_ = 300 needs 9 bits, so two varint bytes, giving 1 + 2 =
        // 3.
        if (id_ != 0) size += CodedOutputStream.computeUInt32Size(1, id_);
        // Counts tag, length prefix and UTF-8 bytes: a title of "abc" adds 1 + 1 + 3 = 5.
        if (!title_.isEmpty()) size += CodedOutputStream.computeStringSize(2, title_);
        if (!author_.isEmpty()) size += CodedOutputStream.computeStringSize(3, author_);
        if (!avatar_.isEmpty()) size += CodedOutputStream.computeStringSize(4, avatar_);
        if (categoryId_ != 0) size += CodedOutputStream.computeUInt32Size(5, categoryId_);
        if (providerType_ != 0) size += CodedOutputStream.computeEnumSize(6, providerType_);
        if (!providerPk_.isEmpty()) size += CodedOutputStream.computeStringSize(7, providerPk_);
        if (!url_.isEmpty()) size += CodedOutputStream.computeStringSize(8, url_);
        if (!playUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(9, playUrl_);
        if (!coverUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(10, coverUrl_);
        if (duration_ != 0) size += CodedOutputStream.computeUInt32Size(11, duration_);
        if (urlCrc_ != 0L) size += CodedOutputStream.computeUInt64Size(12, urlCrc_);
        if (hot_) size += CodedOutputStream.computeBoolSize(13, hot_);
        if (weight_ != 0) size += CodedOutputStream.computeInt32Size(14, weight_);
        if (createdAt_ != 0) size += CodedOutputStream.computeUInt32Size(15, createdAt_);
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to the inherited static parseFrom with DEFAULT_INSTANCE as the prototype;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static Video parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The returned Builder starts with every field at its default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Single dispatcher the protobuf-lite runtime calls for creation, merging, parsing and parser
     * lookup; the branches that break fall through to return DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Video();
            case IS_INITIALIZED:
                // A non-null result reports the message as initialized; no field here is checked.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze, since every field is a primitive or an immutable String.
                return null;
            case NEW_BUILDER:
                return new Builder();
            // For each field the visitor gets, for this message and the other, a presence flag
            // (non-default) and the value, and returns the value to store.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Video other = (Video) arg1;
                id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                author_ = visitor.visitString(!author_.isEmpty(), author_, !other.author_.isEmpty(), other.author_);
                avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
                categoryId_ = visitor.visitInt(categoryId_ != 0, categoryId_, other.categoryId_ != 0, other.categoryId_);
                providerType_ = visitor.visitInt(providerType_ != 0, providerType_, other.providerType_ != 0, other.providerType_);
                providerPk_ = visitor.visitString(!providerPk_.isEmpty(), providerPk_, !other.providerPk_.isEmpty(), other.providerPk_);
                url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                playUrl_ = visitor.visitString(!playUrl_.isEmpty(), playUrl_, !other.playUrl_.isEmpty(), other.playUrl_);
                coverUrl_ = visitor.visitString(!coverUrl_.isEmpty(), coverUrl_, !other.coverUrl_.isEmpty(), other.coverUrl_);
                duration_ = visitor.visitInt(duration_ != 0, duration_, other.duration_ != 0, other.duration_);
                urlCrc_ = visitor.visitLong(urlCrc_ != 0L, urlCrc_, other.urlCrc_ != 0L, other.urlCrc_);
                // The boolean doubles as its own presence flag, because only true differs from the
                // default.
                hot_ = visitor.visitBoolean(hot_, hot_, other.hot_, other.hot_);
                weight_ = visitor.visitInt(weight_ != 0, weight_, other.weight_ != 0, other.weight_);
                createdAt_ = visitor.visitInt(createdAt_ != 0, createdAt_, other.createdAt_ != 0, other.createdAt_);
                return this;
            }
            // Each tag is (field number << 3) | wire type, e.g. 8 = 1 << 3 | 0 (varint) for id and
            // 18 = 2 << 3 | 2 (length-delimited) for title; later occurrences of a field overwrite
            // earlier ones.
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input, which ends the loop.
                            case 0: done = true; break;
                            case 8: id_ = input.readUInt32(); break;
                            // Rejects bytes that are not valid UTF-8 with
                            // InvalidProtocolBufferException.
                            case 18: title_ = input.readStringRequireUtf8(); break;
                            case 26: author_ = input.readStringRequireUtf8(); break;
                            case 34: avatar_ = input.readStringRequireUtf8(); break;
                            case 40: categoryId_ = input.readUInt32(); break;
                            case 48: providerType_ = input.readEnum(); break;
                            case 58: providerPk_ = input.readStringRequireUtf8(); break;
                            case 66: url_ = input.readStringRequireUtf8(); break;
                            case 74: playUrl_ = input.readStringRequireUtf8(); break;
                            case 82: coverUrl_ = input.readStringRequireUtf8(); break;
                            case 88: duration_ = input.readUInt32(); break;
                            // 96 = 12 << 3 | 0: urlCrc_ as a varint.
                            case 96: urlCrc_ = input.readUInt64(); break;
                            case 104: hot_ = input.readBool(); break;
                            case 112: weight_ = input.readInt32(); break;
                            case 120: createdAt_ = input.readUInt32(); break;
                            // Unknown tags are skipped and their data is not kept, so
                            // re-serializing drops them; skipField returns false on an end-group
                            // tag, which also stops the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error travels
                    // wrapped in a RuntimeException, with the partly filled message attached.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O failures are first turned into InvalidProtocolBufferException so
                    // callers see one error type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked lock: the unsynchronized test avoids locking once PARSER exists,
                // and the second test stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (Video.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Video();
        // Freezing the default instance keeps the shared prototype from being changed through any
        // path.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Video getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Video> parser() {
        // getParserForType routes back into dynamicMethod's GET_PARSER branch.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Each setter calls copyOnWrite before touching instance, so a message already handed out, or
     * the default instance, is never changed.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Video, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(int value) { copyOnWrite(); instance.id_ = value; return this; }

        public Builder setTitle(String value) {
            // Rejecting null keeps the never-null rule for string fields that serialization
            // depends on.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        public Builder setAvatar(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.avatar_ = value;
            return this;
        }

        public Builder setCategoryId(int value) { copyOnWrite(); instance.categoryId_ = value; return this; }

        /**
         * Stores only the constant's number, via setProviderTypeValue; a null argument fails on
         * the dereference.
         */
        public Builder setProviderType(ProviderType value) { return setProviderTypeValue(value.getNumber()); }

        public Builder setProviderTypeValue(int value) { copyOnWrite(); instance.providerType_ = value; return this; }

        public Builder setProviderPk(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.providerPk_ = value;
            return this;
        }

        public Builder setUrl(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.url_ = value;
            return this;
        }

        public Builder setUrlCrc(long value) { copyOnWrite(); instance.urlCrc_ = value; return this; }

        public Builder setCreatedAt(int value) { copyOnWrite(); instance.createdAt_ = value; return this; }
    }
}
