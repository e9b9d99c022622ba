package com.calrivex.sdk.rpc;

/**
 * <pre>
 *             广告来源
 * </pre>
 *
 * Protobuf enum {@code AdProviderType}
 */
public enum AdProviderType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *             默认未知
   * </pre>
   *
   * <code>AdProviderUnknown = 0;</code>
   */
  AdProviderUnknown(0),
  /**
   * <pre>
   *             广点通
   * </pre>
   *
   * <code>Gdt = 1;</code>
   */
  Gdt(1),
  /**
   * <pre>
   *             百度
   * </pre>
   *
   * <code>Baidu = 2;</code>
   */
  Baidu(2),
  /**
   * <pre>
   *             推啊
   * </pre>
   *
   * <code>Tuia = 3;</code>
   */
  Tuia(3),
  /**
   * <pre>
   *             今日头条
   * </pre>
   *
   * <code>Jrtt = 4;</code>
   */
  Jrtt(4),
  /**
   * <pre>
   *             瑞狮
   * </pre>
   *
   * <code>Ruishi = 5;</code>
   */
  Ruishi(5),
  /**
   * <pre>
   *             大萌
   * </pre>
   *
   * <code>Dameng = 6;</code>
   */
  Dameng(6),
  /**
   * <code>Adhub = 7;</code>
   */
  Adhub(7),
  /**
   * <pre>
   *             搜狗
   * </pre>
   *
   * <code>SougouSsp = 8;</code>
   */
  SougouSsp(8),
  /**
   * <pre>
   *             悦转
   * </pre>
   *
   * <code>Yuezhuan = 9;</code>
   */
  Yuezhuan(9),
  /**
   * <pre>
   *             火萌
   * </pre>
   *
   * <code>Huomeng = 10;</code>
   */
  Huomeng(10),
  /**
   * <pre>
   *             中易
   * </pre>
   *
   * <code>Zhongyi = 11;</code>
   */
  Zhongyi(11),
  /**
   * <pre>
   *             自有
   * </pre>
   *
   * <code>Custom = 12;</code>
   */
  Custom(12),
  /**
   * <code>Ads = 13;</code>
   */
  Ads(13),
  /**
   * <pre>
   *             尤合
   * </pre>
   *
   * <code>Youhe = 15;</code>
   */
  Youhe(15),
  /**
   * Stands in for any number not listed above. forNumber never returns it, and its getNumber gives
   * -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *             默认未知
   * </pre>
   *
   * <code>AdProviderUnknown = 0;</code>
   */
  public static final int AdProviderUnknown_VALUE = 0;
  /**
   * <pre>
   *             广点通
   * </pre>
   *
   * <code>Gdt = 1;</code>
   */
  public static final int Gdt_VALUE = 1;
  /**
   * <pre>
   *             百度
   * </pre>
   *
   * <code>Baidu = 2;</code>
   */
  public static final int Baidu_VALUE = 2;
  /**
   * <pre>
   *             推啊
   * </pre>
   *
   * <code>Tuia = 3;</code>
   */
  public static final int Tuia_VALUE = 3;
  /**
   * <pre>
   *             今日头条
   * </pre>
   *
   * <code>Jrtt = 4;</code>
   */
  public static final int Jrtt_VALUE = 4;
  /**
   * <pre>
   *             瑞狮
   * </pre>
   *
   * <code>Ruishi = 5;</code>
   */
  public static final int Ruishi_VALUE = 5;
  /**
   * <pre>
   *             大萌
   * </pre>
   *
   * <code>Dameng = 6;</code>
   */
  public static final int Dameng_VALUE = 6;
  /**
   * <code>Adhub = 7;</code>
   */
  public static final int Adhub_VALUE = 7;
  /**
   * <pre>
   *             搜狗
   * </pre>
   *
   * <code>SougouSsp = 8;</code>
   */
  public static final int SougouSsp_VALUE = 8;
  /**
   * <pre>
   *             悦转
   * </pre>
   *
   * <code>Yuezhuan = 9;</code>
   */
  public static final int Yuezhuan_VALUE = 9;
  /**
   * <pre>
   *             火萌
   * </pre>
   *
   * <code>Huomeng = 10;</code>
   */
  public static final int Huomeng_VALUE = 10;
  /**
   * <pre>
   *             中易
   * </pre>
   *
   * <code>Zhongyi = 11;</code>
   */
  public static final int Zhongyi_VALUE = 11;
  /**
   * <pre>
   *             自有
   * </pre>
   *
   * <code>Custom = 12;</code>
   */
  public static final int Custom_VALUE = 12;
  /**
   * <code>Ads = 13;</code>
   */
  public static final int Ads_VALUE = 13;
  /**
   * <pre>
   *             尤合
   * </pre>
   *
   * <code>Youhe = 15;</code>
   */
  public static final int Youhe_VALUE = 15;


  /**
   * Returns the number sent on the wire for this constant, such as 4 for Jrtt. For UNRECOGNIZED it
   * returns -1, which matches no listed value.
   */
  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static AdProviderType valueOf(int value) {
    // Behaves exactly like forNumber, so an unknown number also gives null here.
    return forNumber(value);
  }

  /**
   * Maps a wire number to its constant. Any other number gives null, including 14, which has no
   * entry between Ads (13) and Youhe (15), and -1. Code that passes in raw input must handle the
   * null.
   */
  public static AdProviderType forNumber(int value) {
    switch (value) {
      case 0: return AdProviderUnknown;
      case 1: return Gdt;
      case 2: return Baidu;
      case 3: return Tuia;
      case 4: return Jrtt;
      case 5: return Ruishi;
      case 6: return Dameng;
      case 7: return Adhub;
      case 8: return SougouSsp;
      case 9: return Yuezhuan;
      case 10: return Huomeng;
      case 11: return Zhongyi;
      case 12: return Custom;
      case 13: return Ads;
      case 15: return Youhe;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<AdProviderType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup the protobuf runtime uses for this enum. It returns the same null as forNumber for
   * numbers that are not listed.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      AdProviderType> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AdProviderType>() {
          public AdProviderType findValueByNumber(int number) {
            return AdProviderType.forNumber(number);
          }
        };


  private final int value;

  /**
   * The number is fixed here and never changes. getNumber and the *_VALUE constants must stay
   * equal for every entry.
   */
  private AdProviderType(int value) {
    this.value = value;
  }
}
