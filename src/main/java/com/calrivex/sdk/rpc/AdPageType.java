package com.calrivex.sdk.rpc;

/**
 * The page an ad is configured for.
 *
 * Protobuf enum {@code rpc.AdPageType}
 */
public enum AdPageType implements com.google.protobuf.Internal.EnumLite {
  AdPageUnknown(0),
  App(1),
  NewsList(2),
  NewsDetail(3),
  VideoList(4),
  VideoDetail(5),
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
    return value;
  }

  /** Gives null for a number that no constant has; never UNRECOGNIZED. */
  public static AdPageType forNumber(int value) {
    switch (value) {
      case 0: return AdPageUnknown;
      case 1: return App;
      case 2: return NewsList;
      case 3: return NewsDetail;
      case 4: return VideoList;
      case 5: return VideoDetail;
      default: return null;
    }
  }

  private final int value;

  private AdPageType(int value) {
    this.value = value;
  }
}
