package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The message and its builder both implement this interface, so reading code can accept either
 * without calling build().
 */
public interface WithdrawItemOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 提现的金额
     * </pre>
     *
     * <code>uint32 amount = 1;</code>
     * @return The amount.
     */
    int getAmount();

    /**
     * <pre>
     * 提现的额度
     * </pre>
     *
     * <code>int32 quota = 2;</code>
     * @return The quota.
     */
    int getQuota();

    /**
     * <pre>
     * 等级
     * </pre>
     *
     * <code>uint32 level = 3;</code>
     * @return The level.
     */
    int getLevel();

    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string level_name = 4;</code>
     * @return The levelName.
     */
    String getLevelName();
    /**
     * <pre>
     * 等级名称
     * </pre>
     *
     * <code>string level_name = 4;</code>
     * @return The bytes for levelName.
     */
    ByteString
    getLevelNameBytes();
}
