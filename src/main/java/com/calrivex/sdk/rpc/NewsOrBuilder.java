/*
 * Read-only view of a news item, shared by the message and its builder. The two image lists,
 * thumbs and images, can each be read whole, by count or by index. Text fields come as String or
 * as UTF-8 ByteString.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface NewsOrBuilder extends MessageLiteOrBuilder {
    int getCategoryId();

    String getContentHtml();

    ByteString getContentHtmlBytes();

    String getContentUrl();

    ByteString getContentUrlBytes();

    int getCreatedAt();

    int getId();

    Image getImages(int i);

    int getImagesCount();

    List<Image> getImagesList();

    String getProviderPk();

    ByteString getProviderPkBytes();

    ProviderType getProviderType();

    /**
     * The raw number can be looked up with ProviderType.forNumber, which returns null for any
     * number outside 0 to 6.
     */
    int getProviderTypeValue();

    int getPublishAt();

    String getSource();

    ByteString getSourceBytes();

    Image getThumbs(int i);

    int getThumbsCount();

    List<Image> getThumbsList();

    String getTitle();

    ByteString getTitleBytes();

    long getUrlCrc();
}
