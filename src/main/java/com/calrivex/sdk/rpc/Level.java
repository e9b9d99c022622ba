package com.calrivex.sdk.rpc;

/**
 * <pre>
 *       用户等级
 * </pre>
 *
 * Protobuf enum {@code Level}
 */
public enum Level implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *       普通用户
   * </pre>
   *
   * <code>Normal = 0;</code>
   */
  Normal(0),
  /**
   * <pre>
   *       vip
   * </pre>
   *
   * <code>VIP = 1;</code>
   */
  VIP(1),
  /**
   * <pre>
   *       超级vip
   * </pre>
   *
   * <code>SuperVIP = 2;</code>
   */
  SuperVIP(2),
  /**
   * <pre>
   *       管理员
   * </pre>
   *
   * <code>Manager = 3;</code>
   */
  Manager(3),
  /**
   * <pre>
   *       董事会
   * </pre>
   *
   * <code>Director = 4;</code>
   */
  Director(4),
  /**
   * Stands in for any number not listed above. forNumber never returns it, and its getNumber gives
   * -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   *       普通用户
   * </pre>
   *
   * <code>Normal = 0;</code>
   */
  public static final int Normal_VALUE = 0;
  /**
   * <pre>
   *       vip
   * </pre>
   *
   * <code>VIP = 1;</code>
   */
  public static final int VIP_VALUE = 1;
  /**
   * <pre>
   *       超级vip
   * </pre>
   *
   * <code>SuperVIP = 2;</code>
   */
  public static final int SuperVIP_VALUE = 2;
  /**
   * <pre>
   *       管理员
   * </pre>
   *
   * <code>Manager = 3;</code>
   */
  public static final int Manager_VALUE = 3;
  /**
   * <pre>
   *       董事会
   * </pre>
   *
   * <code>Director = 4;</code>
   */
  public static final int Director_VALUE = 4;


  public final int getNumber() {
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static Level valueOf(int value) {
    // Behaves exactly like forNumber, so any number outside 0 to 4 gives null.
    return forNumber(value);
  }

  /**
   * Only 0 through 4 map to constants, and anything else gives null. Because Normal is 0, a level
   * of zero decodes as Normal rather than as a missing value.
   */
  public static Level forNumber(int value) {
    switch (value) {
      case 0: return Normal;
      case 1: return VIP;
      case 2: return SuperVIP;
      case 3: return Manager;
      case 4: return Director;
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<Level>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Runtime lookup that delegates to forNumber and gives the same null for numbers that are not
   * listed.
   */
  private static final com.google.protobuf.Internal.EnumLiteMap<
      Level> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<Level>() {
          public Level findValueByNumber(int number) {
            return Level.forNumber(number);
          }
        };


  private final int value;

  private Level(int value) {
    this.value = value;
  }
}
