/*
 * Holds fourteen fields of a task entry: an id, an enum-backed type, text and URL strings, a coin
 * amount, a finished flag and four counters. These map to protobuf fields 1 to 14. writeTo and
 * getSerializedSize walk the fields in the same order with the same skip-when-default tests, so
 * the predicted and written sizes match, and MERGE_FROM_STREAM reads them back by tag. The type is
 * stored as its raw number and turned into a TaskType only when getType is called. The Builder,
 * obtained from newBuilder() on the immutable DEFAULT_INSTANCE, sets id, type, title, desc, coin,
 * jumpUrl, finished and dailyFinishedCount; the other fields are filled only by parsing or the
 * VISIT merge.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.Task}: a task of the task list with its reward and daily counts.
 */
public final class Task extends GeneratedMessageLite<Task, Task.Builder> {
    private static final Task DEFAULT_INSTANCE;
    /**
     * Lazily created in GET_PARSER under the class lock; volatile so a thread that sees it
     * non-null also sees it fully built.
     */
    private static volatile Parser<Task> PARSER;
    private long id_;
    /**
     * Raw enum number as read from the wire; it is stored and rewritten as is, and only getType
     * maps it to a TaskType.
     */
    private int type_;
    private String title_ = "";
    private String desc_ = "";
    /**
     * Signed: written as int32, so a negative amount costs a 10-byte varint.
     */
    private int coin_;
    private String rewardText_ = "";
    private String buttonText_ = "";
    private String buttonUrl_ = "";
    private String jumpUrl_ = "";
    /**
     * Only true is written; false is the default and leaves no bytes.
     */
    private boolean finished_;
    private int dailyCount_;
    private int dailyFinishedCount_;
    private int totalCount_;
    private int totalFinishedCount_;

    private Task() {
    }

    public long getId() { return id_; }

    public int getTypeValue() { return type_; }

    /**
     * When forNumber yields null for type_, UNRECOGNIZED is returned instead, so the result is
     * never null; getTypeValue still gives the raw number.
     */
    public TaskType getType() {
        TaskType result = TaskType.forNumber(type_);
        return result == null ? TaskType.UNRECOGNIZED : result;
    }

    public String getTitle() { return title_; }

    public String getDesc() { return desc_; }

    public int getCoin() { return coin_; }

    public String getRewardText() { return rewardText_; }

    public String getButtonText() { return buttonText_; }

    public String getButtonUrl() { return buttonUrl_; }

    public String getJumpUrl() { return jumpUrl_; }

    public boolean getFinished() { return finished_; }

    public int getDailyCount() { return dailyCount_; }

    public int getDailyFinishedCount() { return dailyFinishedCount_; }

    public int getTotalCount() { return totalCount_; }

    public int getTotalFinishedCount() { return totalFinishedCount_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        if (id_ != 0L) output.writeUInt64(1, id_);
        if (type_ != 0) output.writeEnum(2, type_);
        if (!title_.isEmpty()) output.writeString(3, title_);
        if (!desc_.isEmpty()) output.writeString(4, desc_);
        // Example: coin_ -1 is sign-extended to 64 bits, so field 5 takes 1 tag byte plus 10
        // varint bytes, 11 in all, while coin_ 50 takes 2.
        if (coin_ != 0) output.writeInt32(5, coin_);
        if (!rewardText_.isEmpty()) output.writeString(6, rewardText_);
        if (!buttonText_.isEmpty()) output.writeString(7, buttonText_);
        if (!buttonUrl_.isEmpty()) output.writeString(8, buttonUrl_);
        if (!jumpUrl_.isEmpty()) output.writeString(9, jumpUrl_);
        if (finished_) output.writeBool(10, finished_);
        // The four counters go out as uint32, so a negative int would be sent as its unsigned
        // 32-bit pattern, taking 5 varint bytes.
        if (dailyCount_ != 0) output.writeUInt32(11, dailyCount_);
        if (dailyFinishedCount_ != 0) output.writeUInt32(12, dailyFinishedCount_);
        if (totalCount_ != 0) output.writeUInt32(13, totalCount_);
        if (totalFinishedCount_ != 0) output.writeUInt32(14, totalFinishedCount_);
    }

    public int getSerializedSize() {
        // -1 means not computed yet. Example: id 7, type 1, title "Sign in" (7 bytes) and finished
        // true give 2 + 2 + 9 + 2 = 15 bytes.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (id_ != 0L) size += CodedOutputStream.computeUInt64Size(1, id_);
        if (type_ != 0) size += CodedOutputStream.computeEnumSize(2, type_);
        if (!title_.isEmpty()) size += CodedOutputStream.computeStringSize(3, title_);
        if (!desc_.isEmpty()) size += CodedOutputStream.computeStringSize(4, desc_);
        if (coin_ != 0) size += CodedOutputStream.computeInt32Size(5, coin_);
        if (!rewardText_.isEmpty()) size += CodedOutputStream.computeStringSize(6, rewardText_);
        if (!buttonText_.isEmpty()) size += CodedOutputStream.computeStringSize(7, buttonText_);
        if (!buttonUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(8, buttonUrl_);
        if (!jumpUrl_.isEmpty()) size += CodedOutputStream.computeStringSize(9, jumpUrl_);
        if (finished_) size += CodedOutputStream.computeBoolSize(10, finished_);
        if (dailyCount_ != 0) size += CodedOutputStream.computeUInt32Size(11, dailyCount_);
        if (dailyFinishedCount_ != 0) size += CodedOutputStream.computeUInt32Size(12, dailyFinishedCount_);
        if (totalCount_ != 0) size += CodedOutputStream.computeUInt32Size(13, totalCount_);
        if (totalFinishedCount_ != 0) size += CodedOutputStream.computeUInt32Size(14, totalFinishedCount_);
        memoizedSerializedSize = size;
        return size;
    }

    public static Task parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Task();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                Task other = (Task) arg1;
                // Each field passes whether this and other hold a non-default value, along with
                // both values, and takes whatever the visitor returns.
                id_ = visitor.visitLong(id_ != 0L, id_, other.id_ != 0L, other.id_);
                type_ = visitor.visitInt(type_ != 0, type_, other.type_ != 0, other.type_);
                title_ = visitor.visitString(!title_.isEmpty(), title_, !other.title_.isEmpty(), other.title_);
                desc_ = visitor.visitString(!desc_.isEmpty(), desc_, !other.desc_.isEmpty(), other.desc_);
                coin_ = visitor.visitInt(coin_ != 0, coin_, other.coin_ != 0, other.coin_);
                rewardText_ = visitor.visitString(!rewardText_.isEmpty(), rewardText_, !other.rewardText_.isEmpty(), other.rewardText_);
                buttonText_ = visitor.visitString(!buttonText_.isEmpty(), buttonText_, !other.buttonText_.isEmpty(), other.buttonText_);
                buttonUrl_ = visitor.visitString(!buttonUrl_.isEmpty(), buttonUrl_, !other.buttonUrl_.isEmpty(), other.buttonUrl_);
                jumpUrl_ = visitor.visitString(!jumpUrl_.isEmpty(), jumpUrl_, !other.jumpUrl_.isEmpty(), other.jumpUrl_);
                // For finished_ the presence flags are the values themselves, since only true
                // differs from the default.
                finished_ = visitor.visitBoolean(finished_, finished_, other.finished_, other.finished_);
                dailyCount_ = visitor.visitInt(dailyCount_ != 0, dailyCount_, other.dailyCount_ != 0, other.dailyCount_);
                dailyFinishedCount_ = visitor.visitInt(dailyFinishedCount_ != 0, dailyFinishedCount_, other.dailyFinishedCount_ != 0, other.dailyFinishedCount_);
                totalCount_ = visitor.visitInt(totalCount_ != 0, totalCount_, other.totalCount_ != 0, other.totalCount_);
                totalFinishedCount_ = visitor.visitInt(totalFinishedCount_ != 0, totalFinishedCount_, other.totalFinishedCount_ != 0, other.totalFinishedCount_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // Tags are field × 8 + wire type: varint fields 1, 2, 5 and 10 to 14
                            // give 8, 16, 40 and 80 to 112, and string fields 3, 4 and 6 to 9 give
                            // 26, 34 and 50 to 74.
                            case 8: id_ = input.readUInt64(); break;
                            // readEnum returns the number as is, with no check against TaskType,
                            // so getTypeValue shows whatever was sent.
                            case 16: type_ = input.readEnum(); break;
                            case 26: title_ = input.readStringRequireUtf8(); break;
                            case 34: desc_ = input.readStringRequireUtf8(); break;
                            case 40: coin_ = input.readInt32(); break;
                            case 50: rewardText_ = input.readStringRequireUtf8(); break;
                            case 58: buttonText_ = input.readStringRequireUtf8(); break;
                            case 66: buttonUrl_ = input.readStringRequireUtf8(); break;
                            case 74: jumpUrl_ = input.readStringRequireUtf8(); break;
                            case 80: finished_ = input.readBool(); break;
                            case 88: dailyCount_ = input.readUInt32(); break;
                            case 96: dailyFinishedCount_ = input.readUInt32(); break;
                            case 104: totalCount_ = input.readUInt32(); break;
                            case 112: totalFinishedCount_ = input.readUInt32(); break;
                            // Unknown tags are skipped; an end-group tag makes skipField return
                            // false and ends the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Failures come out as a RuntimeException around an
                    // InvalidProtocolBufferException that carries the fields read so far.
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
                    synchronized (Task.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE, both of which return the default
        // instance.
        return DEFAULT_INSTANCE;
    }

    static {
        DEFAULT_INSTANCE = new Task();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Task getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Task> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Task, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * Written as uint64, so a negative long still goes out and costs 10 varint bytes plus the
         * tag.
         */
        public Builder setId(long value) { copyOnWrite(); instance.id_ = value; return this; }

        /**
         * Stores the enum's number; a null value fails with NullPointerException from getNumber()
         * before copyOnWrite runs.
         */
        public Builder setType(TaskType value) { return setTypeValue(value.getNumber()); }

        /**
         * No range check: any int is stored as the type number.
         */
        public Builder setTypeValue(int value) { copyOnWrite(); instance.type_ = value; return this; }

        public Builder setTitle(String value) {
            // Null is refused before copyOnWrite, leaving the builder as it was; the same holds
            // for setDesc and setJumpUrl.
            if (value == null) throw new NullPointerException();
            // copyOnWrite makes sure the write lands on the builder's own copy, not on
            // DEFAULT_INSTANCE.
            copyOnWrite();
            instance.title_ = value;
            return this;
        }

        public Builder setDesc(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.desc_ = value;
            return this;
        }

        public Builder setCoin(int value) { copyOnWrite(); instance.coin_ = value; return this; }

        public Builder setJumpUrl(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.jumpUrl_ = value;
            return this;
        }

        public Builder setFinished(boolean value) { copyOnWrite(); instance.finished_ = value; return this; }

        public Builder setDailyFinishedCount(int value) { copyOnWrite(); instance.dailyFinishedCount_ = value; return this; }
    }
}
