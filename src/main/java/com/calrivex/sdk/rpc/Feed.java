/*
 * Holds one feed entry on the wire: an enum kind, a coin count and up to five nested messages,
 * each written only when set. Readers use the getters, which give a shared empty default for an
 * unset message. Code that builds entries goes through newBuilder, whose setters write into the
 * builder's own instance, while parseFrom runs the stream case of dynamicMethod on a fresh
 * instance. writeTo and getSerializedSize walk the same fields in the same order under the same
 * non-default tests, so a change to one must be made in the other.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.Feed}: one item of a list; type says which of its fields is set.
 */
public final class Feed extends GeneratedMessageLite<Feed, Feed.Builder> {
    /**
     * Empty shared instance, made immutable in the static block before any use; parsing, builders
     * and every default getter start from it.
     */
    private static final Feed DEFAULT_INSTANCE;
    /**
     * Built lazily under the class lock in GET_PARSER; volatile so a thread that sees it non-null
     * also sees a fully built parser.
     */
    private static volatile Parser<Feed> PARSER;
    /**
     * Raw enum number, kept even when no ContentType constant matches it, so an unknown number
     * read from the wire is written back unchanged.
     */
    private int type_;
    private News news_;
    private Video video_;
    private Ad ad_;
    private Transaction transaction_;
    private int coin_;
    private Comment comment_;

    private Feed() {
    }

    /**
     * Gives the stored number unmapped; use this instead of getType when the exact number matters,
     * such as a number with no constant.
     */
    public int getTypeValue() { return type_; }

    /**
     * Maps through ContentType.forNumber and turns a null there into UNRECOGNIZED, so callers
     * never get null.
     */
    public ContentType getType() {
        ContentType result = ContentType.forNumber(type_);
        return result == null ? ContentType.UNRECOGNIZED : result;
    }

    /**
     * An unset field reads as the shared default News rather than null; hasNews tells the two
     * apart, since an explicitly set empty News looks the same through this getter.
     */
    public News getNews() { return news_ == null ? News.getDefaultInstance() : news_; }

    public boolean hasNews() { return news_ != null; }

    public Video getVideo() { return video_ == null ? Video.getDefaultInstance() : video_; }

    public boolean hasVideo() { return video_ != null; }

    public Ad getAd() { return ad_ == null ? Ad.getDefaultInstance() : ad_; }

    public Transaction getTransaction() { return transaction_ == null ? Transaction.getDefaultInstance() : transaction_; }

    public int getCoin() { return coin_; }

    public Comment getComment() { return comment_ == null ? Comment.getDefaultInstance() : comment_; }

    /**
     * Emits field numbers 1 to 7 in ascending order; a zero type or coin and a null message are
     * left out, so an empty Feed writes no bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (type_ != 0) output.writeEnum(1, type_);
        if (news_ != null) output.writeMessage(2, news_);
        if (video_ != null) output.writeMessage(3, video_);
        if (ad_ != null) output.writeMessage(4, ad_);
        if (transaction_ != null) output.writeMessage(5, transaction_);
        // writeInt32 encodes a negative coin as a ten-byte varint, so -1 costs 11 bytes with its
        // tag, while 300 costs 3 (tag 48, then 0xAC 0x02).
        if (coin_ != 0) output.writeInt32(6, coin_);
        if (comment_ != null) output.writeMessage(7, comment_);
    }

    /**
     * memoizedSerializedSize is -1 until the first call; later calls reuse the cached sum, which
     * relies on the fields not changing after it is first computed.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each term must match the write in writeTo exactly; for example a type of 2 adds 2 bytes,
        // one for tag 8 and one for the value.
        if (type_ != 0) size += CodedOutputStream.computeEnumSize(1, type_);
        if (news_ != null) size += CodedOutputStream.computeMessageSize(2, news_);
        if (video_ != null) size += CodedOutputStream.computeMessageSize(3, video_);
        if (ad_ != null) size += CodedOutputStream.computeMessageSize(4, ad_);
        if (transaction_ != null) size += CodedOutputStream.computeMessageSize(5, transaction_);
        if (coin_ != 0) size += CodedOutputStream.computeInt32Size(6, coin_);
        if (comment_ != null) size += CodedOutputStream.computeMessageSize(7, comment_);
        memoizedSerializedSize = size;
        return size;
    }

    public static Feed parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException for malformed bytes; fields absent from the input
        // keep their zero or null defaults.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        // Starts a builder over the empty default; each setter copies before its first write, so
        // the shared instance is left as it is.
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Single entry point the protobuf-lite runtime calls for creation, merging, parsing and parser
     * lookup; cases that break out of the switch return DEFAULT_INSTANCE at the bottom.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Feed();
            case IS_INITIALIZED:
                // Any non-null result reports the message as initialized; no field here is
                // required.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze: Feed has no repeated fields, only scalars and message
                // references.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Feed other = (Feed) arg1;
                // Scalar fields hand over both non-zero tests so the visitor can tell a set value
                // from a default one when merging or comparing; message fields pass both
                // references.
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                news_ = visitor.visitMessage(news_, other.news_);
                video_ = visitor.visitMessage(video_, other.video_);
                ad_ = visitor.visitMessage(ad_, other.ad_);
                transaction_ = visitor.visitMessage(transaction_, other.transaction_);
                coin_ = visitor.visitInt(coin_ != 0, coin_, other.coin_ != 0, other.coin_);
                comment_ = visitor.visitMessage(comment_, other.comment_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite registry = (ExtensionRegistryLite) arg1;
                try {
                    for (boolean done = false; !done; ) {
                        // A tag packs field number and wire type as number*8+type: tag 8 is field
                        // 1 as a varint, 18 is field 2 length-delimited, and 0 marks the end of
                        // input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            case 8: type_ = input.readEnum(); break;
                            case 18: {
                                News value = input.readMessage(News.parser(), registry);
                                // A second occurrence of the same message field merges field by
                                // field into the first rather than replacing it; buildPartial
                                // skips initialization checks.
                                news_ = news_ == null ? value : news_.toBuilder().mergeFrom(value).buildPartial();
                                break;
                            }
                            case 26: {
                                Video value = input.readMessage(Video.parser(), registry);
                                video_ = video_ == null ? value : video_.toBuilder().mergeFrom(value).buildPartial();
                                break;
                            }
                            case 34: {
                                Ad value = input.readMessage(Ad.parser(), registry);
                                ad_ = ad_ == null ? value : ad_.toBuilder().mergeFrom(value).buildPartial();
                                break;
                            }
                            case 42: {
                                Transaction value = input.readMessage(Transaction.parser(), registry);
                                transaction_ = transaction_ == null ? value : transaction_.toBuilder().mergeFrom(value).buildPartial();
                                break;
                            }
                            case 48: coin_ = input.readInt32(); break;
                            case 58: {
                                Comment value = input.readMessage(Comment.parser(), registry);
                                comment_ = comment_ == null ? value : comment_.toBuilder().mergeFrom(value).buildPartial();
                                break;
                            }
                            // Unknown tags are skipped so data with extra fields still parses;
                            // skipField returns false on an end-group tag, which also ends the
                            // loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error travels
                    // wrapped in a RuntimeException, carrying the partly filled message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the unlocked test keeps later calls lock-free, the
                // locked one keeps two threads from each making a parser.
                if (PARSER == null) {
                    synchronized (Feed.class) {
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
        // Runs once when the class loads; the default must exist before any parser or builder is
        // created from it.
        DEFAULT_INSTANCE = new Feed();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Feed getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Feed> parser() {
        // getParserForType ends up in the GET_PARSER case, so the parser is made on first use and
        // shared after.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Feed, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setType(ContentType value) { return setTypeValue(value.getNumber()); }

        /**
         * Accepts any int, including numbers no ContentType constant has; getType will then report
         * UNRECOGNIZED.
         */
        public Builder setTypeValue(int value) { copyOnWrite(); instance.type_ = value; return this; }

        public Builder setNews(News value) {
            // Rejects null before copyOnWrite, so a failed call leaves the builder as it was.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.news_ = value;
            return this;
        }

        public Builder setVideo(Video value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.video_ = value;
            return this;
        }

        public Builder setAd(Ad value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.ad_ = value;
            return this;
        }

        public Builder setTransaction(Transaction value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.transaction_ = value;
            return this;
        }

        /**
         * Zero is stored but not written by writeTo, so a coin of 0 and an unset coin read back
         * the same.
         */
        public Builder setCoin(int value) { copyOnWrite(); instance.coin_ = value; return this; }

        public Builder setComment(Comment value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.comment_ = value;
            return this;
        }
    }
}
