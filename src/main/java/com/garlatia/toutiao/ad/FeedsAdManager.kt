/*
 * Builds feed ad items for one page and loads their ads. getAd(feed) wraps a feed into a
 * FeedsAdBean only when AdManager has a provider for its ad. requestFeed turns that bean's ad and
 * its backups into provider-specific AdEvents and runs them through an AdRequest. It caches the
 * delivered FeedsAdData under the caller's hash code, and getAd(hashCode) reads it back from
 * there. destroy releases every cached ad.
 */
package com.garlatia.toutiao.ad

import ad.bean.FeedsAdData
import ad.common.AdEvent
import ad.common.AdRequest
import ad.placement.feeds.CustomFeedsAd
import ad.placement.feeds.PlatformFeedsAd
import ad.placement.feeds.SogouFeedsAd
import ad.placement.feeds.TTFeedsAd
import ad.placement.feeds.YmFeedsAd
import ad.placement.splash.SplashAdParams

import android.app.Activity
import android.util.Log
import android.util.SparseArray

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean
import com.garlatia.toutiao.utils.AppUtils
import com.calrivex.sdk.rpc.Ad
import com.calrivex.sdk.rpc.AdPageType
import com.calrivex.sdk.rpc.AdProviderType
import com.calrivex.sdk.rpc.Feed

class FeedsAdManager(private val mAdPageType: AdPageType, val activity: Activity) {

    /**
     * Keyed by the hashCode given to requestFeed, so it holds at most one loaded ad per key.
     */
    private val mAdMap  = SparseArray<FeedsAdData>()

    companion object {
         var TAG = "FeedsAdManager"
    }

    /**
     * Returns null when the feed's ad has no provider. It also returns null when any exception is
     * thrown, including one from getProvider or the FeedsAdBean constructor.
     */
    fun getAd(feed: Feed):MultiItemEntity ?{
        return try{
            val provider = AdManager.get().getProvider(feed.ad)
            if (provider != null) {
                Log.i(TAG,"getAd "+provider.type.toString())
                FeedsAdBean(feed , this)
            } else {
                null
            }
        }catch (e:Exception){
                null
        }
    }

    /**
     * Calls release on each cached ad, but the entries stay in mAdMap afterwards.
     */
    fun destroy(){
        val size = mAdMap.size()
        for (i in 0 until size){
            val ad = mAdMap.valueAt(i)
            ad.release()
        }
    }

    /**
     * The loaded ad is stored under hashCode so that getAd(hashCode) can return it later. A second
     * load with the same hashCode releases and replaces the earlier entry.
     */
    fun requestFeed(hashCode: Int, adBean: FeedsAdBean, onAdListener: OnAdListener<FeedsAdData>) {
        Log.i(TAG,"requestFeed"+hashCode)
        val mTimeout = 6500L
        val request = AdRequest(mTimeout)

        // The wrapping listener first releases any ad already stored under the same hashCode. It
        // then stores the new one, and only after that notifies the caller.
        request.adEvents = fillFeedsAdEvents(adBean.ad, object :OnAdListener<FeedsAdData>{
            override fun onGetAd(data: FeedsAdData) {
                mAdMap[hashCode]?.release()
                mAdMap[hashCode] = data
                onAdListener.onGetAd(data)
            }
        })
        request.setOnFailedListener(RequestFailedListener)
        request.requestFirstAd()
    }

    /**
     * A null ad gives an empty list. Otherwise the primary ad's event comes first, followed by one
     * per backup in list order. Ads without a provider add nothing.
     */
    private fun fillFeedsAdEvents(ad: Ad?, onGetAd: OnAdListener<FeedsAdData>): ArrayList<AdEvent> {
        val adEvents = ArrayList<AdEvent>()
        if (ad == null) {
            return adEvents
        }
        fillAdEvent(ad, adEvents , onGetAd)
        if (!AppUtils.isCollectionEmpty(ad.backupsList)) {
            for (backup in ad.backupsList) {
                fillAdEvent(backup, adEvents , onGetAd)
            }
        }
        return adEvents
    }

    private fun fillAdEvent(ad: Ad, adEvents: ArrayList<AdEvent>, onAdListener : OnAdListener<FeedsAdData>) {
        val provider = AdManager.get().getProvider(ad)
        if (provider != null) {
            val params = SplashAdParams()
            params.setAd(ad, provider)
            Log.i(TAG,"fillAdEvent type ${provider.type.name}")
            // Only these five provider types add an event. An ad with any other type contributes
            // nothing to the list.
            when (provider.type) {
                AdProviderType.Jrtt -> adEvents.add(TTFeedsAd(ad, onAdListener , activity))
                AdProviderType.Ads -> adEvents.add(PlatformFeedsAd(ad, onAdListener))
                AdProviderType.SougouSsp -> adEvents.add(SogouFeedsAd(ad, onAdListener))
                AdProviderType.Custom -> adEvents.add(CustomFeedsAd(ad, onAdListener))
                AdProviderType.Yuezhuan -> adEvents.add(YmFeedsAd(ad, onAdListener))
                else -> {
                }
            }
        }
    }

    /**
     * Returns null until an ad has been delivered for this hashCode.
     */
    fun getAd(hashCode: Int): FeedsAdData? {
        return mAdMap[hashCode]
    }

    interface OnAdListener<T> {
        fun onGetAd(ad: T)
    }

}
