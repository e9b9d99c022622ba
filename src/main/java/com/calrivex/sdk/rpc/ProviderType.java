/*
 * Maps provider numbers to named enum constants and back. getNumber gives a constant's number, and
 * forNumber turns 0 to 6 into a constant and returns null for any other number. UNRECOGNIZED
 * carries -1 and is never returned by forNumber. internalValueMap offers the same lookup through
 * protobuf's EnumLiteMap interface.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.Internal;

public enum ProviderType implements Internal.EnumLite {
    ProviderUnknown(0),
    Dongfang(1),
    Xigua(2),
    Ruishic(3),
    Kaijia(4),
    Wuli(5),
    Haotu(6),
    UNRECOGNIZED(-1);
    
    /**
     * Each _VALUE constant equals the number passed to the enum constant of the same name; keep
     * both in step when adding a provider.
     */
    public static final int Dongfang_VALUE = 1;
    public static final int Haotu_VALUE = 6;
    public static final int Kaijia_VALUE = 4;
    public static final int ProviderUnknown_VALUE = 0;
    public static final int Ruishic_VALUE = 3;
    public static final int Wuli_VALUE = 5;
    public static final int Xigua_VALUE = 2;
    /**
     * Delegates to forNumber, so lookups through the map also give null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<ProviderType> internalValueMap = new Internal.EnumLiteMap<ProviderType>() {
        public ProviderType findValueByNumber(int number) {
            return ProviderType.forNumber(number);
        }
    };
    private final int value;

    public final int getNumber() {
        return this.value;
    }

    /**
     * Deprecated alias that returns the same result as forNumber.
     */
    @Deprecated
    public static ProviderType valueOf(int value) {
        return forNumber(value);
    }

    /**
     * For example, forNumber(0) returns ProviderUnknown, while forNumber(7) and forNumber(-1) both
     * return null.
     */
    public static ProviderType forNumber(int value) {
        switch (value) {
            case 0:
                return ProviderUnknown;
            case 1:
                return Dongfang;
            case 2:
                return Xigua;
            case 3:
                return Ruishic;
            case 4:
                return Kaijia;
            case 5:
                return Wuli;
            case 6:
                return Haotu;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<ProviderType> internalGetValueMap() {
        return internalValueMap;
    }

    private ProviderType(int value) {
        this.value = value;
    }
}
