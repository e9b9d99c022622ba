/*
 * Lists the task kinds as enum constants, each bound to a fixed number, and converts between
 * constant and number. getNumber returns a constant's number, forNumber maps a number back, and
 * internalValueMap offers the same lookup through protobuf's EnumLiteMap interface. The numbers
 * run from 0 to 23 and then jump to 26, so 24 and 25 match no constant. Any number without a
 * constant, including -1, makes forNumber return null rather than UNRECOGNIZED.
 */
package com.calrivex.sdk.rpc;

import com.google.protobuf.Internal;

public enum TaskType implements Internal.EnumLite {
    TaskTypeUnknown(0),
    ChaiHongBao(1),
    CoinDZP(2),
    HudongAd(3),
    NewsBrowse(4),
    VideoBrowse(5),
    Share(6),
    Invite(7),
    AdReward(8),
    HudongExtra(9),
    ChaiHongBaoExtra(10),
    AdRewardExtra(11),
    InviteExtra(12),
    XWCPL(13),
    DDZCPL(14),
    Search(15),
    NewsBrowseExtra(16),
    VideoBrowseExtra(17),
    CheckIn(18),
    NewsShare(19),
    IncentiveVideo(20),
    Fl(21),
    BindMobile(22),
    FillInvite(23),
    /**
     * Takes 26; 24 and 25 have no constant, so forNumber(24) and forNumber(25) return null.
     */
    TinyVideoBrowse(26),
    /**
     * forNumber has no case for -1, so a number lookup never returns this constant.
     */
    UNRECOGNIZED(-1);
    
    /**
     * Each _VALUE constant equals the number given to the enum constant of the same name; a new
     * task type needs both, plus a case in forNumber.
     */
    public static final int AdRewardExtra_VALUE = 11;
    public static final int AdReward_VALUE = 8;
    public static final int BindMobile_VALUE = 22;
    public static final int ChaiHongBaoExtra_VALUE = 10;
    public static final int ChaiHongBao_VALUE = 1;
    public static final int CheckIn_VALUE = 18;
    public static final int CoinDZP_VALUE = 2;
    public static final int DDZCPL_VALUE = 14;
    public static final int FillInvite_VALUE = 23;
    public static final int Fl_VALUE = 21;
    public static final int HudongAd_VALUE = 3;
    public static final int HudongExtra_VALUE = 9;
    public static final int IncentiveVideo_VALUE = 20;
    public static final int InviteExtra_VALUE = 12;
    public static final int Invite_VALUE = 7;
    public static final int NewsBrowseExtra_VALUE = 16;
    public static final int NewsBrowse_VALUE = 4;
    public static final int NewsShare_VALUE = 19;
    public static final int Search_VALUE = 15;
    public static final int Share_VALUE = 6;
    public static final int TaskTypeUnknown_VALUE = 0;
    public static final int TinyVideoBrowse_VALUE = 26;
    public static final int VideoBrowseExtra_VALUE = 17;
    public static final int VideoBrowse_VALUE = 5;
    public static final int XWCPL_VALUE = 13;
    /**
     * Delegates to forNumber, so lookups through the map also give null for unknown numbers.
     */
    private static final Internal.EnumLiteMap<TaskType> internalValueMap = new Internal.EnumLiteMap<TaskType>() {
        public TaskType findValueByNumber(int number) {
            return TaskType.forNumber(number);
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
    public static TaskType valueOf(int value) {
        return forNumber(value);
    }

    public static TaskType forNumber(int value) {
        // 26 is tested before the switch because it lies outside the unbroken run from 0 to 23;
        // forNumber(26) returns TinyVideoBrowse either way.
        if (value == 26) {
            return TinyVideoBrowse;
        }
        // For example, forNumber(4) returns NewsBrowse, forNumber(23) returns FillInvite, and
        // forNumber(24) falls to default and returns null.
        switch (value) {
            case 0:
                return TaskTypeUnknown;
            case 1:
                return ChaiHongBao;
            case 2:
                return CoinDZP;
            case 3:
                return HudongAd;
            case 4:
                return NewsBrowse;
            case 5:
                return VideoBrowse;
            case 6:
                return Share;
            case 7:
                return Invite;
            case 8:
                return AdReward;
            case 9:
                return HudongExtra;
            case 10:
                return ChaiHongBaoExtra;
            case 11:
                return AdRewardExtra;
            case 12:
                return InviteExtra;
            case 13:
                return XWCPL;
            case 14:
                return DDZCPL;
            case 15:
                return Search;
            case 16:
                return NewsBrowseExtra;
            case 17:
                return VideoBrowseExtra;
            case 18:
                return CheckIn;
            case 19:
                return NewsShare;
            case 20:
                return IncentiveVideo;
            case 21:
                return Fl;
            case 22:
                return BindMobile;
            case 23:
                return FillInvite;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<TaskType> internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Stores the number that getNumber later returns; each constant gets its number once, when the
     * enum class loads.
     */
    private TaskType(int value) {
        this.value = value;
    }
}
