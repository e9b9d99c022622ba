/*
 * Holds twelve int32 counters as six quota/used pairs whose names carry the suffixes 1, 3, 5, 15,
 * 30 and 50, on field numbers 1 to 12 in that order. writeTo and getSerializedSize leave out every
 * counter equal to zero and must stay in step. MERGE_FROM_STREAM maps tags 8 to 96 onto the
 * counters and drops anything else. The static block builds a frozen DEFAULT_INSTANCE that
 * parseFrom, newBuilder and the lazily created PARSER start from.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.WithdrawQuotaReplay}: quota and use of each withdraw amount.
 */
public final class WithdrawQuotaReplay extends GeneratedMessageLite<WithdrawQuotaReplay, WithdrawQuotaReplay.Builder> implements WithdrawQuotaReplayOrBuilder {
    /**
     * The shared all-zero message, frozen in the static block and returned for
     * GET_DEFAULT_INSTANCE.
     */
    private static final WithdrawQuotaReplay DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked lock in GET_PARSER publishes a fully built parser.
     */
    private static volatile Parser<WithdrawQuotaReplay> PARSER;
    /**
     * Each counter defaults to 0, and 0 is never put on the wire, so a reader cannot tell "sent as
     * zero" from "absent".
     */
    private int withdraw1Quota_;
    private int withdraw1Used_;
    private int withdraw3Quota_;
    private int withdraw3Used_;
    private int withdraw5Quota_;
    private int withdraw5Used_;
    private int withdraw15Quota_;
    private int withdraw15Used_;
    private int withdraw30Quota_;
    private int withdraw30Used_;
    private int withdraw50Quota_;
    private int withdraw50Used_;

    private WithdrawQuotaReplay() {
    }

    public int getWithdraw1Quota() { return withdraw1Quota_; }

    public int getWithdraw1Used() { return withdraw1Used_; }

    public int getWithdraw3Quota() { return withdraw3Quota_; }

    public int getWithdraw3Used() { return withdraw3Used_; }

    public int getWithdraw5Quota() { return withdraw5Quota_; }

    public int getWithdraw5Used() { return withdraw5Used_; }

    public int getWithdraw15Quota() { return withdraw15Quota_; }

    public int getWithdraw15Used() { return withdraw15Used_; }

    public int getWithdraw30Quota() { return withdraw30Quota_; }

    public int getWithdraw30Used() { return withdraw30Used_; }

    public int getWithdraw50Quota() { return withdraw50Quota_; }

    public int getWithdraw50Used() { return withdraw50Used_; }

    /**
     * A counter of 5 takes 2 bytes (tag and one varint byte); a negative counter is sign-extended
     * and takes 11.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (withdraw1Quota_ != 0) output.writeInt32(1, withdraw1Quota_);
        if (withdraw1Used_ != 0) output.writeInt32(2, withdraw1Used_);
        if (withdraw3Quota_ != 0) output.writeInt32(3, withdraw3Quota_);
        if (withdraw3Used_ != 0) output.writeInt32(4, withdraw3Used_);
        if (withdraw5Quota_ != 0) output.writeInt32(5, withdraw5Quota_);
        if (withdraw5Used_ != 0) output.writeInt32(6, withdraw5Used_);
        if (withdraw15Quota_ != 0) output.writeInt32(7, withdraw15Quota_);
        if (withdraw15Used_ != 0) output.writeInt32(8, withdraw15Used_);
        if (withdraw30Quota_ != 0) output.writeInt32(9, withdraw30Quota_);
        if (withdraw30Used_ != 0) output.writeInt32(10, withdraw30Used_);
        if (withdraw50Quota_ != 0) output.writeInt32(11, withdraw50Quota_);
        if (withdraw50Used_ != 0) output.writeInt32(12, withdraw50Used_);
    }

    /**
     * memoizedSerializedSize is -1 until first computed and then reused; this holds only while the
     * message is not changed afterwards.
     */
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // E.g. withdraw1Quota_ = 200 needs 8 bits, so two varint bytes: 1 + 2 = 3.
        if (withdraw1Quota_ != 0) size += CodedOutputStream.computeInt32Size(1, withdraw1Quota_);
        if (withdraw1Used_ != 0) size += CodedOutputStream.computeInt32Size(2, withdraw1Used_);
        if (withdraw3Quota_ != 0) size += CodedOutputStream.computeInt32Size(3, withdraw3Quota_);
        if (withdraw3Used_ != 0) size += CodedOutputStream.computeInt32Size(4, withdraw3Used_);
        if (withdraw5Quota_ != 0) size += CodedOutputStream.computeInt32Size(5, withdraw5Quota_);
        if (withdraw5Used_ != 0) size += CodedOutputStream.computeInt32Size(6, withdraw5Used_);
        if (withdraw15Quota_ != 0) size += CodedOutputStream.computeInt32Size(7, withdraw15Quota_);
        if (withdraw15Used_ != 0) size += CodedOutputStream.computeInt32Size(8, withdraw15Used_);
        if (withdraw30Quota_ != 0) size += CodedOutputStream.computeInt32Size(9, withdraw30Quota_);
        if (withdraw30Used_ != 0) size += CodedOutputStream.computeInt32Size(10, withdraw30Used_);
        if (withdraw50Quota_ != 0) size += CodedOutputStream.computeInt32Size(11, withdraw50Quota_);
        if (withdraw50Used_ != 0) size += CodedOutputStream.computeInt32Size(12, withdraw50Used_);
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Delegates to the inherited parseFrom with DEFAULT_INSTANCE as prototype; malformed bytes
     * raise InvalidProtocolBufferException.
     */
    public static WithdrawQuotaReplay parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The builder starts with all twelve counters at zero.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Runtime dispatcher for creation, merging, parsing and parser lookup; branches that break end
     * at the final return of DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WithdrawQuotaReplay();
            // A non-null result reports the message as initialized; no counter is checked.
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            // Nothing to freeze: every field is a primitive int.
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // For each counter the visitor receives a nonzero flag and value from both sides and
            // returns the value to keep.
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WithdrawQuotaReplay other = (WithdrawQuotaReplay) arg1;
                withdraw1Quota_ = visitor.visitInt(withdraw1Quota_ != 0, withdraw1Quota_, other.withdraw1Quota_ != 0, other.withdraw1Quota_);
                withdraw1Used_ = visitor.visitInt(withdraw1Used_ != 0, withdraw1Used_, other.withdraw1Used_ != 0, other.withdraw1Used_);
                withdraw3Quota_ = visitor.visitInt(withdraw3Quota_ != 0, withdraw3Quota_, other.withdraw3Quota_ != 0, other.withdraw3Quota_);
                withdraw3Used_ = visitor.visitInt(withdraw3Used_ != 0, withdraw3Used_, other.withdraw3Used_ != 0, other.withdraw3Used_);
                withdraw5Quota_ = visitor.visitInt(withdraw5Quota_ != 0, withdraw5Quota_, other.withdraw5Quota_ != 0, other.withdraw5Quota_);
                withdraw5Used_ = visitor.visitInt(withdraw5Used_ != 0, withdraw5Used_, other.withdraw5Used_ != 0, other.withdraw5Used_);
                withdraw15Quota_ = visitor.visitInt(withdraw15Quota_ != 0, withdraw15Quota_, other.withdraw15Quota_ != 0, other.withdraw15Quota_);
                withdraw15Used_ = visitor.visitInt(withdraw15Used_ != 0, withdraw15Used_, other.withdraw15Used_ != 0, other.withdraw15Used_);
                withdraw30Quota_ = visitor.visitInt(withdraw30Quota_ != 0, withdraw30Quota_, other.withdraw30Quota_ != 0, other.withdraw30Quota_);
                withdraw30Used_ = visitor.visitInt(withdraw30Used_ != 0, withdraw30Used_, other.withdraw30Used_ != 0, other.withdraw30Used_);
                withdraw50Quota_ = visitor.visitInt(withdraw50Quota_ != 0, withdraw50Quota_, other.withdraw50Quota_ != 0, other.withdraw50Quota_);
                withdraw50Used_ = visitor.visitInt(withdraw50Used_ != 0, withdraw50Used_, other.withdraw50Used_ != 0, other.withdraw50Used_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        // Tags are (field number << 3) | 0, because every field here is a varint.
                        int tag = input.readTag();
                        switch (tag) {
                            // readTag returns 0 at end of input.
                            case 0: done = true; break;
                            // 8 = 1 << 3 | 0, field 1; a repeated occurrence overwrites the
                            // earlier value.
                            case 8: withdraw1Quota_ = input.readInt32(); break;
                            case 16: withdraw1Used_ = input.readInt32(); break;
                            case 24: withdraw3Quota_ = input.readInt32(); break;
                            case 32: withdraw3Used_ = input.readInt32(); break;
                            case 40: withdraw5Quota_ = input.readInt32(); break;
                            case 48: withdraw5Used_ = input.readInt32(); break;
                            case 56: withdraw15Quota_ = input.readInt32(); break;
                            case 64: withdraw15Used_ = input.readInt32(); break;
                            case 72: withdraw30Quota_ = input.readInt32(); break;
                            case 80: withdraw30Used_ = input.readInt32(); break;
                            case 88: withdraw50Quota_ = input.readInt32(); break;
                            // 96 = 12 << 3 | 0, the last counter.
                            case 96: withdraw50Used_ = input.readInt32(); break;
                            // Unknown tags are skipped and lost on re-serialization; skipField
                            // returns false on an end-group tag, ending the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the error is wrapped in a
                    // RuntimeException carrying the partly read message.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // I/O failures become InvalidProtocolBufferException first, giving callers one
                    // error type.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // Falls through to return DEFAULT_INSTANCE.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The first test skips locking once the parser exists; the second, under the lock,
                // keeps two threads from each creating one.
                if (PARSER == null) {
                    synchronized (WithdrawQuotaReplay.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any method kind not handled above is refused.
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new WithdrawQuotaReplay();
        // Freezing keeps the shared prototype from being changed.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WithdrawQuotaReplay getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WithdrawQuotaReplay> parser() {
        // getParserForType routes back into the GET_PARSER branch.
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Inherits all behaviour from the base builder, which starts from DEFAULT_INSTANCE and copies
     * it on first write.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<WithdrawQuotaReplay, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
