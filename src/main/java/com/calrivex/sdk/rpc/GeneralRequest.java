package com.calrivex.sdk.rpc;

/**
 * <pre>
 *             常用请求
 * </pre>
 *
 * Protobuf type {@code GeneralRequest}
 */
public final class GeneralRequest extends
    com.google.protobuf.GeneratedMessageLite<
        GeneralRequest, GeneralRequest.Builder> implements
    GeneralRequestOrBuilder {
  /**
   * Private, so instances come only from the Builder, the parse methods or DEFAULT_INSTANCE.
   */
  private GeneralRequest() {
  }
  public static final int CONTENT_TYPE_FIELD_NUMBER = 1;
  private int contentType_;
  /**
   * <pre>
   *         内容类型
   * </pre>
   *
   * <code>.ContentType content_type = 1;</code>
   * @return The enum numeric value on the wire for contentType.
   */
  @Override
  public int getContentTypeValue() {
    // Returns the stored number even when ContentType has no constant for it, so such a value
    // survives a parse followed by a re-serialise.
    return contentType_;
  }
  /**
   * <pre>
   *         内容类型
   * </pre>
   *
   * <code>.ContentType content_type = 1;</code>
   * @return The contentType.
   */
  @Override
  public ContentType getContentType() {
    // A number ContentType does not list comes back as UNRECOGNIZED, never null. The raw number
    // stays in the field.
    ContentType result = ContentType.forNumber(contentType_);
    return result == null ? ContentType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   *         内容类型
   * </pre>
   *
   * <code>.ContentType content_type = 1;</code>
   * @param value The enum numeric value on the wire for contentType to set.
   */
  private void setContentTypeValue(int value) {
      contentType_ = value;
  }
  /**
   * <pre>
   *         内容类型
   * </pre>
   *
   * <code>.ContentType content_type = 1;</code>
   * @param value The contentType to set.
   */
  private void setContentType(ContentType value) {
    // A null constant is rejected here instead of being stored as some number.
    if (value == null) {
      throw new NullPointerException();
    }
    contentType_ = value.getNumber();
  }
  /**
   * <pre>
   *         内容类型
   * </pre>
   *
   * <code>.ContentType content_type = 1;</code>
   */
  private void clearContentType() {
    contentType_ = 0;
  }

  public static final int CONTENT_ID_FIELD_NUMBER = 2;
  /**
   * A uint64 is held in a signed long. Values above Long.MAX_VALUE read as negative but are
   * written back with the same bits, so 2^64-1 reads as -1. lastId_ behaves the same way.
   */
  private long contentId_;
  /**
   * <pre>
   *         内容id
   * </pre>
   *
   * <code>uint64 content_id = 2;</code>
   * @return The contentId.
   */
  @Override
  public long getContentId() {
    return contentId_;
  }
  /**
   * <pre>
   *         内容id
   * </pre>
   *
   * <code>uint64 content_id = 2;</code>
   * @param value The contentId to set.
   */
  private void setContentId(long value) {

    contentId_ = value;
  }
  /**
   * <pre>
   *         内容id
   * </pre>
   *
   * <code>uint64 content_id = 2;</code>
   */
  private void clearContentId() {

    contentId_ = 0L;
  }

  public static final int CATEGORY_ID_FIELD_NUMBER = 3;
  /**
   * A uint32 is held in an int. Values above Integer.MAX_VALUE read as negative, so 4294967295
   * reads as -1. count_ and type_ behave the same way.
   */
  private int categoryId_;
  /**
   * <pre>
   *         分类id
   * </pre>
   *
   * <code>uint32 category_id = 3;</code>
   * @return The categoryId.
   */
  @Override
  public int getCategoryId() {
    return categoryId_;
  }
  /**
   * <pre>
   *         分类id
   * </pre>
   *
   * <code>uint32 category_id = 3;</code>
   * @param value The categoryId to set.
   */
  private void setCategoryId(int value) {

    categoryId_ = value;
  }
  /**
   * <pre>
   *         分类id
   * </pre>
   *
   * <code>uint32 category_id = 3;</code>
   */
  private void clearCategoryId() {

    categoryId_ = 0;
  }

  public static final int LAST_ID_FIELD_NUMBER = 4;
  private long lastId_;
  /**
   * <pre>
   *         上次的id
   * </pre>
   *
   * <code>uint64 last_id = 4;</code>
   * @return The lastId.
   */
  @Override
  public long getLastId() {
    return lastId_;
  }
  /**
   * <pre>
   *         上次的id
   * </pre>
   *
   * <code>uint64 last_id = 4;</code>
   * @param value The lastId to set.
   */
  private void setLastId(long value) {

    lastId_ = value;
  }
  /**
   * <pre>
   *         上次的id
   * </pre>
   *
   * <code>uint64 last_id = 4;</code>
   */
  private void clearLastId() {

    lastId_ = 0L;
  }

  public static final int COUNT_FIELD_NUMBER = 5;
  private int count_;
  /**
   * <pre>
   *         一次请求的个数
   * </pre>
   *
   * <code>uint32 count = 5;</code>
   * @return The count.
   */
  @Override
  public int getCount() {
    return count_;
  }
  /**
   * <pre>
   *         一次请求的个数
   * </pre>
   *
   * <code>uint32 count = 5;</code>
   * @param value The count to set.
   */
  private void setCount(int value) {

    count_ = value;
  }
  /**
   * <pre>
   *         一次请求的个数
   * </pre>
   *
   * <code>uint32 count = 5;</code>
   */
  private void clearCount() {

    count_ = 0;
  }

  public static final int ALL_FIELD_NUMBER = 6;
  private boolean all_;
  /**
   * <pre>
   *         是否请求所有
   * </pre>
   *
   * <code>bool all = 6;</code>
   * @return The all.
   */
  @Override
  public boolean getAll() {
    return all_;
  }
  /**
   * <pre>
   *         是否请求所有
   * </pre>
   *
   * <code>bool all = 6;</code>
   * @param value The all to set.
   */
  private void setAll(boolean value) {

    all_ = value;
  }
  /**
   * <pre>
   *         是否请求所有
   * </pre>
   *
   * <code>bool all = 6;</code>
   */
  private void clearAll() {

    all_ = false;
  }

  public static final int TYPE_FIELD_NUMBER = 7;
  private int type_;
  /**
   * <pre>
   *         类型
   * </pre>
   *
   * <code>uint32 type = 7;</code>
   * @return The type.
   */
  @Override
  public int getType() {
    return type_;
  }
  /**
   * <pre>
   *         类型
   * </pre>
   *
   * <code>uint32 type = 7;</code>
   * @param value The type to set.
   */
  private void setType(int value) {

    type_ = value;
  }
  /**
   * <pre>
   *         类型
   * </pre>
   *
   * <code>uint32 type = 7;</code>
   */
  private void clearType() {

    type_ = 0;
  }

  /**
   * Writes only fields that differ from zero or false, in ascending field number order. A zero
   * field is absent on the wire and reads back as zero, so a receiver cannot tell zero from unset.
   */
  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (contentType_ != ContentType.ContentUnknown.getNumber()) {
      output.writeEnum(1, contentType_);
    }
    if (contentId_ != 0L) {
      output.writeUInt64(2, contentId_);
    }
    if (categoryId_ != 0) {
      output.writeUInt32(3, categoryId_);
    }
    if (lastId_ != 0L) {
      output.writeUInt64(4, lastId_);
    }
    if (count_ != 0) {
      output.writeUInt32(5, count_);
    }
    if (all_ != false) {
      output.writeBool(6, all_);
    }
    if (type_ != 0) {
      output.writeUInt32(7, type_);
    }
  }

  /**
   * The result is cached in memoizedSerializedSize, where -1 means not yet computed. Each
   * condition below must match writeTo field for field, or a length prefix taken from this size
   * will not fit the bytes written. The cache stays valid because the setters are private and are
   * reached only through Builder, which copies first.
   */
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (contentType_ != ContentType.ContentUnknown.getNumber()) {
      size += com.google.protobuf.CodedOutputStream
        .computeEnumSize(1, contentType_);
    }
    if (contentId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(2, contentId_);
    }
    if (categoryId_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(3, categoryId_);
    }
    if (lastId_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(4, lastId_);
    }
    if (count_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(5, count_);
    }
    if (all_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(6, all_);
    }
    if (type_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(7, type_);
    }
    memoizedSerializedSize = size;
    return size;
  }


  /**
   * Every parse overload uses DEFAULT_INSTANCE as the template for the result's type. Malformed
   * bytes raise InvalidProtocolBufferException.
   */
  public static GeneralRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GeneralRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GeneralRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GeneralRequest parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GeneralRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GeneralRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes. At end of stream it returns null
   * instead of throwing.
   */
  public static GeneralRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GeneralRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GeneralRequest parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GeneralRequest parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts from the all-defaults instance.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies the prototype's non-zero fields into a fresh builder. A zero field in the prototype
   * leaves the default in place.
   */
  public static Builder newBuilder(GeneralRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * <pre>
   *             常用请求
   * </pre>
   *
   * Protobuf type {@code GeneralRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        GeneralRequest, Builder> implements
      GeneralRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *         内容类型
     * </pre>
     *
     * <code>.ContentType content_type = 1;</code>
     * @return The enum numeric value on the wire for contentType.
     */
    @Override
    public int getContentTypeValue() {
      return instance.getContentTypeValue();
    }
    /**
     * <pre>
     *         内容类型
     * </pre>
     *
     * <code>.ContentType content_type = 1;</code>
     * @param value The enum numeric value on the wire for contentType to set.
     * @return This builder for chaining.
     */
    public Builder setContentTypeValue(int value) {
      // Every setter and clear calls copyOnWrite first, so a message already returned by build()
      // is never changed by later builder calls.
      copyOnWrite();
      instance.setContentTypeValue(value);
      return this;
    }
    /**
     * <pre>
     *         内容类型
     * </pre>
     *
     * <code>.ContentType content_type = 1;</code>
     * @return The contentType.
     */
    @Override
    public ContentType getContentType() {
      return instance.getContentType();
    }
    /**
     * <pre>
     *         内容类型
     * </pre>
     *
     * <code>.ContentType content_type = 1;</code>
     * @param value The contentType to set.
     * @return This builder for chaining.
     */
    public Builder setContentType(ContentType value) {
      copyOnWrite();
      instance.setContentType(value);
      return this;
    }
    /**
     * <pre>
     *         内容类型
     * </pre>
     *
     * <code>.ContentType content_type = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearContentType() {
      copyOnWrite();
      instance.clearContentType();
      return this;
    }

    /**
     * <pre>
     *         内容id
     * </pre>
     *
     * <code>uint64 content_id = 2;</code>
     * @return The contentId.
     */
    @Override
    public long getContentId() {
      return instance.getContentId();
    }
    /**
     * <pre>
     *         内容id
     * </pre>
     *
     * <code>uint64 content_id = 2;</code>
     * @param value The contentId to set.
     * @return This builder for chaining.
     */
    public Builder setContentId(long value) {
      copyOnWrite();
      instance.setContentId(value);
      return this;
    }
    /**
     * <pre>
     *         内容id
     * </pre>
     *
     * <code>uint64 content_id = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearContentId() {
      copyOnWrite();
      instance.clearContentId();
      return this;
    }

    /**
     * <pre>
     *         分类id
     * </pre>
     *
     * <code>uint32 category_id = 3;</code>
     * @return The categoryId.
     */
    @Override
    public int getCategoryId() {
      return instance.getCategoryId();
    }
    /**
     * <pre>
     *         分类id
     * </pre>
     *
     * <code>uint32 category_id = 3;</code>
     * @param value The categoryId to set.
     * @return This builder for chaining.
     */
    public Builder setCategoryId(int value) {
      copyOnWrite();
      instance.setCategoryId(value);
      return this;
    }
    /**
     * <pre>
     *         分类id
     * </pre>
     *
     * <code>uint32 category_id = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCategoryId() {
      copyOnWrite();
      instance.clearCategoryId();
      return this;
    }

    /**
     * <pre>
     *         上次的id
     * </pre>
     *
     * <code>uint64 last_id = 4;</code>
     * @return The lastId.
     */
    @Override
    public long getLastId() {
      return instance.getLastId();
    }
    /**
     * <pre>
     *         上次的id
     * </pre>
     *
     * <code>uint64 last_id = 4;</code>
     * @param value The lastId to set.
     * @return This builder for chaining.
     */
    public Builder setLastId(long value) {
      copyOnWrite();
      instance.setLastId(value);
      return this;
    }
    /**
     * <pre>
     *         上次的id
     * </pre>
     *
     * <code>uint64 last_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastId() {
      copyOnWrite();
      instance.clearLastId();
      return this;
    }

    /**
     * <pre>
     *         一次请求的个数
     * </pre>
     *
     * <code>uint32 count = 5;</code>
     * @return The count.
     */
    @Override
    public int getCount() {
      return instance.getCount();
    }
    /**
     * <pre>
     *         一次请求的个数
     * </pre>
     *
     * <code>uint32 count = 5;</code>
     * @param value The count to set.
     * @return This builder for chaining.
     */
    public Builder setCount(int value) {
      copyOnWrite();
      instance.setCount(value);
      return this;
    }
    /**
     * <pre>
     *         一次请求的个数
     * </pre>
     *
     * <code>uint32 count = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearCount() {
      copyOnWrite();
      instance.clearCount();
      return this;
    }

    /**
     * <pre>
     *         是否请求所有
     * </pre>
     *
     * <code>bool all = 6;</code>
     * @return The all.
     */
    @Override
    public boolean getAll() {
      return instance.getAll();
    }
    /**
     * <pre>
     *         是否请求所有
     * </pre>
     *
     * <code>bool all = 6;</code>
     * @param value The all to set.
     * @return This builder for chaining.
     */
    public Builder setAll(boolean value) {
      copyOnWrite();
      instance.setAll(value);
      return this;
    }
    /**
     * <pre>
     *         是否请求所有
     * </pre>
     *
     * <code>bool all = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearAll() {
      copyOnWrite();
      instance.clearAll();
      return this;
    }

    /**
     * <pre>
     *         类型
     * </pre>
     *
     * <code>uint32 type = 7;</code>
     * @return The type.
     */
    @Override
    public int getType() {
      return instance.getType();
    }
    /**
     * <pre>
     *         类型
     * </pre>
     *
     * <code>uint32 type = 7;</code>
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(int value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     *         类型
     * </pre>
     *
     * <code>uint32 type = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }
  }
  /**
   * Single entry point the protobuf runtime calls for construction, merging, parsing and parser
   * lookup. The "fallthrough" suppression is there for MERGE_FROM_STREAM.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GeneralRequest();
      }
      // A non-null result means the message is initialized. With no required fields, this is
      // always the case.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Nothing to freeze, because this message has no repeated, map or message fields.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        GeneralRequest other = (GeneralRequest) arg1;
        // Merge rule: a non-zero field in other replaces this one, and a zero field in other
        // leaves this one alone. A merge can therefore never reset a field to zero.
        contentType_ = visitor.visitInt(contentType_ != 0, contentType_,
            other.contentType_ != 0, other.contentType_);
        contentId_ = visitor.visitLong(contentId_ != 0L, contentId_,
            other.contentId_ != 0L, other.contentId_);
        categoryId_ = visitor.visitInt(categoryId_ != 0, categoryId_,
            other.categoryId_ != 0, other.categoryId_);
        lastId_ = visitor.visitLong(lastId_ != 0L, lastId_,
            other.lastId_ != 0L, other.lastId_);
        count_ = visitor.visitInt(count_ != 0, count_,
            other.count_ != 0, other.count_);
        all_ = visitor.visitBoolean(all_ != false, all_,
            other.all_ != false, other.all_);
        type_ = visitor.visitInt(type_ != 0, type_,
            other.type_ != 0, other.type_);
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
        }

        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is (field number << 3) | wire type. Every field here is a varint, wire type 0,
            // so 8 is field 1, 16 is field 2, and so on up to 56 for field 7. A known field sent
            // with another wire type matches no case and is skipped by default.
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input has ended.
              case 0:
                done = true;
                break;
              case 8: {
                // The number is stored without checking it against ContentType, so values that are
                // not listed are kept.
                int rawValue = input.readEnum();

                contentType_ = rawValue;
                break;
              }
              case 16: {

                // If a field appears more than once, the last value read wins.
                contentId_ = input.readUInt64();
                break;
              }
              case 24: {

                categoryId_ = input.readUInt32();
                break;
              }
              case 32: {

                lastId_ = input.readUInt64();
                break;
              }
              case 40: {

                count_ = input.readUInt32();
                break;
              }
              case 48: {

                all_ = input.readBool();
                break;
              }
              case 56: {

                type_ = input.readUInt32();
                break;
              }
              default: {
                // skipField returns false on an end-group tag, and parsing stops there.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so the error is wrapped unchecked. The
          // partly filled message is attached to it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other I/O error is first turned into an InvalidProtocolBufferException carrying
          // the partial message.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A parse that succeeds falls into this case and returns DEFAULT_INSTANCE. The fields it
      // read are held in this instance, not in the return value.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation. Because PARSER is volatile, a thread that sees it non-null also
        // sees a fully built parser, and only one parser is ever stored.
        if (PARSER == null) {    synchronized (GeneralRequest.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<GeneralRequest>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      // Any other runtime request is not supported by this message.
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final GeneralRequest DEFAULT_INSTANCE;
  static {
    // Created once when the class loads and then frozen. newBuilder, the parse methods and
    // parser() all start from this shared instance.
    DEFAULT_INSTANCE = new GeneralRequest();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static GeneralRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<GeneralRequest> PARSER;

  public static com.google.protobuf.Parser<GeneralRequest> parser() {
    // Goes through GET_PARSER above, so the parser is created on the first call.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
