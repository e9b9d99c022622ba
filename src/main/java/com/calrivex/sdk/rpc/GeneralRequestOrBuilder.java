package com.calrivex.sdk.rpc;

/**
 * Read-only view shared by GeneralRequest and its Builder. On a Builder, the getters read its
 * current instance, which later setter calls may still change.
 */
public interface GeneralRequestOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *         内容类型
   * </pre>
   *
   * <code>.ContentType content_type = 1;</code>
   * @return The enum numeric value on the wire for contentType.
   */
  int getContentTypeValue();
  /**
   * <pre>
   *         内容类型
   * </pre>
   *
   * <code>.ContentType content_type = 1;</code>
   * @return The contentType.
   */
  ContentType getContentType();

  /**
   * <pre>
   *         内容id
   * </pre>
   *
   * <code>uint64 content_id = 2;</code>
   * @return The contentId.
   */
  long getContentId();

  /**
   * <pre>
   *         分类id
   * </pre>
   *
   * <code>uint32 category_id = 3;</code>
   * @return The categoryId.
   */
  int getCategoryId();

  /**
   * <pre>
   *         上次的id
   * </pre>
   *
   * <code>uint64 last_id = 4;</code>
   * @return The lastId.
   */
  long getLastId();

  /**
   * <pre>
   *         一次请求的个数
   * </pre>
   *
   * <code>uint32 count = 5;</code>
   * @return The count.
   */
  int getCount();

  /**
   * <pre>
   *         是否请求所有
   * </pre>
   *
   * <code>bool all = 6;</code>
   * @return The all.
   */
  boolean getAll();

  /**
   * <pre>
   *         类型
   * </pre>
   *
   * <code>uint32 type = 7;</code>
   * @return The type.
   */
  int getType();
}
