package com.calrivex.sdk.rpc;

/**
 * How a feed ad is laid out: three images, a small image or a large one.
 *
 * Protobuf enum {@code rpc.AdStyle}
 */
public enum AdStyle implements com.google.protobuf.Internal.EnumLite {
  AdStyleUnknown(0),
  GroupImage(1),
  SmallImage(2),
  LargeImage(3),
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
    return value;
  }

  /** Gives null for a number that no constant has; never UNRECOGNIZED. */
  public static AdStyle forNumber(int value) {
    switch (value) {
      case 0: return AdStyleUnknown;
      case 1: return GroupImage;
      case 2: return SmallImage;
      case 3: return LargeImage;
      default: return null;
    }
  }

  private final int value;

  private AdStyle(int value) {
    this.value = value;
  }
}
