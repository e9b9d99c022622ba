/*
 * Declares getters for six integer pairs, each a quota and a used count, on top of the
 * protobuf-lite MessageLiteOrBuilder contract; it has no setters.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface WithdrawQuotaReplayOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Each Quota getter is paired with the Used getter right after it, sharing the same number in
     * its name.
     */
    int getWithdraw1Quota();

    int getWithdraw1Used();

    int getWithdraw3Quota();

    int getWithdraw3Used();

    int getWithdraw5Quota();

    int getWithdraw5Used();

    int getWithdraw15Quota();

    int getWithdraw15Used();

    int getWithdraw30Quota();

    int getWithdraw30Used();

    int getWithdraw50Quota();

    int getWithdraw50Used();
}
