/*
 * Read-only view shared by LoginRequest and its Builder, so callers can read the four login fields
 * as text or as UTF-8 bytes from either one.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface LoginRequestOrBuilder extends MessageLiteOrBuilder {
    String getChannel();

    ByteString getChannelBytes();

    String getDeviceId();

    ByteString getDeviceIdBytes();

    String getOpenId();

    ByteString getOpenIdBytes();

    String getToken();

    ByteString getTokenBytes();
}
