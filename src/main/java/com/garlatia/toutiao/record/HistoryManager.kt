/*
 * Keeps reading history both in memory and in shared preferences: read item ids, watched
 * short-video ids, and the last feed read in each page. Each record goes into a map for lookups
 * and into a newest-first list that is saved whole on every change. On first access the lists are
 * loaded back and cut to their limits, and the maps are rebuilt from them. Writes only prepend, so
 * trimming happens on the next load.
 */
package com.garlatia.toutiao.record

import android.util.ArrayMap
import android.util.SparseArray
import com.garlatia.toutiao.utils.SharedPreferencesUtils
import kotlin.math.min

/**
 * 维护阅读记录模块
 */
object HistoryManager {

    /**
     * These limits are applied only when lists load in init, so in-memory lists can grow past them
     * during a run.
     */
    const val HISTORY_LENGTH = 1000
    const val LAST_READ_LENGTH = 100

    var mShortVideoHistory = ArrayMap<String, String>()
    var mReadHistory = ArrayMap<Long, Long>()

    /**
     * Page id to last-read feed id, rebuilt from the two paired lists.
     */
    var mLastRead = SparseArray<Long>()

    var mReadHistoryList = mutableListOf<Long>()
    var mShortVideoHistoryList = mutableListOf<String>()

    // 维护频道上次位置
    var mLastReadPageList = mutableListOf<Int>()
    var mLastReadFeedList = mutableListOf<Long>()


    /**
     * Both lists get the entry at index 0 together, which keeps their indexes paired as init
     * relies on. A repeated page id adds another entry rather than replacing the old one.
     */
    fun setLastRead(pageId: Int, feedId: Long) {
        mLastRead.put(pageId, feedId)
        mLastReadPageList.add(0, pageId)
        SharedPreferencesUtils.setLastReadPageList(mLastReadPageList)
        mLastReadFeedList.add(0, feedId)
        SharedPreferencesUtils.setLastReadFeedList(mLastReadFeedList)
    }

    fun getLastRead(pageId: Int): Long? {
        return mLastRead.get(pageId)
    }


    fun setHasRead(id: Long) {
        mReadHistory.put(id, id)
        mReadHistoryList.add(0, id)
        SharedPreferencesUtils.setHistory(mReadHistoryList)
    }

    fun hasRead(id: Long): Boolean {
        return mReadHistory.containsKey(id)
    }

    fun setHasWatchedShortVideo(id: String) {
        mShortVideoHistory.put(id, id)
        mShortVideoHistoryList.add(0, id)
        SharedPreferencesUtils.setHistoryShortVideo(mShortVideoHistoryList)
    }

    fun hasWatchedShortVideo(id: String): Boolean {
        return mShortVideoHistory.containsKey(id)
    }

    init {
        mLastReadPageList = SharedPreferencesUtils.getLastReadPageList().toMutableList()
        mLastReadPageList = mLastReadPageList.subList(0, min(mLastReadPageList.size, LAST_READ_LENGTH))

        mLastReadFeedList = SharedPreferencesUtils.getLastReadFeedList().toMutableList()
        mLastReadFeedList = mLastReadFeedList.subList(0, min(mLastReadFeedList.size, LAST_READ_LENGTH))

        // Pairs entries by index, which holds because setLastRead saves both lists together.
        // Oldest first, so a channel's newest entry is the one kept.
        for(i in mLastReadPageList.size - 1 downTo 0){
            mLastRead.put(mLastReadPageList[i],mLastReadFeedList[i])
        }
        mReadHistoryList = SharedPreferencesUtils.getHistory().toMutableList()
        // Keeps the newest 1000 ids because lists are stored newest first; for example, 1200 saved
        // ids load as the first 1000.
        mReadHistoryList = mReadHistoryList.subList(0, min(mReadHistoryList.size, HISTORY_LENGTH)).toMutableList()
        for (id in mReadHistoryList) {
            mReadHistory.put(id, id)
        }

        mShortVideoHistoryList = SharedPreferencesUtils.getHistoryShortVideo().toMutableList()
        mShortVideoHistoryList = mShortVideoHistoryList.subList(0, min(mShortVideoHistoryList.size, HISTORY_LENGTH)).toMutableList()
        for (id in mShortVideoHistoryList) {
            mShortVideoHistory.put(id, id)
        }
    }

}
