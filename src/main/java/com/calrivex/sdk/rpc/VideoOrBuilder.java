/*
 * Read-only view of a video entry for the message and its builder. It has the same fields as
 * TinyVideoOrBuilder, except that it adds getHot and getWeight and has no getPv. Text fields come
 * as String and as UTF-8 ByteString.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface VideoOrBuilder extends MessageLiteOrBuilder {
    String getAuthor();

    ByteString getAuthorBytes();

    String getAvatar();

    ByteString getAvatarBytes();

    int getCategoryId();

    String getCoverUrl();

    ByteString getCoverUrlBytes();

    int getCreatedAt();

    int getDuration();

    boolean getHot();

    int getId();

    String getPlayUrl();

    ByteString getPlayUrlBytes();

    String getProviderPk();

    ByteString getProviderPkBytes();

    ProviderType getProviderType();

    int getProviderTypeValue();

    String getTitle();

    ByteString getTitleBytes();

    String getUrl();

    ByteString getUrlBytes();

    long getUrlCrc();

    int getWeight();
}
