/*
 * Holds one credit or debit record and converts it to and from protobuf bytes. It has four fields:
 * an id, a signed amount, a description and a creation time. writeTo, getSerializedSize, VISIT and
 * MERGE_FROM_STREAM all follow the same rule, where a zero number or an empty string counts as
 * unset and is left off the wire. As a result, an all-default Transaction serializes to zero
 * bytes. Builders from newBuilder set the fields one by one before build.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.Transaction}: a credit (positive) or debit of coins or cash.
 */
public final class Transaction extends GeneratedMessageLite<Transaction, Transaction.Builder> {
    private static final Transaction DEFAULT_INSTANCE;
    private static volatile Parser<Transaction> PARSER;
    /**
     * Written as uint64, so a negative id goes out as a large unsigned varint of ten bytes and
     * reads back as the same long.
     */
    private long id_;
    private int amount_;
    /**
     * Starts empty, and setDesc refuses null, so the isEmpty checks below depend on this field
     * never being null.
     */
    private String desc_ = "";
    /**
     * Written as uint32, so a value with the top bit set is sent as an unsigned number and reads
     * back as the same negative int.
     */
    private int createdAt_;

    private Transaction() {
    }

    public long getId() { return id_; }

    public int getAmount() { return amount_; }

    public String getDesc() { return desc_; }

    public int getCreatedAt() { return createdAt_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (id_ != 0L) output.writeUInt64(1, id_);
        // int32 values are sign-extended on the wire. An amount of 50 takes 2 bytes with its tag,
        // while -50 takes 11: one tag byte plus ten varint bytes.
        if (amount_ != 0) output.writeInt32(2, amount_);
        // Field 3 goes out as tag 26, which is (3 << 3) | 2, followed by the UTF-8 byte length and
        // then the bytes.
        if (!desc_.isEmpty()) output.writeString(3, desc_);
        if (createdAt_ != 0) output.writeUInt32(4, createdAt_);
    }

    public int getSerializedSize() {
        // -1 means the size is not computed yet. The cached total must match what writeTo emits,
        // so both methods test each field the same way.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (id_ != 0L) size += CodedOutputStream.computeUInt64Size(1, id_);
        if (amount_ != 0) size += CodedOutputStream.computeInt32Size(2, amount_);
        if (!desc_.isEmpty()) size += CodedOutputStream.computeStringSize(3, desc_);
        if (createdAt_ != 0) size += CodedOutputStream.computeUInt32Size(4, createdAt_);
        memoizedSerializedSize = size;
        return size;
    }

    public static Transaction parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Transaction();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Transaction other = (Transaction) arg1;
                id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
                amount_ = visitor.visitInt(amount_ != 0, amount_, other.amount_ != 0, other.amount_);
                // Strings use non-empty as their presence flag, which matches the rule that
                // writeTo uses.
                desc_ = visitor.visitString(!desc_.isEmpty(), desc_, !other.desc_.isEmpty(), other.desc_);
                createdAt_ = visitor.visitInt(createdAt_ != 0, createdAt_, other.createdAt_ != 0, other.createdAt_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            case 8: id_ = input.readUInt64(); break;
                            case 16: amount_ = input.readInt32(); break;
                            // A description that is not valid UTF-8 raises
                            // InvalidProtocolBufferException, which the catch below wraps.
                            case 26: desc_ = input.readStringRequireUtf8(); break;
                            case 32: createdAt_ = input.readUInt32(); break;
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly read transaction travels with the exception and holds whatever
                    // fields were read before the failure.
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
                    synchronized (Transaction.class) {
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
        DEFAULT_INSTANCE = new Transaction();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Transaction getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Transaction> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Transaction, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(long value) { copyOnWrite(); instance.id_ = value; return this; }

        public Builder setAmount(int value) { copyOnWrite(); instance.amount_ = value; return this; }

        public Builder setDesc(String value) {
            // Null is refused before copyOnWrite, so the builder stays unchanged and desc_ stays
            // non-null for writeTo and getSerializedSize.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.desc_ = value;
            return this;
        }

        public Builder setCreatedAt(int value) { copyOnWrite(); instance.createdAt_ = value; return this; }
    }
}
