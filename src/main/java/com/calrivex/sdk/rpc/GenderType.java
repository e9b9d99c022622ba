package com.calrivex.sdk.rpc;

/**
 * A user's gender.
 *
 * Protobuf enum {@code rpc.GenderType}
 */
public enum GenderType implements com.google.protobuf.Internal.EnumLite {
  GenderUnknown(0),
  Male(1),
  Female(2),
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
    return value;
  }

  /** Gives null for a number that no constant has; never UNRECOGNIZED. */
  public static GenderType forNumber(int value) {
    switch (value) {
      case 0: return GenderUnknown;
      case 1: return Male;
      case 2: return Female;
      default: return null;
    }
  }

  private final int value;

  private GenderType(int value) {
    this.value = value;
  }
}
