package com.calrivex.sdk.rpc;

/**
 * <pre>
 *             广告类型
 * </pre>
 *
 * Protobuf enum {@code AdType}
 */
public enum AdType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *             默认未知类型
   * </pre>
   *
   * <code>AdTypeUnknown = 0;</code>
   */
  AdTypeUnknown(0),
  /**
   * <pre>
   *             信息流
   * </pre>
   *
   * <code>FeedAd = 1;</code>
   */
  FeedAd(1),
  /**
   * <pre>
   *             横幅
   * </pre>
   *
   * <code>Banner = 2;</code>
   */
  Banner(2),
  /**
   * <pre>
   *             开屏
   * </pre>
   *
   * <code>Launch = 3;</code>
   */
  Launch(3),
  /**
   * <pre>
   *             加载页
   * </pre>
   *
   * <code>Loading = 4;</code>
   */
  Loading(4),
  /**
   * <code>Overlay = 5;</code>
   */
  Overlay(5),
  /**
   * <pre>
   *             通知广告
   * </pre>
   *
   * <code>Notification = 6;</code>
   */
  Notification(6),
  /**
   * <pre>
   *             顶部横幅
   * </pre>
   *
   * <code>TopBanner = 7;</code>
   */
  TopBanner(7),
  /**
   * <code>BigAd = 8;</code>
   */
  BigAd(8),
  /**
   * <pre>
   *             插屏广告
   * </pre>
   *
   * <code>InsertAd = 9;</code>
   */
  InsertAd(9),
  /**
   * Stands in for any number not listed above. forNumber never returns it, and its getNumber gives
   * -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *             默认未知类型
   * </pre>
   *
   * <code>AdTypeUnknown = 0;</code>
   */
  public static final int AdTypeUnknown_VALUE = 0;
  /**
   * <pre>
   *             信息流
   * </pre>
   *
   * <code>FeedAd = 1;</code>
   */
  public static final int FeedAd_VALUE = 1;
  /**
   * <pre>
   *             横幅
   * </pre>
   *
   * <code>Banner = 2;</code>
   */
  public static final int Banner_VALUE = 2;
  /**
   * <pre>
   *             开屏
   * </pre>
   *
   * <code>Launch = 3;</code>
   */
  public static final int Launch_VALUE = 3;
  /**
   * <pre>
   *             加载页
   * </pre>
   *
   * <code>Loading = 4;</code>
   */
  public static final int Loading_VALUE = 4;
  /**
   * <code>Overlay = 5;</code>
   */
  public static final int Overlay_VALUE = 5;
  /**
   * <pre>
   *             通知广告
   * </pre>
   *
   * <code>Notification = 6;</code>
   */
  public static final int Notification_VALUE = 6;
  /**
   * <pre>
   *             顶部横幅
   * </pre>
   *
   * <code>TopBanner = 7;</code>
   */
  public static final int TopBanner_VALUE = 7;
  /**
   * <code>BigAd = 8;</code>
   */
  public static final int BigAd_VALUE = 8;
  /**
   * <pre>
   *             插屏广告
   * </pre>
   *
   * <code>InsertAd = 9;</code>
   */
  public static final int InsertAd_VALUE = 9;


  /**
   * Returns the number sent on the wire, such as 3 for Launch. UNRECOGNIZED gives -1.
   */
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static AdType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * Only 0 through 9 map to constants. Every other number, negatives included, gives null, so code
   * that decodes raw input must check for it.
   */
  public static AdType forNumber(int value) {
    switch (value) {
      case 0: return AdTypeUnknown;
      case 1: return FeedAd;
      case 2: return Banner;
      case 3: return Launch;
      case 4: return Loading;
      case 5: return Overlay;
      case 6: return Notification;
      case 7: return TopBanner;
      case 8: return BigAd;
      case 9: return InsertAd;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<AdType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Runtime lookup that delegates to forNumber, so numbers that are not listed give null here as
   * well.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      AdType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AdType>() {
          public AdType findValueByNumber(int number) {
            return AdType.forNumber(number);
          }
        };


  private final int value;

  /**
   * The number stays fixed after construction, and getNumber relies on it.
   */
  private AdType(int value) {
    this.value = value;
  }
}
