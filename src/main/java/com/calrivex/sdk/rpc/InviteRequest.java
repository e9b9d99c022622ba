/*
 * Sends one string, inviteCode, as field 1. A caller fills it with newBuilder().setInviteCode and
 * the receiving side reads it with parseFrom and getInviteCode. The code is written only when
 * non-empty and must be valid UTF-8 to parse; unknown fields in the input are skipped and not
 * kept.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.InviteRequest}: another user's invite code.
 */
public final class InviteRequest extends GeneratedMessageLite<InviteRequest, InviteRequest.Builder> {
    private static final InviteRequest DEFAULT_INSTANCE;
    private static volatile Parser<InviteRequest> PARSER;
    /**
     * Starts as "" and is never null: the setter rejects null and parsing stores a real string.
     */
    private String inviteCode_ = "";

    private InviteRequest() {
    }

    /**
     * Returns "" when no code was sent; callers that need a code should check isEmpty.
     */
    public String getInviteCode() { return inviteCode_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Tag 10, then the length and the UTF-8 bytes; an 8-character ASCII code takes 1 + 1 + 8 =
        // 10 bytes.
        if (!inviteCode_.isEmpty()) output.writeString(1, inviteCode_);
    }

    public int getSerializedSize() {
        // Reuses the size cached in memoizedSerializedSize after the first call; -1 means not yet
        // computed.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!inviteCode_.isEmpty()) size += CodedOutputStream.computeStringSize(1, inviteCode_);
        memoizedSerializedSize = size;
        return size;
    }

    public static InviteRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        // Malformed input throws InvalidProtocolBufferException; an empty array yields an empty
        // code.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new InviteRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // The only field is an immutable String, so there is nothing to freeze.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                InviteRequest other = (InviteRequest) arg1;
                // Non-empty tests make "" count as unset when merging.
                inviteCode_ = visitor.visitString(!inviteCode_.isEmpty(), inviteCode_, !other.inviteCode_.isEmpty(), other.inviteCode_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // A repeated field 1 overwrites, so the last code on the wire wins;
                            // bytes that are not valid UTF-8 fail the parse.
                            case 10: inviteCode_ = input.readStringRequireUtf8(); break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The wrapper carries the partly read message along with the error.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Lazy, double-checked creation under the class lock.
                if (PARSER == null) {
                    synchronized (InviteRequest.class) {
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
        DEFAULT_INSTANCE = new InviteRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static InviteRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<InviteRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<InviteRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setInviteCode(String value) {
            // Throws before copyOnWrite, so the builder keeps its earlier value; an empty string
            // is accepted and then not written.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.inviteCode_ = value;
            return this;
        }
    }
}
