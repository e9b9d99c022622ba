/*
 * Read-only view of a user record for the message and its builder. Each text field comes as a
 * pair: a String getter, and a ByteString getter for the same value as UTF-8 bytes. Counters, ids
 * and times are int, and getDisabled is boolean. Gender and level are each given both as an enum
 * and as its raw number.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UserOrBuilder extends MessageLiteOrBuilder {
    String getAlipay();

    ByteString getAlipayBytes();

    int getAppId();

    String getAvatar();

    ByteString getAvatarBytes();

    int getBalance();

    String getChannel();

    ByteString getChannelBytes();

    int getCheckInDays();

    int getCoin();

    int getContributeCoin();

    int getCreatedAt();

    String getCreatedIp();

    ByteString getCreatedIpBytes();

    int getDailyAdCoin();

    int getDailyNewsCoin();

    int getDailyPrenticeCoin();

    int getDailyTaskCoin();

    int getDailyVideoCoin();

    boolean getDisabled();

    String getEmail();

    ByteString getEmailBytes();

    GenderType getGender();

    int getGenderValue();

    int getId();

    int getInviteCode();

    /**
     * getLevel and getLevelValue give the level as an enum and as a raw number; getLevelName is a
     * separate text field.
     */
    Level getLevel();

    String getLevelName();

    ByteString getLevelNameBytes();

    int getLevelValue();

    String getMobile();

    ByteString getMobileBytes();

    String getNickname();

    ByteString getNicknameBytes();

    String getOpenId();

    ByteString getOpenIdBytes();

    int getParentId();

    int getParentParentId();

    String getRealname();

    ByteString getRealnameBytes();

    String getSmsCode();

    ByteString getSmsCodeBytes();

    int getSonCount();

    int getSonSonCount();

    String getToken();

    ByteString getTokenBytes();

    int getTqkCount();

    String getUnionId();

    ByteString getUnionIdBytes();

    int getUpdatedAt();

    int getWithdraw();

    int getWithdrawCoin();
}
