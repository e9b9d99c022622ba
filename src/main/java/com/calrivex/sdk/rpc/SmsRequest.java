/*
 * Wraps one string, mobile_, sent as protobuf field 1, and converts it between object and bytes in
 * both directions. The Builder from newBuilder() starts at the immutable DEFAULT_INSTANCE created
 * in the static block and copies it before setMobile writes. writeTo and getSerializedSize then
 * agree on which bytes go out, and parseFrom or parser() rebuild a message through the
 * MERGE_FROM_STREAM branch of dynamicMethod. No check is made on the content of mobile_ beyond it
 * being non-null when set and valid UTF-8 when read.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.SmsRequest}: the phone number to send a verification code to.
 */
public final class SmsRequest extends GeneratedMessageLite<SmsRequest, SmsRequest.Builder> {
    private static final SmsRequest DEFAULT_INSTANCE;
    /**
     * Shared parser made once, on the first GET_PARSER request, by double-checked locking; the
     * volatile read lets most calls skip the lock.
     */
    private static volatile Parser<SmsRequest> PARSER;
    private String mobile_ = "";

    private SmsRequest() {
    }

    public String getMobile() { return mobile_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (!mobile_.isEmpty()) output.writeString(1, mobile_);
    }

    public int getSerializedSize() {
        // -1 marks a size not yet computed. Example: a mobile_ of 11 digits gives 1 tag byte + 1
        // length byte + 11 = 13; an empty mobile_ gives 0.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!mobile_.isEmpty()) size += CodedOutputStream.computeStringSize(1, mobile_);
        memoizedSerializedSize = size;
        return size;
    }

    public static SmsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SmsRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                SmsRequest other = (SmsRequest) arg1;
                mobile_ = visitor.visitString(!mobile_.isEmpty(), mobile_, !other.mobile_.isEmpty(), other.mobile_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Tag 10 = field 1 × 8 + wire type 2 (length-delimited); if the field
                            // repeats, the last value read wins.
                            case 10: mobile_ = input.readStringRequireUtf8(); break;
                            // Any other tag is skipped; only an end-group tag makes skipField
                            // return false and stops reading.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The exception carries this partly filled message and is wrapped in a
                    // RuntimeException because dynamicMethod declares no checked exceptions.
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
                    synchronized (SmsRequest.class) {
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
        DEFAULT_INSTANCE = new SmsRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static SmsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<SmsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SmsRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setMobile(String value) {
            // Null is rejected before any copy is made, so the builder is unchanged after the
            // exception.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.mobile_ = value;
            return this;
        }
    }
}
