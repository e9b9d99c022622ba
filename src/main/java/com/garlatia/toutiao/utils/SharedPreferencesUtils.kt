/*
 * Keeps app settings, session data and cached server lists in one private SharedPreferences file,
 * with each value stored under one of the string constants below. Structured values such as the
 * user, config reply, tab menus, categories, ad lists and id histories go through GsonUtils as
 * JSON text. Flags, counters and dates are stored directly. Every nullable setter writes an empty
 * string for null, and the matching getter treats an empty or missing entry as absent, returning
 * null or an empty list depending on the method. Writes use apply(), so a read right after a write
 * in the same process already sees the new value while the disk write finishes in the background.
 */
package com.garlatia.toutiao.utils

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.app.extended.context
import com.google.gson.reflect.TypeToken
import com.garlatia.toutiao.net.bean.news.HomeTabBean
import com.calrivex.sdk.rpc.Ad
import com.calrivex.sdk.rpc.AdProvider
import com.calrivex.sdk.rpc.Category
import com.calrivex.sdk.rpc.ConfigReply
import com.calrivex.sdk.rpc.User

object SharedPreferencesUtils {

    /**
     * Each constant below is a key in the single preferences file named by CONFIG_NAME, so
     * renaming a constant leaves values stored under the old key unreachable.
     */
    val CONFIG_NAME = "config"
    val USER_BEAN = "userBean"
    val USER = "user"
    val REPLY = "v"
    val IS_SHOW_GUIDE = "isShowGuide"
    val IS_SHOW_GUIDE_NEW = "isShowGuideNew"
    val SEARCH_HISTORY = "search_history"
    val NEWS_TAB_MENU = "newsTabMenu"
    val VIDEO_TAB_MENU = "videoTabMenu"
    val AD_PROVIDER = "ad_provider"
    val AD = "ad"
    val NEWSCATEGORIES = "NEWSCATEGORIES"
    val VIDEOCATEGORIES = "VIDEOCATEGORIES"
    val ADIDS = "ADIDS"
    val WITHDRAW = "withdraw"
    val TOKEN = "token"
    val KEY_READ_TIP = "read_tip"
    val KEY_IGNORE_VERSION = "ignore_version"
    val KEY_GUIDE_DATE = "guide_date"
    val KEY_SHARE_IMAGE = "share_image"
    val KEY_SHARE_IMAGE_DATE = "share_image_date"
    val KEY_RED_POINT_NEWS = "key_red_point_news"
    val KEY_RED_POINT_VIDEO = "key_red_point_video"
    val KEY_SIGN_POINT = "key_sign_point"
    val KEY_SIGN_BATTERY = "key_sign_battery"
    val KEY_TASK_TAB_POINT = "key_task_tab_point"
    val KEY_VIDEO_TAB_POINT = "key_video_tab_point"
    val KEY_HISTORY_SHORT_VIDEO = "key_history_short_video"
    val KEY_LAST_READ_FEED = "key_last_read_feed"
    val KEY_LAST_READ_PAGE = "key_last_read_page"
    val KEY_HISTORY = "key_history"
    /**
     * Obtained once, through context(), when the object is first accessed; every accessor in this
     * object reads and writes this same instance.
     */
    private val sharedPreferences: SharedPreferences = context().getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE)

    /**
     * Returns whatever setShowGuide last stored under IS_SHOW_GUIDE_NEW, or an empty string when
     * nothing has been saved, because getString falls back to "".
     */
    fun isShowGuide(context: Context): String? {
        return getString(IS_SHOW_GUIDE_NEW)
    }

    fun setShowGuide(context: Context, versionCode: String) {
        writeString(IS_SHOW_GUIDE_NEW, versionCode)
    }

    /**
     * An empty or missing USER entry, including the "" that setUser(null) writes, returns null
     * without reaching the JSON parser.
     */
    fun getUser(): User? {
        return if (TextUtils.isEmpty(getString(USER))) {
            null
        } else {
            GsonUtils.getInstance().toBean(getString(USER), User::class.java)
        }
    }

    fun getToken(): String? {
        return getString(TOKEN)
    }

    fun saveToken(token: String) {
        writeString(TOKEN,token)
    }

    /**
     * Same empty-check-then-parse pattern as getUser, applied to the REPLY entry that setReply
     * writes.
     */
    fun getReply(): ConfigReply? {
        return if (TextUtils.isEmpty(getString(REPLY))) {
            null
        } else {
            GsonUtils.getInstance().toBean(getString(REPLY), ConfigReply::class.java)
        }
    }

    /**
     * Goes through setUser(null), which stores "", so a later getUser returns null.
     */
    fun clearUser() {
        setUser(null)
    }

    fun getSearchHistory(): String? {
        return getString(SEARCH_HISTORY)
    }

    fun updateHistory(s: String) {
        writeString(SEARCH_HISTORY, s)
    }

    /**
     * Writes "" instead of removing the key, so getSearchHistory afterwards returns an empty
     * string, not null.
     */
    fun clearAllSearchHistory() {
        writeString(SEARCH_HISTORY, "")
    }

    fun getNewsTabMenu(): List<HomeTabBean>? {
        val news = getString(NEWS_TAB_MENU)
        if (TextUtils.isEmpty(news)) {
            return null
        }
        // The anonymous TypeToken subclass carries the full List<HomeTabBean> type at runtime,
        // which generic erasure would otherwise lose before GsonUtils parses the JSON.
        return GsonUtils.getInstance().toListBean(news, object : TypeToken<List<HomeTabBean>>() {

        }.type)
    }

    fun getAdProvider(): List<AdProvider>? {
        val adProvider = getString(AD_PROVIDER)
        if (TextUtils.isEmpty(adProvider)) {
            return null
        }
        return GsonUtils.getInstance().toListBean(adProvider, object : TypeToken<List<AdProvider>>() {

        }.type)
    }

    fun getAd(): List<Ad>? {
        val ad = getString(AD)
        if (TextUtils.isEmpty(ad)) {
            return null
        }
        return GsonUtils.getInstance().toListBean(ad, object : TypeToken<List<Ad>>() {

        }.type)
    }


    fun getNewsCategories(): List<Category>? {
        val categories = getString(NEWSCATEGORIES)
        if (TextUtils.isEmpty(categories)) {
            return null
        }
        return GsonUtils.getInstance().toListBean(categories, object : TypeToken<List<Category>>() {

        }.type)
    }

    /**
     * Null stores "", which getNewsCategories turns back into null; a non-null list, even an empty
     * one, is stored as serialized text instead.
     */
    fun setNewsCategories(categories: List<Category>?) {
        if (null != categories) {
            writeString(NEWSCATEGORIES, GsonUtils.getInstance().toString(categories))
        } else {
            writeString(NEWSCATEGORIES, "")
        }
    }

    fun getVideoCategories(): List<Category>? {
        val videoCategories = getString(VIDEOCATEGORIES)
        if (TextUtils.isEmpty(videoCategories)) {
            return null
        }
        return GsonUtils.getInstance().toListBean(videoCategories, object : TypeToken<List<Category>>() {

        }.type)
    }

    fun setVideoCategories(videoCategories: List<Category>?) {
        if (null != videoCategories) {
            writeString(VIDEOCATEGORIES, GsonUtils.getInstance().toString(videoCategories))
        } else {
            writeString(VIDEOCATEGORIES, "")
        }
    }


    fun getVideoTabMenu(): List<HomeTabBean>? {
        val video = getString(VIDEO_TAB_MENU)
        if (TextUtils.isEmpty(video)) {
            return null
        }
        return GsonUtils.getInstance().toListBean(video, object : TypeToken<List<HomeTabBean>>() {

        }.type)
    }

    fun setUser(user: User?) {
        if (null != user) {
            writeString(USER, GsonUtils.getInstance().toString(user))
        } else {
            writeString(USER, "")
        }
    }

    fun setReply(reply: ConfigReply?) {
        if (null != reply) {
            writeString(REPLY, GsonUtils.getInstance().toString(reply))
        } else {
            writeString(REPLY, "")
        }
    }

    fun setNewsTabMenu(tab: List<HomeTabBean>?) {
        if (null != tab) {
            writeString(NEWS_TAB_MENU, GsonUtils.getInstance().toString(tab))
        } else {
            writeString(NEWS_TAB_MENU, "")
        }
    }

    fun setVideoTabMenu(tab: List<HomeTabBean>?) {
        if (null != tab) {
            writeString(VIDEO_TAB_MENU, GsonUtils.getInstance().toString(tab))
        } else {
            writeString(VIDEO_TAB_MENU, "")
        }
    }

    fun setAdProvider(adProvider: MutableList<AdProvider>?) {
        if (null != adProvider) {
            writeString(AD_PROVIDER, GsonUtils.getInstance().toString(adProvider))
        } else {
            writeString(AD_PROVIDER, "")
        }
    }

    fun setAd(ad: MutableList<Ad>?) {
        if (null != ad) {
            writeString(AD, GsonUtils.getInstance().toString(ad))
        } else {
            writeString(AD, "")
        }
    }

    /**
     * Unlike getAd or getNewsCategories, an empty entry here returns an empty ArrayList rather
     * than null.
     */
    fun getAdids(): List<Int>? {
        val adids = getString(ADIDS)
        if (TextUtils.isEmpty(adids)) {
            return ArrayList()
        }
        return GsonUtils.getInstance().toListBean(adids, object : TypeToken<List<Int>>() {

        }.type)
    }


    fun setAdids(adids: List<Int>?) {
        if (null != adids) {
            writeString(ADIDS, GsonUtils.getInstance().toString(adids))
        } else {
            writeString(ADIDS, "")
        }
    }


    /**
     * Uses the same empty-list fallback as getAdids, but reads the WITHDRAW key.
     */
    fun getWithdraw(): List<Int>? {
        val adids = getString(WITHDRAW)
        if (TextUtils.isEmpty(adids)) {
            return ArrayList()
        }
        return GsonUtils.getInstance().toListBean(adids, object : TypeToken<List<Int>>() {

        }.type)
    }


    fun setWithdraw(withdraw: List<Int>?) {
        if (null != withdraw) {
            writeString(WITHDRAW, GsonUtils.getInstance().toString(withdraw))
        } else {
            writeString(WITHDRAW, "")
        }
    }


    /**
     * All string-valued writes in this object go through here; apply() returns before the disk
     * write finishes and reports no failure to the caller.
     */
    fun writeString(key: String, value: String) {
        sharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * A missing key returns "" rather than null, so the JSON getters use TextUtils.isEmpty, which
     * treats null and "" alike.
     */
    fun getString(key: String): String? {
        return sharedPreferences.getString(key, "")
    }

    fun writeBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /**
     * A key that has never been written reads as false.
     */
    fun getBoolean(key: String): Boolean {
        return sharedPreferences.getBoolean(key, false)
    }

    fun clearToken() {
        writeString(TOKEN,"")
    }

    // Returns true for the first three calls only, counting each one.
    fun shouldShowReadTip(): Boolean {
        // The stored counter starts at 0. Calls that read 0, 1 and 2 store 1, 2 and 3 and return
        // true. Once the counter reads 3, nothing more is written.
        val readTip = sharedPreferences.getInt(KEY_READ_TIP, 0)
        if (readTip < 3) {
            sharedPreferences.edit().putInt(KEY_READ_TIP, readTip + 1).apply()
            return true
        }
        return false
    }

    fun saveUpgradeVersion(s: String) {
        writeString(KEY_IGNORE_VERSION, s)
    }

    /**
     * Returns "" until saveUpgradeVersion has stored a value.
     */
    fun getUpgradeVersion(): String? {
        return sharedPreferences.getString(KEY_IGNORE_VERSION, "")
    }

    /**
     * The date text is stored exactly as given; no format is checked here.
     */
    fun saveShareImgDate(s: String) {
        writeString(KEY_SHARE_IMAGE_DATE, s)
    }

    fun getShareImgDate(): String? {
        return sharedPreferences.getString(KEY_SHARE_IMAGE_DATE, "")
    }

    fun saveGuideDate(s: String) {
        writeString(KEY_GUIDE_DATE, s)
    }

    /**
     * Returns "" when saveGuideDate has never run.
     */
    fun getGuideDate(): String? {
        return sharedPreferences.getString(KEY_GUIDE_DATE, "")
    }

    fun saveShareImage(url: String) {
        writeString(KEY_SHARE_IMAGE, url)
    }

    fun getShareImage(): String? {
        return sharedPreferences.getString(KEY_SHARE_IMAGE, "")
    }

    fun setRedPointNewsShown(shown: Boolean) {
        writeBoolean(KEY_RED_POINT_NEWS, shown)
    }

    /**
     * Reads the same key that setRedPointNewsShown writes and defaults to false.
     */
    fun getRedPointNewsShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_RED_POINT_NEWS, false)
    }

    fun setRedPointVideoShown(shown: Boolean) {
        writeBoolean(KEY_RED_POINT_VIDEO, shown)
    }

    fun getRedPointVideoShown(): Boolean {
        return sharedPreferences.getBoolean(KEY_RED_POINT_VIDEO, false)
    }

    fun getSignPoint(): String? {
        return getString(KEY_SIGN_POINT)
    }

    fun saveSignPoint(point: String) {
        writeString(KEY_SIGN_POINT, point)
    }

    /**
     * Defaults to 0 before saveBattery has run. The value is stored as an Int directly, not
     * through writeString.
     */
    fun getBattery(): Int {
        return sharedPreferences.getInt(KEY_SIGN_BATTERY, 0)
    }

    fun saveBattery(battery: Int) {
        sharedPreferences.edit().putInt(KEY_SIGN_BATTERY, battery).apply()
    }

    fun getTaskTabPoint(): String? {
        return getString(KEY_TASK_TAB_POINT)
    }

    fun saveTaskTabPoint(point: String) {
        writeString(KEY_TASK_TAB_POINT, point)
    }

    fun getVideoTabPoint(): String? {
        return getString(KEY_VIDEO_TAB_POINT)
    }

    fun saveVideoTabPoint(point: String) {
        writeString(KEY_VIDEO_TAB_POINT, point)
    }

    /**
     * Returns an empty list instead of null when nothing is stored, so callers can iterate the
     * result right away.
     */
    fun getHistoryShortVideo(): List<String> {
        val shortVideo = getString(KEY_HISTORY_SHORT_VIDEO)
        if (TextUtils.isEmpty(shortVideo)) {
            return ArrayList()
        }
        return GsonUtils.getInstance().toListBean(shortVideo, object : TypeToken<List<String>>() {

        }.type)
    }

    /**
     * Replaces the whole stored list. To add an id, read the list with getHistoryShortVideo,
     * change it and write it back.
     */
    fun setHistoryShortVideo(ids: List<String>) {
        writeString(KEY_HISTORY_SHORT_VIDEO, GsonUtils.getInstance().toString(ids))
    }

    /**
     * The stored JSON is read back as a List<Long>.
     */
    fun getLastReadFeedList(): List<Long> {
        // An empty entry, as on first run, gives an empty ArrayList instead of reaching the
        // parser.
        val lastReadFeed = getString(KEY_LAST_READ_FEED)
        if (TextUtils.isEmpty(lastReadFeed)) {
            return ArrayList()
        }
        return GsonUtils.getInstance().toListBean(lastReadFeed, object : TypeToken<List<Long>>() {

        }.type)
    }

    /**
     * Overwrites the entire stored list in one write; it is the counterpart of
     * getLastReadFeedList.
     */
    fun setLastReadFeedList(feedIds: List<Long>) {
        writeString(KEY_LAST_READ_FEED, GsonUtils.getInstance().toString(feedIds))
    }

    fun getLastReadPageList(): List<Int> {
        val lastReadPage = getString(KEY_LAST_READ_PAGE)
        if (TextUtils.isEmpty(lastReadPage)) {
            return ArrayList()
        }
        // Parses with Int elements, unlike the Long ids read by getLastReadFeedList and
        // getHistory, so each key must stay paired with its own getter and setter.
        return GsonUtils.getInstance().toListBean(lastReadPage, object : TypeToken<List<Int>>() {

        }.type)
    }

    fun setLastReadPageList(pageIds: List<Int>) {
        writeString(KEY_LAST_READ_PAGE, GsonUtils.getInstance().toString(pageIds))
    }


    /**
     * As in getLastReadFeedList, an empty entry returns an empty list and stored JSON is read back
     * with Long elements.
     */
    fun getHistory(): List<Long> {
        val history = getString(KEY_HISTORY)
        if (TextUtils.isEmpty(history)) {
            return ArrayList()
        }
        return GsonUtils.getInstance().toListBean(history, object : TypeToken<List<Long>>() {

        }.type)
    }

    /**
     * Overwrites the whole history under KEY_HISTORY; there is no separate append or remove path
     * in this object.
     */
    fun setHistory(ids: List<Long>) {
        writeString(KEY_HISTORY, GsonUtils.getInstance().toString(ids))
    }
}
