/*
 * Holds a withdraw request (amount, alipay, realname and payType) as a protobuf-lite message and
 * converts it to and from wire bytes. Messages are built through Builder, which copies on write
 * from the shared immutable DEFAULT_INSTANCE. Bytes are read back through parseFrom, which ends up
 * in the MERGE_FROM_STREAM branch of dynamicMethod. writeTo and getSerializedSize skip the same
 * default values, so the size reported matches the bytes written.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.WithdrawRequest}: an amount (one of the withdraw items) and where to pay it.
 */
public final class WithdrawRequest extends GeneratedMessageLite<WithdrawRequest, WithdrawRequest.Builder> {
    private static final WithdrawRequest DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so that the double-checked locking there hands other
     * threads a fully built parser.
     */
    private static volatile Parser<WithdrawRequest> PARSER;
    private int amount_;
    private String alipay_ = "";
    private String realname_ = "";
    private int payType_;

    private WithdrawRequest() {
    }

    public int getAmount() { return amount_; }

    public String getAlipay() { return alipay_; }

    public String getRealname() { return realname_; }

    /**
     * A stored number that forNumber does not know yields UNRECOGNIZED rather than null;
     * setPayTypeValue can store such a number.
     */
    public CashOrderPayType getPayType() {
        CashOrderPayType result = CashOrderPayType.forNumber(payType_);
        return result == null ? CashOrderPayType.UNRECOGNIZED : result;
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields at their default (0 or an empty string) are left out, so a message with a zero
        // amount writes no field 1 at all.
        if (amount_ != 0) output.writeUInt32(1, amount_);
        if (!alipay_.isEmpty()) output.writeString(2, alipay_);
        if (!realname_.isEmpty()) output.writeString(3, realname_);
        if (payType_ != 0) output.writeEnum(4, payType_);
    }

    public int getSerializedSize() {
        // -1 means not yet computed; the first result is cached, which holds because a built
        // message is not changed afterwards.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (amount_ != 0) size += CodedOutputStream.computeUInt32Size(1, amount_);
        if (!alipay_.isEmpty()) size += CodedOutputStream.computeStringSize(2, alipay_);
        if (!realname_.isEmpty()) size += CodedOutputStream.computeStringSize(3, realname_);
        if (payType_ != 0) size += CodedOutputStream.computeEnumSize(4, payType_);
        memoizedSerializedSize = size;
        return size;
    }

    public static WithdrawRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Entry point the lite runtime calls for creating, building, merging and parsing; branches
     * that break fall through to return DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WithdrawRequest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WithdrawRequest other = (WithdrawRequest) arg1;
                // Each field goes to the visitor with flags saying whether it is non-default here
                // and in other, and the visitor's result becomes the new value.
                amount_ = visitor.visitInt(amount_ != 0, amount_, other.amount_ != 0, other.amount_);
                alipay_ = visitor.visitString(!alipay_.isEmpty(), alipay_, !other.alipay_.isEmpty(), other.alipay_);
                realname_ = visitor.visitString(!realname_.isEmpty(), realname_, !other.realname_.isEmpty(), other.realname_);
                payType_ = visitor.visitInt(payType_ != 0, payType_, other.payType_ != 0, other.payType_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        // readTag returns 0 at end of input; a tag is the field number shifted
                        // left three bits plus the wire type, so field 1 as a varint is 8, field 2
                        // as a string is 2<<3|2 = 18, field 3 is 26 and field 4 is 32.
                        switch (tag) {
                            case 0: done = true; break;
                            case 8: amount_ = input.readUInt32(); break;
                            case 18: alipay_ = input.readStringRequireUtf8(); break;
                            case 26: realname_ = input.readStringRequireUtf8(); break;
                            case 32: payType_ = input.readEnum(); break;
                            // Unknown fields are skipped so input with extra fields still parses;
                            // skipField returns false on an end-group tag, which also ends the
                            // loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors leave as unchecked exceptions carrying the partly filled message;
                    // plain IO errors are first wrapped as InvalidProtocolBufferException.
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
                    synchronized (WithdrawRequest.class) {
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
        // Runs at class load, before any builder or parser exists, since both start from this
        // instance.
        DEFAULT_INSTANCE = new WithdrawRequest();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WithdrawRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WithdrawRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<WithdrawRequest, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * copyOnWrite runs before each change so a message already returned by build is not
         * altered by later setter calls.
         */
        public Builder setAmount(int value) { copyOnWrite(); instance.amount_ = value; return this; }

        public Builder setAlipay(String value) {
            // A null string is refused before copyOnWrite, so the field keeps its previous value.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.alipay_ = value;
            return this;
        }

        public Builder setRealname(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.realname_ = value;
            return this;
        }

        public Builder setPayType(CashOrderPayType value) { return setPayTypeValue(value.getNumber()); }

        public Builder setPayTypeValue(int value) { copyOnWrite(); instance.payType_ = value; return this; }
    }
}
