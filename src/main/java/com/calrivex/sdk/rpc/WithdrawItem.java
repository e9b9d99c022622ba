package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class WithdrawItem extends
        GeneratedMessageLite<WithdrawItem, WithdrawItem.Builder> implements
        WithdrawItemOrBuilder {
    /**
     * levelName_ must start as "" rather than null, because writeTo, getSerializedSize and VISIT
     * call isEmpty on it without a null check.
     */
    private WithdrawItem() {
        levelName_ = "";
    }
    public static final int AMOUNT_FIELD_NUMBER = 1;
    private int amount_;
    /**
     * <pre>
     * 提现的金额
     * </pre>
     *
     * <code>uint32 amount = 1;</code>
     * @return The amount.
     */
    @java.lang.Override
    public int getAmount() {
        return amount_;
    }
    /**
     * <pre>
     * 提现的金额
     * </pre>
     *
     * <code>uint32 amount = 1;</code>
     * @param value The amount to set.
     */
    private void setAmount(int value) {

        // amount is uint32 held in a Java int, so values above 2147483647 read back negative. For
        // example, 3000000000 reads as -1294967296. writeUInt32 still sends the same 32 bits.
        amount_ = value;
    }
    /**
     * <pre>
     * 提现的金额
     * </pre>
     *
     * <code>uint32 amount = 1;</code>
     */
    private void clearAmount() {

        amount_ = 0;
    }

    public static final int QUOTA_FIELD_NUMBER = 2;
    private int quota_;
    /**
     * <pre>
     * 提现的额度
     * </pre>
     *
     * <code>int32 quota = 2;</code>
     * @return The quota.
     */
    @java.lang.Override
    public int getQuota() {
        return quota_;
    }
    /**
     * <pre>
     * 提现的额度
     * </pre>
     *
     * <code>int32 quota = 2;</code>
     * @param value The quota to set.
     */
    private void setQuota(int value) {

        // quota is signed int32. writeInt32 sign-extends a negative value to a 10-byte varint, so
        // a quota of -1 takes 11 bytes with its tag.
        quota_ = value;
    }
    /**
     * <pre>
     * 提现的额度
     * </pre>
     *
     * <code>int32 quota = 2;</code>
     */
    private void clearQuota() {

        quota_ = 0;
    }

    public static final int LEVEL_FIELD_NUMBER = 3;
    private int level_;
    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>uint32 level = 3;</code>
     * @return The level.
     */
    @java.lang.Override
    public int getLevel() {
        return level_;
    }
    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>uint32 level = 3;</code>
     * @param value The level to set.
     */
    private void setLevel(int value) {

        // level is uint32 stored in an int, with the same wrap above 2147483647 as amount.
        level_ = value;
    }
    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>uint32 level = 3;</code>
     */
    private void clearLevel() {

        level_ = 0;
    }

    public static final int LEVEL_NAME_FIELD_NUMBER = 4;
    private String levelName_;
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string level_name = 4;</code>
     * @return The levelName.
     */
    @java.lang.Override
    public String getLevelName() {
        return levelName_;
    }
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string level_name = 4;</code>
     * @return The bytes for levelName.
     */
    @java.lang.Override
    public ByteString
        getLevelNameBytes() {
        // Builds a new UTF-8 copy on every call, so callers that need the bytes repeatedly should
        // keep the result.
        return ByteString.copyFromUtf8(levelName_);
    }
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string level_name = 4;</code>
     * @param value The levelName to set.
     */
    private void setLevelName(
            String value) {
        // Null is rejected rather than stored. Use clearLevelName to reset the field to empty.
        if (value == null) {
            throw new NullPointerException();
        }
        levelName_ = value;
    }
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string level_name = 4;</code>
     */
    private void clearLevelName() {

        // The default instance's levelName is "", so this leaves the field empty and omits it from
        // the output.
        levelName_ = getDefaultInstance().getLevelName();
    }
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string level_name = 4;</code>
     * @param value The bytes for levelName to set.
     */
    private void setLevelNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before the field changes, so a failed call
        // leaves the old name.
        checkByteStringIsUtf8(value);
        levelName_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // A field equal to its default (0 or "") is not written. A zero amount and an absent
        // amount are therefore the same on the wire and both read back as 0.
        if (amount_ != 0) {
            output.writeUInt32(1, amount_);
        }
        if (quota_ != 0) {
            output.writeInt32(2, quota_);
        }
        if (level_ != 0) {
            output.writeUInt32(3, level_);
        }
        if (!levelName_.isEmpty()) {
            output.writeString(4, getLevelName());
        }
    }

    @java.lang.Override
    public int getSerializedSize() {
        // -1 means not yet computed. The cached size stays valid only because a built message is
        // never mutated; all setters run through the builder's copyOnWrite.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // The field conditions must match writeTo exactly, or the cached size will disagree with
        // the bytes actually written.
        if (amount_ != 0) {
            size += CodedOutputStream.computeUInt32Size(1, amount_);
        }
        if (quota_ != 0) {
            size += CodedOutputStream.computeInt32Size(2, quota_);
        }
        if (level_ != 0) {
            size += CodedOutputStream.computeUInt32Size(3, level_);
        }
        if (!levelName_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, getLevelName());
        }
        memoizedSerializedSize = size;
        return size;
    }

    public static WithdrawItem parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WithdrawItem parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WithdrawItem parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static WithdrawItem parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static WithdrawItem parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WithdrawItem parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WithdrawItem parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix, then exactly that many bytes as one message, so several
        // messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static WithdrawItem parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static WithdrawItem parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static WithdrawItem parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders start from the immutable default instance, and the first setter copies it.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(WithdrawItem prototype) {
        // Fields of prototype that are non-zero or non-empty overwrite the defaults. The prototype
        // itself is not modified.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *提现
     * </pre>
     *
     * Protobuf type {@code WithdrawItem}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    WithdrawItem, Builder> implements
            WithdrawItemOrBuilder {
        // Construct using com.calrivex.sdk.rpc.WithdrawItem.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 提现的金额
         * </pre>
         *
         * <code>uint32 amount = 1;</code>
         * @return The amount.
         */
        @java.lang.Override
        public int getAmount() {
            return instance.getAmount();
        }
        /**
         * <pre>
         * 提现的金额
         * </pre>
         *
         * <code>uint32 amount = 1;</code>
         * @param value The amount to set.
         * @return This builder for chaining.
         */
        public Builder setAmount(int value) {
            // copyOnWrite copies the instance before the first change, so a message already
            // returned by build() stays unchanged.
            copyOnWrite();
            instance.setAmount(value);
            return this;
        }
        /**
         * <pre>
         * 提现的金额
         * </pre>
         *
         * <code>uint32 amount = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearAmount() {
            copyOnWrite();
            instance.clearAmount();
            return this;
        }

        /**
         * <pre>
         * 提现的额度
         * </pre>
         *
         * <code>int32 quota = 2;</code>
         * @return The quota.
         */
        @java.lang.Override
        public int getQuota() {
            return instance.getQuota();
        }
        /**
         * <pre>
         * 提现的额度
         * </pre>
         *
         * <code>int32 quota = 2;</code>
         * @param value The quota to set.
         * @return This builder for chaining.
         */
        public Builder setQuota(int value) {
            copyOnWrite();
            instance.setQuota(value);
            return this;
        }
        /**
         * <pre>
         * 提现的额度
         * </pre>
         *
         * <code>int32 quota = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearQuota() {
            copyOnWrite();
            instance.clearQuota();
            return this;
        }

        /**
         * <pre>
         * 等级
         * </pre>
         *
         * <code>uint32 level = 3;</code>
         * @return The level.
         */
        @java.lang.Override
        public int getLevel() {
            return instance.getLevel();
        }
        /**
         * <pre>
         * 等级
         * </pre>
         *
         * <code>uint32 level = 3;</code>
         * @param value The level to set.
         * @return This builder for chaining.
         */
        public Builder setLevel(int value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }
        /**
         * <pre>
         * 等级
         * </pre>
         *
         * <code>uint32 level = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearLevel() {
            copyOnWrite();
            instance.clearLevel();
            return this;
        }

        /**
         * <pre>
         * 等级名称
         * </pre>
         *
         * <code>string level_name = 4;</code>
         * @return The levelName.
         */
        @java.lang.Override
        public String getLevelName() {
            return instance.getLevelName();
        }
        /**
         * <pre>
         * 等级名称
         * </pre>
         *
         * <code>string level_name = 4;</code>
         * @return The bytes for levelName.
         */
        @java.lang.Override
        public ByteString
        getLevelNameBytes() {
            return instance.getLevelNameBytes();
        }
        /**
         * <pre>
         * 等级名称
         * </pre>
         *
         * <code>string level_name = 4;</code>
         * @param value The levelName to set.
         * @return This builder for chaining.
         */
        public Builder setLevelName(
                String value) {
            copyOnWrite();
            instance.setLevelName(value);
            return this;
        }
        /**
         * <pre>
         * 等级名称
         * </pre>
         *
         * <code>string level_name = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearLevelName() {
            copyOnWrite();
            instance.clearLevelName();
            return this;
        }
        /**
         * <pre>
         * 等级名称
         * </pre>
         *
         * <code>string level_name = 4;</code>
         * @param value The bytes for levelName to set.
         * @return This builder for chaining.
         */
        public Builder setLevelNameBytes(
                ByteString value) {
            // The UTF-8 check happens inside instance.setLevelNameBytes, after the copy. Invalid
            // bytes therefore throw with the builder's fields unchanged.
            copyOnWrite();
            instance.setLevelNameBytes(value);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // The library dispatches every lifecycle operation for this type through this single
        // switch.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WithdrawItem();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; there are no required
                // fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, because every field is a primitive or an immutable
                // String.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                WithdrawItem other = (WithdrawItem) arg1;
                // Each field is passed with a flag saying whether it holds a non-default value on
                // either side. The visitor decides from these flags which value is kept.
                amount_ = visitor.visitInt(amount_ != 0, amount_,
                        other.amount_ != 0, other.amount_);
                quota_ = visitor.visitInt(quota_ != 0, quota_,
                        other.quota_ != 0, other.quota_);
                level_ = visitor.visitInt(level_ != 0, level_,
                        other.level_ != 0, other.level_);
                levelName_ = visitor.visitString(!levelName_.isEmpty(), levelName_,
                        !other.levelName_.isEmpty(), other.levelName_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left by 3, ORed with the wire
                            // type. 8 = 1<<3|0 (varint), 16 = field 2 varint, 24 = field 3 varint,
                            // and 34 = 4<<3|2 (length-delimited string).
                            case 8:
                                amount_ = input.readUInt32();
                                break;
                            case 16:
                                quota_ = input.readInt32();
                                break;
                            case 24:
                                level_ = input.readUInt32();
                                break;
                            case 34:
                                // Malformed UTF-8 fails the parse here instead of yielding a
                                // damaged string.
                                levelName_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // Unknown fields are skipped; stop when the group ends
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors leave as an unchecked exception carrying the partly filled
                    // message, so fields read before the error can still be inspected.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Plain I/O errors are converted into InvalidProtocolBufferException, so
                    // callers see one exception type for all parse failures.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the parser is created at most once. Because PARSER is
                // volatile, threads that skip the lock still see a fully built parser.
                Parser<WithdrawItem> parser = PARSER;
                if (parser == null) {
                    synchronized (WithdrawItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<WithdrawItem>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any other method kind is not supported by this type.
        throw new UnsupportedOperationException();
    }


    private static final WithdrawItem DEFAULT_INSTANCE;
    static {
        // The default instance has all fields zero or empty and is frozen. Parsing, newBuilder and
        // clearLevelName all start from it.
        DEFAULT_INSTANCE = new WithdrawItem();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static WithdrawItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<WithdrawItem> PARSER;

    public static Parser<WithdrawItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
