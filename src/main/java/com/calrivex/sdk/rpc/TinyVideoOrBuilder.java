/*
 * Read-only view of a short video entry shared by the message and its builder. Text fields come as
 * String or as UTF-8 ByteString, counts and times as int, getUrlCrc as long, and the provider both
 * as a ProviderType and as its raw number.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TinyVideoOrBuilder extends MessageLiteOrBuilder {
    String getAuthor();

    ByteString getAuthorBytes();

    String getAvatar();

    ByteString getAvatarBytes();

    int getCategoryId();

    String getCoverUrl();

    ByteString getCoverUrlBytes();

    int getCreatedAt();

    int getDuration();

    int getId();

    String getPlayUrl();

    ByteString getPlayUrlBytes();

    String getProviderPk();

    ByteString getProviderPkBytes();

    ProviderType getProviderType();

    int getProviderTypeValue();

    int getPv();

    String getTitle();

    ByteString getTitleBytes();

    String getUrl();

    ByteString getUrlBytes();

    long getUrlCrc();
}
