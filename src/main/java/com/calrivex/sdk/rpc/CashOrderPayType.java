package com.calrivex.sdk.rpc;

/**
 * Where a withdrawal is paid to.
 *
 * Protobuf enum {@code rpc.CashOrderPayType}
 */
public enum CashOrderPayType implements com.google.protobuf.Internal.EnumLite {
  PayTypeUnknown(0),
  Alipay(1),
  Wxpay(2),
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
    return value;
  }

  /** Gives null for a number that no constant has; never UNRECOGNIZED. */
  public static CashOrderPayType forNumber(int value) {
    switch (value) {
      case 0: return PayTypeUnknown;
      case 1: return Alipay;
      case 2: return Wxpay;
      default: return null;
    }
  }

  private final int value;

  private CashOrderPayType(int value) {
    this.value = value;
  }
}
