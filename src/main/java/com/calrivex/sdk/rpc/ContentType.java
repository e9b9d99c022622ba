package com.calrivex.sdk.rpc;

/**
 * What a feed item, a grant or a report is about.
 *
 * Protobuf enum {@code rpc.ContentType}
 */
public enum ContentType implements com.google.protobuf.Internal.EnumLite {
  ContentUnknown(0),
  CNews(1),
  CVideo(2),
  CComment(3),
  CTask(4),
  CAd(5),
  UNRECOGNIZED(-1),
  ;

  public final int getNumber() {
    return value;
  }

  /** Gives null for a number that no constant has; never UNRECOGNIZED. */
  public static ContentType forNumber(int value) {
    switch (value) {
      case 0: return ContentUnknown;
      case 1: return CNews;
      case 2: return CVideo;
      case 3: return CComment;
      case 4: return CTask;
      case 5: return CAd;
      default: return null;
    }
  }

  private final int value;

  private ContentType(int value) {
    this.value = value;
  }
}
