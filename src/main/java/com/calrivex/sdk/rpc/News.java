/*
 * Describes one article: numeric id and category, text fields for title, source, provider key,
 * content URL and HTML body, an unsigned 64-bit urlCrc, two ordered lists of Image (thumbs and
 * images) and two unsigned 32-bit values, publishAt and createdAt. writeTo and getSerializedSize
 * list the thirteen fields in ascending field order with the same skip tests, and
 * MERGE_FROM_STREAM reads each by its tag. Adding a field means touching all three, plus VISIT
 * and, for a list, MAKE_IMMUTABLE. String getters have ByteString twins that encode to UTF-8 on
 * every call.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Protobuf-lite message {@code rpc.News}: an article with its thumbnails and HTML body.
 */
public final class News extends GeneratedMessageLite<News, News.Builder> implements NewsOrBuilder {
    private static final News DEFAULT_INSTANCE;
    private static volatile Parser<News> PARSER;
    /**
     * Unsigned 32-bit on the wire (writeUInt32/readUInt32) held in a Java int, so ids above
     * 2147483647 show as negative here; Integer.toUnsignedLong gives the real number.
     */
    private int id_;
    private String title_ = "";
    private String source_ = "";
    private int categoryId_;
    /**
     * Raw enum number; a number with no ProviderType constant is kept as is, and getProviderType
     * maps it to UNRECOGNIZED.
     */
    private int providerType_;
    private String providerPk_ = "";
    private String contentUrl_ = "";
    private String contentHtml_ = "";
    /**
     * Unsigned 64-bit on the wire in a signed long; a negative value here stands for a number
     * above Long.MAX_VALUE.
     */
    private long urlCrc_;
    /**
     * Both lists keep wire order and allow repeats; thumbs_ is field 10 and images_ field 11, so
     * the two never mix.
     */
    private List<Image> thumbs_ = emptyProtobufList();
    private List<Image> images_ = emptyProtobufList();
    /**
     * Same unsigned 32-bit handling as id_: values past 2147483647 read back negative.
     */
    private int publishAt_;
    private int createdAt_;

    private News() {
    }

    public int getId() { return id_; }

    public String getTitle() { return title_; }

    /**
     * Builds a fresh UTF-8 ByteString on every call, so the cost grows with the string; keep the
     * result rather than calling again in a loop.
     */
    public ByteString getTitleBytes() { return ByteString.copyFromUtf8(title_); }

    public String getSource() { return source_; }

    public ByteString getSourceBytes() { return ByteString.copyFromUtf8(source_); }

    public int getCategoryId() { return categoryId_; }

    public int getProviderTypeValue() { return providerType_; }

    /**
     * forNumber's null becomes UNRECOGNIZED, so this never returns null even for a number unknown
     * to the enum.
     */
    public ProviderType getProviderType() {
        ProviderType result = ProviderType.forNumber(providerType_);
        return result == null ? ProviderType.UNRECOGNIZED : result;
    }

    public String getProviderPk() { return providerPk_; }

    public ByteString getProviderPkBytes() { return ByteString.copyFromUtf8(providerPk_); }

    public String getContentUrl() { return contentUrl_; }

    public ByteString getContentUrlBytes() { return ByteString.copyFromUtf8(contentUrl_); }

    public String getContentHtml() { return contentHtml_; }

    public ByteString getContentHtmlBytes() { return ByteString.copyFromUtf8(contentHtml_); }

    public long getUrlCrc() { return urlCrc_; }

    /**
     * Returns the stored list, not a copy.
     */
    public List<Image> getThumbsList() { return thumbs_; }

    public int getThumbsCount() { return thumbs_.size(); }

    public Image getThumbs(int index) { return thumbs_.get(index); }

    public List<Image> getImagesList() { return images_; }

    public int getImagesCount() { return images_.size(); }

    public Image getImages(int index) { return images_.get(index); }

    public int getPublishAt() { return publishAt_; }

    public int getCreatedAt() { return createdAt_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending number, 1 to 13; zero scalars and empty strings are skipped,
        // and an empty list writes nothing.
        if (id_ != 0) output.writeUInt32(1, id_);
        if (!title_.isEmpty()) output.writeString(2, title_);
        if (!source_.isEmpty()) output.writeString(3, source_);
        if (categoryId_ != 0) output.writeUInt32(4, categoryId_);
        if (providerType_ != 0) output.writeEnum(5, providerType_);
        if (!providerPk_.isEmpty()) output.writeString(6, providerPk_);
        if (!contentUrl_.isEmpty()) output.writeString(7, contentUrl_);
        // The whole HTML body is one length-delimited record, so its UTF-8 length sets the prefix:
        // 200 bytes of HTML need a 2-byte prefix, since 200 is at least 128.
        if (!contentHtml_.isEmpty()) output.writeString(8, contentHtml_);
        if (urlCrc_ != 0L) output.writeUInt64(9, urlCrc_);
        // Each Image is a separate tag-82 record; three thumbs make three records.
        for (Image value : thumbs_) output.writeMessage(10, value);
        for (Image value : images_) output.writeMessage(11, value);
        if (publishAt_ != 0) output.writeUInt32(12, publishAt_);
        if (createdAt_ != 0) output.writeUInt32(13, createdAt_);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Sizes must mirror writeTo term for term, or the count cached below would disagree with
        // the bytes written; id 1 adds 2 bytes, id 200 adds 3.
        if (id_ != 0) size += CodedOutputStream.computeUInt32Size(1, id_);
        if (!title_.isEmpty()) size += CodedOutputStream.computeStringSize(2, title_);
        if (!source_.isEmpty()) size += CodedOutputStream.computeStringSize(3, source_);
        if (categoryId_ != 0) size += CodedOutputStream.computeUInt32Size(4, categoryId_);
        if (providerType_ != 0) size += CodedOutputStream.computeEnumSize(5, providerType_);
        if (!providerPk_.isEmpty()) size += CodedOutputStream.computeStringSize(6, providerPk_);
        if (!contentUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(7, contentUrl_);
        if (!contentHtml_.isEmpty()) size += CodedOutputStream.computeStringSize(8, contentHtml_);
        if (urlCrc_ != 0L) size += CodedOutputStream.computeUInt64Size(9, urlCrc_);
        // computeMessageSize asks each Image for its own size, which Image memoizes.
        for (Image value : thumbs_) size += CodedOutputStream.computeMessageSize(10, value);
        for (Image value : images_) size += CodedOutputStream.computeMessageSize(11, value);
        if (publishAt_ != 0) size += CodedOutputStream.computeUInt32Size(12, publishAt_);
        if (createdAt_ != 0) size += CodedOutputStream.computeUInt32Size(13, createdAt_);
        memoizedSerializedSize = size;
        return size;
    }

    public static News parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Strings that are not valid UTF-8 make the parse fail, since every string field is read
        // with readStringRequireUtf8.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new News();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Only the two lists are mutable objects, so only they are replaced; the other
                // fields are primitives or Strings.
                thumbs_ = RepeatedFields.immutable(thumbs_);
                images_ = RepeatedFields.immutable(images_);
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                News other = (News) arg1;
                // Scalar and string fields pass non-zero or non-empty tests so the visitor can
                // tell set from default; the lists are passed whole.
                id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                source_ = visitor.visitString(!source_.isEmpty(), source_, !other.source_.isEmpty(), other.source_);
                categoryId_ = visitor.visitInt(categoryId_ != 0, categoryId_, other.categoryId_ != 0, other.categoryId_);
                providerType_ = visitor.visitInt(providerType_ != 0, providerType_, other.providerType_ != 0, other.providerType_);
                providerPk_ = visitor.visitString(!providerPk_.isEmpty(), providerPk_, !other.providerPk_.isEmpty(), other.providerPk_);
                contentUrl_ = visitor.visitString(!contentUrl_.isEmpty(), contentUrl_, !other.contentUrl_.isEmpty(), other.contentUrl_);
                contentHtml_ = visitor.visitString(!contentHtml_.isEmpty(), contentHtml_, !other.contentHtml_.isEmpty(), other.contentHtml_);
                urlCrc_ = visitor.visitLong(urlCrc_ != 0L, urlCrc_, other.urlCrc_ != 0L, other.urlCrc_);
                thumbs_ = visitor.visitList(RepeatedFields.of(thumbs_), RepeatedFields.of(other.thumbs_));
                images_ = visitor.visitList(RepeatedFields.of(images_), RepeatedFields.of(other.images_));
                publishAt_ = visitor.visitInt(publishAt_ != 0, publishAt_, other.publishAt_ != 0, other.publishAt_);
                createdAt_ = visitor.visitInt(createdAt_ != 0, createdAt_, other.createdAt_ != 0, other.createdAt_);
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
                            // Each case pairs a field number with its wire type as number*8+type:
                            // 8 is field 1 varint, 18 field 2 length-delimited, 72 field 9 varint.
                            case 8: id_ = input.readUInt32(); break;
                            case 18: title_ = input.readStringRequireUtf8(); break;
                            case 26: source_ = input.readStringRequireUtf8(); break;
                            case 32: categoryId_ = input.readUInt32(); break;
                            case 40: providerType_ = input.readEnum(); break;
                            case 50: providerPk_ = input.readStringRequireUtf8(); break;
                            case 58: contentUrl_ = input.readStringRequireUtf8(); break;
                            case 66: contentHtml_ = input.readStringRequireUtf8(); break;
                            case 72: urlCrc_ = input.readUInt64(); break;
                            // Tag 82 (field 10) appends one thumbnail per occurrence, parsed with
                            // Image's shared parser.
                            case 82:
                                thumbs_ = RepeatedFields.mutable(thumbs_);
                                thumbs_.add(input.readMessage(Image.parser(), registry));
                                break;
                            // Tag 90 (field 11) fills the images list the same way, kept apart
                            // from thumbs_.
                            case 90:
                                images_ = RepeatedFields.mutable(images_);
                                images_.add(input.readMessage(Image.parser(), registry));
                                break;
                            case 96: publishAt_ = input.readUInt32(); break;
                            case 104: createdAt_ = input.readUInt32(); break;
                            // Unknown tags are skipped and not stored; skipField returns false on
                            // an end-group tag, which ends the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // IOException from the stream is recast as InvalidProtocolBufferException
                    // carrying the partial News, then wrapped because dynamicMethod throws no
                    // checked exceptions.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Created on first use under the class lock; the volatile PARSER makes the
                // finished parser visible to other threads.
                if (PARSER == null) {
                    synchronized (News.class) {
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
        // Made at class load so parser() and newBuilder() have a base to start from.
        DEFAULT_INSTANCE = new News();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static News getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<News> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<News, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Any int is accepted; a negative one is sent as the unsigned number with the same bits,
         * for example -1 as 4294967295.
         */
        public Builder setId(int value) { copyOnWrite(); instance.id_ = value; return this; }

        public Builder setTitle(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        public Builder setSource(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.source_ = value;
            return this;
        }

        public Builder setCategoryId(int value) { copyOnWrite(); instance.categoryId_ = value; return this; }

        /**
         * Stores value.getNumber(); a null value throws NullPointerException from that call.
         */
        public Builder setProviderType(ProviderType value) { return setProviderTypeValue(value.getNumber()); }

        public Builder setProviderTypeValue(int value) { copyOnWrite(); instance.providerType_ = value; return this; }

        public Builder setProviderPk(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.providerPk_ = value;
            return this;
        }

        public Builder setContentUrl(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.contentUrl_ = value;
            return this;
        }

        public Builder setContentHtml(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.contentHtml_ = value;
            return this;
        }

        /**
         * Same bit-for-bit unsigned rule as setId, over 64 bits.
         */
        public Builder setUrlCrc(long value) { copyOnWrite(); instance.urlCrc_ = value; return this; }

        /**
         * Null throws before copyOnWrite, leaving the builder as it was; otherwise the image is
         * appended after any already present.
         */
        public Builder addThumbs(Image value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.thumbs_ = RepeatedFields.mutable(instance.thumbs_);
            instance.thumbs_.add(value);
            return this;
        }

        /**
         * Zero is not written, so it reads back the same as an unset publishAt.
         */
        public Builder setPublishAt(int value) { copyOnWrite(); instance.publishAt_ = value; return this; }

        public Builder setCreatedAt(int value) { copyOnWrite(); instance.createdAt_ = value; return this; }
    }
}
