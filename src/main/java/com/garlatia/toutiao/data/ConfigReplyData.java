/*
 * Keeps one in-memory copy of the backend config, loaded from saved preferences on first use and
 * replaced by updateData, and answers config questions from it. Missing kvs read as empty strings.
 * The red packet count and coins live in memory and reach storage only when saveConfigInfo is
 * called.
 */
package com.garlatia.toutiao.data;

import com.calrivex.sdk.rpc.ConfigReply;
import com.garlatia.toutiao.utils.ABPreferenceUtils;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * The backend's config as the app reads it: kvs, upgrade fields and the game ids, from the saved
 * ConfigReply, and the red packets left today.
 */
public class ConfigReplyData {
    private static final String KEY_RED_NUM = "red_num";
    private static final String KEY_RED_COIN = "red_coin";
    /**
     * Created on the first getInstance call; synchronized so two threads cannot each build one.
     */
    private static ConfigReplyData instance;

    private ConfigReply reply;
    private int rednum;
    private int redCoin;

    private ConfigReplyData() {
        reply = SharedPreferencesUtils.INSTANCE.getReply();
        // With no saved config the empty default message is used, so getters return defaults
        // instead of failing on null.
        if (reply == null) {
            reply = ConfigReply.getDefaultInstance();
        }
        rednum = ABPreferenceUtils.getIntParam(KEY_RED_NUM);
        redCoin = ABPreferenceUtils.getIntParam(KEY_RED_COIN);
    }

    public static synchronized ConfigReplyData getInstance() {
        if (instance == null) {
            instance = new ConfigReplyData();
        }
        return instance;
    }

    /** Takes a new config and saves it with its channels, ads and ad providers. */
    public void updateData(ConfigReply reply) {
        // The field is replaced before the saves, so getters see the new config even if a later
        // save step throws.
        this.reply = reply;
        SharedPreferencesUtils utils = SharedPreferencesUtils.INSTANCE;
        utils.setReply(reply);
        utils.setNewsCategories(reply.getNewsCategoriesList());
        utils.setVideoCategories(reply.getVideoCategoriesList());
        // Ads and providers are copied into ArrayLists before saving; AdManager reads them back by
        // page, type and provider id.
        utils.setAd(new ArrayList<>(reply.getAdsList()));
        utils.setAdProvider(new ArrayList<>(reply.getAdProvidersList()));
    }

    public Map<String, String> getKvs() {
        return reply.getKvsMap();
    }

    public String getUpgradeTip() {
        return reply.getUpgradeTip();
    }

    public String getUpgradeUrl() {
        return reply.getUpgradeUrl();
    }

    public boolean isNeedUpgrade() {
        return reply.getNeedUpgrade();
    }

    public boolean isForceUpgrade() {
        return reply.getForceUpgrade();
    }

    public String getXwId() {
        return kv("xwid");
    }

    public String getXwSecret() {
        return kv("xwsecret");
    }

    public String getDdzId() {
        return kv("ddzid");
    }

    public String getDdzSecret() {
        return kv("ddzsecret");
    }

    /**
     * A key absent from kvs yields an empty string, never null; a config without xwid makes
     * getXwId return an empty string.
     */
    private String kv(String key) {
        String value = getKvs().get(key);
        return value == null ? "" : value;
    }

    public void setRednum(int rednum) {
        this.rednum = rednum;
    }

    public void setRedCoin(int redCoin) {
        this.redCoin = redCoin;
    }

    /** No red packets are left today. */
    public boolean isRedfinished() {
        // Zero and negative counts both mean finished, so rednum 0 or -1 returns true.
        return rednum <= 0;
    }

    public void saveConfigInfo() {
        ABPreferenceUtils.saveParam(KEY_RED_NUM, rednum);
        ABPreferenceUtils.saveParam(KEY_RED_COIN, redCoin);
    }
}
