/*
 * Holds one account record in 37 fields and converts it to and from protobuf bytes. The fields are
 * identity and contact strings, gender and level enums, parent and son ids and counts, coin and
 * cash totals, several int counters, a disabled flag and two timestamps. writeTo,
 * getSerializedSize, the VISIT case and the MERGE_FROM_STREAM case each walk the fields in number
 * order. All four share one rule: zero, false or the empty string means unset and is left off the
 * wire. Parsing fills a fresh instance tag by tag, and the Builder sets fields one at a time on
 * its own copy before build.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuf-lite message {@code rpc.User}: an account with its coins, balance and invite relations.
 * Balance and withdraw amounts are in hundredths of a yuan.
 */
public final class User extends GeneratedMessageLite<User, User.Builder> implements UserOrBuilder {
    private static final User DEFAULT_INSTANCE;
    private static volatile Parser<User> PARSER;
    /**
     * Written as uint32, like the other id, count and timestamp fields, so the value is treated as
     * unsigned on the wire even though the Java type is int.
     */
    private int id_;
    /**
     * Every String field starts empty and its setter refuses null. The isEmpty tests throughout
     * the class rely on that.
     */
    private String openId_ = "";
    private String unionId_ = "";
    private String token_ = "";
    private String nickname_ = "";
    private String avatar_ = "";
    /**
     * Raw GenderType number, kept as an int so that a number with no constant still round-trips
     * unchanged.
     */
    private int gender_;
    private String mobile_ = "";
    private String email_ = "";
    private String realname_ = "";
    private String alipay_ = "";
    private int appId_;
    private String channel_ = "";
    private int level_;
    private String levelName_ = "";
    private int inviteCode_;
    private int parentId_;
    private int parentParentId_;
    private int sonCount_;
    private int sonSonCount_;
    /**
     * The coin and cash fields from here through dailyPrenticeCoin_ are int32 on the wire. A
     * negative value therefore costs ten varint bytes plus its tag, where a uint32 field would
     * cost five.
     */
    private int coin_;
    private int balance_;
    private int withdraw_;
    private int withdrawCoin_;
    private int contributeCoin_;
    private int dailyNewsCoin_;
    private int dailyVideoCoin_;
    private int dailyAdCoin_;
    private int dailyTaskCoin_;
    private int dailyPrenticeCoin_;
    private int checkInDays_;
    private int tqkCount_;
    /**
     * Written only when true; false is the unset value and takes no bytes.
     */
    private boolean disabled_;
    private String smsCode_ = "";
    private String createdIp_ = "";
    private int createdAt_;
    /**
     * Like createdAt_, sent as uint32, so a negative int travels as a large unsigned value and
     * reads back unchanged.
     */
    private int updatedAt_;

    private User() {
    }

    public int getId() { return id_; }

    public String getOpenId() { return openId_; }

    /**
     * Encodes the string to UTF-8 on every call, so each call builds a new ByteString. The other
     * Bytes getters work the same way.
     */
    public ByteString getOpenIdBytes() { return ByteString.copyFromUtf8(openId_); }

    public String getUnionId() { return unionId_; }

    public ByteString getUnionIdBytes() { return ByteString.copyFromUtf8(unionId_); }

    public String getToken() { return token_; }

    public ByteString getTokenBytes() { return ByteString.copyFromUtf8(token_); }

    public String getNickname() { return nickname_; }

    public ByteString getNicknameBytes() { return ByteString.copyFromUtf8(nickname_); }

    public String getAvatar() { return avatar_; }

    public ByteString getAvatarBytes() { return ByteString.copyFromUtf8(avatar_); }

    public int getGenderValue() { return gender_; }

    /**
     * A gender number for which GenderType.forNumber returns null becomes UNRECOGNIZED, while
     * getGenderValue still returns the raw number.
     */
    public GenderType getGender() {
        GenderType result = GenderType.forNumber(gender_);
        return result == null ? GenderType.UNRECOGNIZED : result;
    }

    public String getMobile() { return mobile_; }

    public ByteString getMobileBytes() { return ByteString.copyFromUtf8(mobile_); }

    public String getEmail() { return email_; }

    public ByteString getEmailBytes() { return ByteString.copyFromUtf8(email_); }

    public String getRealname() { return realname_; }

    public ByteString getRealnameBytes() { return ByteString.copyFromUtf8(realname_); }

    public String getAlipay() { return alipay_; }

    public ByteString getAlipayBytes() { return ByteString.copyFromUtf8(alipay_); }

    public int getAppId() { return appId_; }

    public String getChannel() { return channel_; }

    public ByteString getChannelBytes() { return ByteString.copyFromUtf8(channel_); }

    public int getLevelValue() { return level_; }

    /**
     * Same fallback as getGender: a null from Level.forNumber becomes UNRECOGNIZED.
     */
    public Level getLevel() {
        Level result = Level.forNumber(level_);
        return result == null ? Level.UNRECOGNIZED : result;
    }

    public String getLevelName() { return levelName_; }

    public ByteString getLevelNameBytes() { return ByteString.copyFromUtf8(levelName_); }

    public int getInviteCode() { return inviteCode_; }

    public int getParentId() { return parentId_; }

    public int getParentParentId() { return parentParentId_; }

    public int getSonCount() { return sonCount_; }

    public int getSonSonCount() { return sonSonCount_; }

    public int getCoin() { return coin_; }

    public int getBalance() { return balance_; }

    public int getWithdraw() { return withdraw_; }

    public int getWithdrawCoin() { return withdrawCoin_; }

    public int getContributeCoin() { return contributeCoin_; }

    public int getDailyNewsCoin() { return dailyNewsCoin_; }

    public int getDailyVideoCoin() { return dailyVideoCoin_; }

    public int getDailyAdCoin() { return dailyAdCoin_; }

    public int getDailyTaskCoin() { return dailyTaskCoin_; }

    public int getDailyPrenticeCoin() { return dailyPrenticeCoin_; }

    public int getCheckInDays() { return checkInDays_; }

    public int getTqkCount() { return tqkCount_; }

    public boolean getDisabled() { return disabled_; }

    public String getSmsCode() { return smsCode_; }

    public ByteString getSmsCodeBytes() { return ByteString.copyFromUtf8(smsCode_); }

    public String getCreatedIp() { return createdIp_; }

    public ByteString getCreatedIpBytes() { return ByteString.copyFromUtf8(createdIp_); }

    public int getCreatedAt() { return createdAt_; }

    public int getUpdatedAt() { return updatedAt_; }

    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields go out in ascending number order, and each is skipped at its default, so an
        // all-default User writes zero bytes.
        if (id_ != 0) output.writeUInt32(1, id_);
        // Field 2 goes out as tag 18, which is (2 << 3) | 2, followed by the UTF-8 length and the
        // bytes.
        if (!openId_.isEmpty()) output.writeString(2, openId_);
        if (!unionId_.isEmpty()) output.writeString(3, unionId_);
        if (!token_.isEmpty()) output.writeString(4, token_);
        if (!nickname_.isEmpty()) output.writeString(5, nickname_);
        if (!avatar_.isEmpty()) output.writeString(6, avatar_);
        // Enums are written as their raw number, so a gender number with no constant that was read
        // earlier is written back unchanged.
        if (gender_ != 0) output.writeEnum(7, gender_);
        if (!mobile_.isEmpty()) output.writeString(8, mobile_);
        if (!email_.isEmpty()) output.writeString(9, email_);
        if (!realname_.isEmpty()) output.writeString(10, realname_);
        if (!alipay_.isEmpty()) output.writeString(11, alipay_);
        if (appId_ != 0) output.writeUInt32(12, appId_);
        if (!channel_.isEmpty()) output.writeString(13, channel_);
        if (level_ != 0) output.writeEnum(14, level_);
        if (!levelName_.isEmpty()) output.writeString(15, levelName_);
        // From field 16 on, the tag needs two varint bytes because 16 << 3 is 128. An inviteCode_
        // of 100 therefore costs 3 bytes.
        if (inviteCode_ != 0) output.writeUInt32(16, inviteCode_);
        if (parentId_ != 0) output.writeUInt32(17, parentId_);
        if (parentParentId_ != 0) output.writeUInt32(18, parentParentId_);
        if (sonCount_ != 0) output.writeUInt32(19, sonCount_);
        if (sonSonCount_ != 0) output.writeUInt32(20, sonSonCount_);
        // int32 fields are sign-extended. A coin_ of -5 costs 2 tag bytes plus 10 value bytes, 12
        // in all, while a coin_ of 5 costs 3.
        if (coin_ != 0) output.writeInt32(21, coin_);
        if (balance_ != 0) output.writeInt32(22, balance_);
        if (withdraw_ != 0) output.writeInt32(23, withdraw_);
        if (withdrawCoin_ != 0) output.writeInt32(24, withdrawCoin_);
        if (contributeCoin_ != 0) output.writeInt32(25, contributeCoin_);
        if (dailyNewsCoin_ != 0) output.writeInt32(26, dailyNewsCoin_);
        if (dailyVideoCoin_ != 0) output.writeInt32(27, dailyVideoCoin_);
        if (dailyAdCoin_ != 0) output.writeInt32(28, dailyAdCoin_);
        if (dailyTaskCoin_ != 0) output.writeInt32(29, dailyTaskCoin_);
        if (dailyPrenticeCoin_ != 0) output.writeInt32(30, dailyPrenticeCoin_);
        if (checkInDays_ != 0) output.writeUInt32(31, checkInDays_);
        if (tqkCount_ != 0) output.writeUInt32(32, tqkCount_);
        // disabled_ is its own presence test, so only true is written, as a two-byte tag 264 and
        // one value byte.
        if (disabled_) output.writeBool(33, disabled_);
        if (!smsCode_.isEmpty()) output.writeString(34, smsCode_);
        if (!createdIp_.isEmpty()) output.writeString(35, createdIp_);
        if (createdAt_ != 0) output.writeUInt32(36, createdAt_);
        if (updatedAt_ != 0) output.writeUInt32(37, updatedAt_);
    }

    public int getSerializedSize() {
        // -1 means the size is not computed yet. The cached total stays correct only while the
        // fields stay fixed, which holds once a message is built.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Each test here must match the one in writeTo for the same field, or the cached size and
        // the bytes written would differ.
        if (id_ != 0) size += CodedOutputStream.computeUInt32Size(1, id_);
        if (!openId_.isEmpty()) size += CodedOutputStream.computeStringSize(2, openId_);
        if (!unionId_.isEmpty()) size += CodedOutputStream.computeStringSize(3, unionId_);
        if (!token_.isEmpty()) size += CodedOutputStream.computeStringSize(4, token_);
        if (!nickname_.isEmpty()) size += CodedOutputStream.computeStringSize(5, nickname_);
        if (!avatar_.isEmpty()) size += CodedOutputStream.computeStringSize(6, avatar_);
        if (gender_ != 0) size += CodedOutputStream.computeEnumSize(7, gender_);
        if (!mobile_.isEmpty()) size += CodedOutputStream.computeStringSize(8, mobile_);
        if (!email_.isEmpty()) size += CodedOutputStream.computeStringSize(9, email_);
        if (!realname_.isEmpty()) size += CodedOutputStream.computeStringSize(10, realname_);
        if (!alipay_.isEmpty()) size += CodedOutputStream.computeStringSize(11, alipay_);
        if (appId_ != 0) size += CodedOutputStream.computeUInt32Size(12, appId_);
        if (!channel_.isEmpty()) size += CodedOutputStream.computeStringSize(13, channel_);
        if (level_ != 0) size += CodedOutputStream.computeEnumSize(14, level_);
        if (!levelName_.isEmpty()) size += CodedOutputStream.computeStringSize(15, levelName_);
        if (inviteCode_ != 0) size += CodedOutputStream.computeUInt32Size(16, inviteCode_);
        if (parentId_ != 0) size += CodedOutputStream.computeUInt32Size(17, parentId_);
        if (parentParentId_ != 0) size += CodedOutputStream.computeUInt32Size(18, parentParentId_);
        if (sonCount_ != 0) size += CodedOutputStream.computeUInt32Size(19, sonCount_);
        if (sonSonCount_ != 0) size += CodedOutputStream.computeUInt32Size(20, sonSonCount_);
        if (coin_ != 0) size += CodedOutputStream.computeInt32Size(21, coin_);
        if (balance_ != 0) size += CodedOutputStream.computeInt32Size(22, balance_);
        if (withdraw_ != 0) size += CodedOutputStream.computeInt32Size(23, withdraw_);
        if (withdrawCoin_ != 0) size += CodedOutputStream.computeInt32Size(24, withdrawCoin_);
        if (contributeCoin_ != 0) size += CodedOutputStream.computeInt32Size(25, contributeCoin_);
        if (dailyNewsCoin_ != 0) size += CodedOutputStream.computeInt32Size(26, dailyNewsCoin_);
        if (dailyVideoCoin_ != 0) size += CodedOutputStream.computeInt32Size(27, dailyVideoCoin_);
        if (dailyAdCoin_ != 0) size += CodedOutputStream.computeInt32Size(28, dailyAdCoin_);
        if (dailyTaskCoin_ != 0) size += CodedOutputStream.computeInt32Size(29, dailyTaskCoin_);
        if (dailyPrenticeCoin_ != 0) size += CodedOutputStream.computeInt32Size(30, dailyPrenticeCoin_);
        if (checkInDays_ != 0) size += CodedOutputStream.computeUInt32Size(31, checkInDays_);
        if (tqkCount_ != 0) size += CodedOutputStream.computeUInt32Size(32, tqkCount_);
        // A true flag adds 3 bytes: a two-byte tag for field 33 and one byte for the value.
        if (disabled_) size += CodedOutputStream.computeBoolSize(33, disabled_);
        if (!smsCode_.isEmpty()) size += CodedOutputStream.computeStringSize(34, smsCode_);
        if (!createdIp_.isEmpty()) size += CodedOutputStream.computeStringSize(35, createdIp_);
        if (createdAt_ != 0) size += CodedOutputStream.computeUInt32Size(36, createdAt_);
        if (updatedAt_ != 0) size += CodedOutputStream.computeUInt32Size(37, updatedAt_);
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Fills a new User from the bytes. The RuntimeException raised inside MERGE_FROM_STREAM
     * reaches the caller as InvalidProtocolBufferException.
     */
    public static User parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder() {
        // Starts from DEFAULT_INSTANCE through toBuilder, so every field begins unset.
        return DEFAULT_INSTANCE.toBuilder();
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // Parsing and builders get a blank instance from this case, so DEFAULT_INSTANCE
                // itself is left alone.
                return new User();
            case IS_INITIALIZED:
                // A non-null result reports the user as initialized; with no required fields,
                // there is nothing to check.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Nothing to freeze here, because every field is a scalar or an immutable String.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                User other = (User) arg1;
                // Each scalar passes non-zero as its presence flag, so the visitor treats 0 as
                // unset on both this user and other.
                id_ = visitor.visitInt(id_ != 0, id_, other.id_ != 0, other.id_);
                openId_ = visitor.visitString(!openId_.isEmpty(), openId_, !other.openId_.isEmpty(), other.openId_);
                unionId_ = visitor.visitString(!unionId_.isEmpty(), unionId_, !other.unionId_.isEmpty(), other.unionId_);
                token_ = visitor.visitString(!token_.isEmpty(), token_, !other.token_.isEmpty(), other.token_);
                nickname_ = visitor.visitString(!nickname_.isEmpty(), nickname_, !other.nickname_.isEmpty(), other.nickname_);
                avatar_ = visitor.visitString(!avatar_.isEmpty(), avatar_, !other.avatar_.isEmpty(), other.avatar_);
                gender_ = visitor.visitInt(gender_ != 0, gender_, other.gender_ != 0, other.gender_);
                mobile_ = visitor.visitString(!mobile_.isEmpty(), mobile_, !other.mobile_.isEmpty(), other.mobile_);
                email_ = visitor.visitString(!email_.isEmpty(), email_, !other.email_.isEmpty(), other.email_);
                realname_ = visitor.visitString(!realname_.isEmpty(), realname_, !other.realname_.isEmpty(), other.realname_);
                alipay_ = visitor.visitString(!alipay_.isEmpty(), alipay_, !other.alipay_.isEmpty(), other.alipay_);
                appId_ = visitor.visitInt(appId_ != 0, appId_, other.appId_ != 0, other.appId_);
                channel_ = visitor.visitString(!channel_.isEmpty(), channel_, !other.channel_.isEmpty(), other.channel_);
                level_ = visitor.visitInt(level_ != 0, level_, other.level_ != 0, other.level_);
                levelName_ = visitor.visitString(!levelName_.isEmpty(), levelName_, !other.levelName_.isEmpty(), other.levelName_);
                inviteCode_ = visitor.visitInt(inviteCode_ != 0, inviteCode_, other.inviteCode_ != 0, other.inviteCode_);
                parentId_ = visitor.visitInt(parentId_ != 0, parentId_, other.parentId_ != 0, other.parentId_);
                parentParentId_ = visitor.visitInt(parentParentId_ != 0, parentParentId_, other.parentParentId_ != 0, other.parentParentId_);
                sonCount_ = visitor.visitInt(sonCount_ != 0, sonCount_, other.sonCount_ != 0, other.sonCount_);
                sonSonCount_ = visitor.visitInt(sonSonCount_ != 0, sonSonCount_, other.sonSonCount_ != 0, other.sonSonCount_);
                coin_ = visitor.visitInt(coin_ != 0, coin_, other.coin_ != 0, other.coin_);
                balance_ = visitor.visitInt(balance_ != 0, balance_, other.balance_ != 0, other.balance_);
                withdraw_ = visitor.visitInt(withdraw_ != 0, withdraw_, other.withdraw_ != 0, other.withdraw_);
                withdrawCoin_ = visitor.visitInt(withdrawCoin_ != 0, withdrawCoin_, other.withdrawCoin_ != 0, other.withdrawCoin_);
                contributeCoin_ = visitor.visitInt(contributeCoin_ != 0, contributeCoin_, other.contributeCoin_ != 0, other.contributeCoin_);
                dailyNewsCoin_ = visitor.visitInt(dailyNewsCoin_ != 0, dailyNewsCoin_, other.dailyNewsCoin_ != 0, other.dailyNewsCoin_);
                dailyVideoCoin_ = visitor.visitInt(dailyVideoCoin_ != 0, dailyVideoCoin_, other.dailyVideoCoin_ != 0, other.dailyVideoCoin_);
                dailyAdCoin_ = visitor.visitInt(dailyAdCoin_ != 0, dailyAdCoin_, other.dailyAdCoin_ != 0, other.dailyAdCoin_);
                dailyTaskCoin_ = visitor.visitInt(dailyTaskCoin_ != 0, dailyTaskCoin_, other.dailyTaskCoin_ != 0, other.dailyTaskCoin_);
                dailyPrenticeCoin_ = visitor.visitInt(dailyPrenticeCoin_ != 0, dailyPrenticeCoin_, other.dailyPrenticeCoin_ != 0, other.dailyPrenticeCoin_);
                checkInDays_ = visitor.visitInt(checkInDays_ != 0, checkInDays_, other.checkInDays_ != 0, other.checkInDays_);
                tqkCount_ = visitor.visitInt(tqkCount_ != 0, tqkCount_, other.tqkCount_ != 0, other.tqkCount_);
                // The boolean is its own presence flag, so false on either side reports that side
                // as unset to the visitor.
                disabled_ = visitor.visitBoolean(disabled_, disabled_, other.disabled_, other.disabled_);
                smsCode_ = visitor.visitString(!smsCode_.isEmpty(), smsCode_, !other.smsCode_.isEmpty(), other.smsCode_);
                createdIp_ = visitor.visitString(!createdIp_.isEmpty(), createdIp_, !other.createdIp_.isEmpty(), other.createdIp_);
                createdAt_ = visitor.visitInt(createdAt_ != 0, createdAt_, other.createdAt_ != 0, other.createdAt_);
                updatedAt_ = visitor.visitInt(updatedAt_ != 0, updatedAt_, other.updatedAt_ != 0, other.updatedAt_);
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                try {
                    // Reads tags until 0, the end of input. Each tag is the field number times 8
                    // plus the wire type, so id's varint tag is 8 and openId's string tag is 18.
                    for (boolean done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0: done = true; break;
                            // A later occurrence of a field overwrites an earlier one, so if a tag
                            // repeats, the last value read wins.
                            case 8: id_ = input.readUInt32(); break;
                            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes
                            // that are not valid UTF-8, and the first catch wraps that exception.
                            case 18: openId_ = input.readStringRequireUtf8(); break;
                            case 26: unionId_ = input.readStringRequireUtf8(); break;
                            case 34: token_ = input.readStringRequireUtf8(); break;
                            case 42: nickname_ = input.readStringRequireUtf8(); break;
                            case 50: avatar_ = input.readStringRequireUtf8(); break;
                            case 56: gender_ = input.readEnum(); break;
                            case 66: mobile_ = input.readStringRequireUtf8(); break;
                            case 74: email_ = input.readStringRequireUtf8(); break;
                            case 82: realname_ = input.readStringRequireUtf8(); break;
                            case 90: alipay_ = input.readStringRequireUtf8(); break;
                            case 96: appId_ = input.readUInt32(); break;
                            case 106: channel_ = input.readStringRequireUtf8(); break;
                            case 112: level_ = input.readEnum(); break;
                            case 122: levelName_ = input.readStringRequireUtf8(); break;
                            // Two-byte tags start here: field 16 as a varint is 16 × 8 = 128.
                            case 128: inviteCode_ = input.readUInt32(); break;
                            case 136: parentId_ = input.readUInt32(); break;
                            case 144: parentParentId_ = input.readUInt32(); break;
                            case 152: sonCount_ = input.readUInt32(); break;
                            case 160: sonSonCount_ = input.readUInt32(); break;
                            case 168: coin_ = input.readInt32(); break;
                            case 176: balance_ = input.readInt32(); break;
                            case 184: withdraw_ = input.readInt32(); break;
                            case 192: withdrawCoin_ = input.readInt32(); break;
                            case 200: contributeCoin_ = input.readInt32(); break;
                            case 208: dailyNewsCoin_ = input.readInt32(); break;
                            case 216: dailyVideoCoin_ = input.readInt32(); break;
                            case 224: dailyAdCoin_ = input.readInt32(); break;
                            case 232: dailyTaskCoin_ = input.readInt32(); break;
                            case 240: dailyPrenticeCoin_ = input.readInt32(); break;
                            case 248: checkInDays_ = input.readUInt32(); break;
                            case 256: tqkCount_ = input.readUInt32(); break;
                            // Field 33 as a varint: 33 × 8 = 264.
                            case 264: disabled_ = input.readBool(); break;
                            // Field 34 as a string: 34 × 8 + 2 = 274.
                            case 274: smsCode_ = input.readStringRequireUtf8(); break;
                            case 282: createdIp_ = input.readStringRequireUtf8(); break;
                            case 288: createdAt_ = input.readUInt32(); break;
                            case 296: updatedAt_ = input.readUInt32(); break;
                            // Unknown fields are skipped and not stored. skipField returns false
                            // on an end-group tag, which ends the loop.
                            default: done = !input.skipField(tag); break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly read user is attached to the exception and holds whatever fields
                    // were read before the failure.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // A plain IOException is rewrapped as InvalidProtocolBufferException, so both
                    // failure paths reach the caller in the same form with the partial user.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                // Falls to the final return, which hands back DEFAULT_INSTANCE; the parsed data
                // lives in this instance, not in the return value.
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Breaks to the final return, which yields DEFAULT_INSTANCE.
                break;
            case GET_PARSER:
                // Double-checked creation: the volatile PARSER makes a set value visible without
                // taking the lock, and the check inside the lock stops two threads from each
                // creating a parser.
                if (PARSER == null) {
                    synchronized (User.class) {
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
        DEFAULT_INSTANCE = new User();
        // Runs the MAKE_IMMUTABLE case once, at class load, before any builder or parser uses this
        // instance.
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the shared all-unset user, whose getters give 0, false or empty strings, and whose
     * enum getters map 0 through forNumber.
     */
    public static User getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<User> parser() {
        // Reaches the GET_PARSER case through getParserForType, so the parser is created on first
        // use and then shared.
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<User, Builder> {
        private Builder() {
            // Starts from the all-unset DEFAULT_INSTANCE. Every setter below runs copyOnWrite
            // before writing, so a message already built from this builder is not altered.
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(int value) { copyOnWrite(); instance.id_ = value; return this; }

        public Builder setOpenId(String value) {
            // Null is refused before copyOnWrite, which leaves the builder untouched; the same
            // check guards every String setter.
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.openId_ = value;
            return this;
        }

        public Builder setUnionId(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.unionId_ = value;
            return this;
        }

        public Builder setToken(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.token_ = value;
            return this;
        }

        public Builder setNickname(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.nickname_ = value;
            return this;
        }

        public Builder setAvatar(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.avatar_ = value;
            return this;
        }

        /**
         * Stores value.getNumber(), so a null value throws NullPointerException on that call.
         */
        public Builder setGender(GenderType value) { return setGenderValue(value.getNumber()); }

        /**
         * Accepts any int, including numbers with no GenderType constant; getGender then reports
         * UNRECOGNIZED.
         */
        public Builder setGenderValue(int value) { copyOnWrite(); instance.gender_ = value; return this; }

        public Builder setMobile(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.mobile_ = value;
            return this;
        }

        public Builder setEmail(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.email_ = value;
            return this;
        }

        public Builder setRealname(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.realname_ = value;
            return this;
        }

        public Builder setAlipay(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.alipay_ = value;
            return this;
        }

        public Builder setAppId(int value) { copyOnWrite(); instance.appId_ = value; return this; }

        public Builder setChannel(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.channel_ = value;
            return this;
        }

        public Builder setLevel(Level value) { return setLevelValue(value.getNumber()); }

        /**
         * Like setGenderValue, accepts any int; getLevel maps unknown numbers to UNRECOGNIZED.
         */
        public Builder setLevelValue(int value) { copyOnWrite(); instance.level_ = value; return this; }

        public Builder setLevelName(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.levelName_ = value;
            return this;
        }

        /**
         * Stored as given and sent as uint32; fields from 16 upward carry a two-byte tag.
         */
        public Builder setInviteCode(int value) { copyOnWrite(); instance.inviteCode_ = value; return this; }

        public Builder setParentId(int value) { copyOnWrite(); instance.parentId_ = value; return this; }

        public Builder setParentParentId(int value) { copyOnWrite(); instance.parentParentId_ = value; return this; }

        public Builder setSonCount(int value) { copyOnWrite(); instance.sonCount_ = value; return this; }

        public Builder setSonSonCount(int value) { copyOnWrite(); instance.sonSonCount_ = value; return this; }

        public Builder setCoin(int value) { copyOnWrite(); instance.coin_ = value; return this; }

        /**
         * No range check: a negative balance is stored and written as a ten-byte int32 varint.
         */
        public Builder setBalance(int value) { copyOnWrite(); instance.balance_ = value; return this; }

        public Builder setWithdraw(int value) { copyOnWrite(); instance.withdraw_ = value; return this; }

        public Builder setDailyNewsCoin(int value) { copyOnWrite(); instance.dailyNewsCoin_ = value; return this; }

        public Builder setDailyVideoCoin(int value) { copyOnWrite(); instance.dailyVideoCoin_ = value; return this; }

        public Builder setDailyTaskCoin(int value) { copyOnWrite(); instance.dailyTaskCoin_ = value; return this; }

        /**
         * Setting false returns the field to unset, so writeTo leaves it out.
         */
        public Builder setDisabled(boolean value) { copyOnWrite(); instance.disabled_ = value; return this; }

        public Builder setSmsCode(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.smsCode_ = value;
            return this;
        }

        public Builder setCreatedIp(String value) {
            if (value == null) throw new NullPointerException();
            copyOnWrite();
            instance.createdIp_ = value;
            return this;
        }

        /**
         * Stored as given. writeTo sends it as uint32, so a negative int goes out as a large
         * unsigned value in five bytes.
         */
        public Builder setCreatedAt(int value) { copyOnWrite(); instance.createdAt_ = value; return this; }

        public Builder setUpdatedAt(int value) { copyOnWrite(); instance.updatedAt_ = value; return this; }
    }
}
