/*
 * Carries a single string, url_, as protobuf field 1, and converts it to and from wire bytes.
 * newBuilder() hands out a Builder based on the immutable DEFAULT_INSTANCE made in the static
 * block, setUrl fills it, and writeTo emits the bytes whose length getSerializedSize computes once
 * and caches. parseFrom and parser() go the other way through the MERGE_FROM_STREAM branch of
 * dynamicMethod. An empty url_ is the default and is written as nothing, so a message with no URL
 * serializes to zero bytes.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.ShareUrlReplay}: the link to share a content with.
 */
public final class ShareUrlReplay extends GeneratedMessageLite<ShareUrlReplay, ShareUrlReplay.Builder> {
    private static final ShareUrlReplay DEFAULT_INSTANCE;
    /**
     * Built lazily under a lock on the class in GET_PARSER; volatile makes the unlocked first null
     * check see a completely constructed parser.
     */
    private static volatile Parser<ShareUrlReplay> PARSER;
    private String url_ = "";

    private ShareUrlReplay() {
    }

    public String getUrl() { return url_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (!url_.isEmpty()) output.writeString(1, url_);
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: a url_ of 20 ASCII characters costs 1 tag byte, 1 length byte and 20 data
        // bytes, 22 in all; a 200-character one needs a two-byte length, so 203.
        if (!url_.isEmpty()) size += CodedOutputStream.computeStringSize(1, url_);
        memoizedSerializedSize = size;
        return size;
    }

    public static ShareUrlReplay parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ShareUrlReplay();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ShareUrlReplay other = (ShareUrlReplay) arg1;
                url_ = visitor.visitString(!url_.isEmpty(), url_, !other.url_.isEmpty(), other.url_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // 10 is field 1 with wire type 2 (1 × 8 + 2); a later copy of the
                            // field replaces an earlier one, and invalid UTF-8 makes
                            // readStringRequireUtf8 throw.
                            case 10: url_ = input.readStringRequireUtf8(); break;
                            // Unknown fields are skipped; skipField returns false only on an
                            // end-group tag, which ends the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is turned into an InvalidProtocolBufferException too, so
                    // callers find one exception type inside the RuntimeException, holding the
                    // partly read message.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                if (PARSER == null) {
                    synchronized (ShareUrlReplay.class) {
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
        DEFAULT_INSTANCE = new ShareUrlReplay();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ShareUrlReplay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<ShareUrlReplay> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ShareUrlReplay, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setUrl(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.url_ = value;
            return this;
        }
    }
}
