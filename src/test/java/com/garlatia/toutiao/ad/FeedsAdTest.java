/*
 * Checks ad lookup against a config that saveConfig stores in ConfigReplyData before each test: a
 * feed ad from provider 2, which is mapped to Jrtt, carrying one backup from provider 1, mapped to
 * Custom, and a Custom banner for the news-detail page. The feed test asks FeedsAdManager for a
 * FeedsAdBean, requests an ad for list position 7, then polls the main looper until the callback
 * fills a list. The other test queries AdManager directly. Both tests rely on that saved config
 * for every assertion.
 */
package com.garlatia.toutiao.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.calrivex.sdk.rpc.Ad;
import com.calrivex.sdk.rpc.AdPageType;
import com.calrivex.sdk.rpc.AdProvider;
import com.calrivex.sdk.rpc.AdProviderType;
import com.calrivex.sdk.rpc.AdType;
import com.calrivex.sdk.rpc.ConfigReply;
import com.calrivex.sdk.rpc.ContentType;
import com.calrivex.sdk.rpc.Feed;
import com.garlatia.toutiao.StubServerRule;
import com.garlatia.toutiao.data.ConfigReplyData;
import com.garlatia.toutiao.ui.adapter.recyclerview.muiltyAdapter.bean.ads.FeedsAdBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.bean.FeedsAdData;

@RunWith(RobolectricTestRunner.class)
public class FeedsAdTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    /**
     * This backup's name and image URL are what the fallback test expects back as the delivered
     * ad's title and image.
     */
    private final Ad backup = Ad.newBuilder().setId(12).setName("自营推荐").setProviderId(1)
            .setContentUrl("http://127.0.0.1/img/ad12.jpg").setJumpUrl("http://127.0.0.1/ad/12").build();
    /**
     * The provider id of 2 resolves to Jrtt through saveConfig, and the single backup is the ad
     * the manager is expected to fall through to.
     */
    private final Ad feedAd = Ad.newBuilder().setId(11).setName("信息流").setProviderId(2).setPlacementId("tt-1")
            .setPageType(AdPageType.NewsList).setType(AdType.FeedAd).addBackups(backup).build();
    private final Ad banner = Ad.newBuilder().setId(24).setProviderId(1).setPageType(AdPageType.NewsDetail)
            .setType(AdType.Banner).setContentUrl("http://127.0.0.1/img/ad24.jpg").build();

    @Before
    public void saveConfig() {
        // Registers both providers by id so each ad's provider id can be resolved to a type; the
        // two ads added here are the only ones a page-and-type lookup can find.
        ConfigReplyData.getInstance().updateData(ConfigReply.newBuilder()
                .addAdProviders(AdProvider.newBuilder().setId(1).setType(AdProviderType.Custom).build())
                .addAdProviders(AdProvider.newBuilder().setId(2).setType(AdProviderType.Jrtt).build())
                .addAds(feedAd).addAds(banner).build());
    }

    @Test
    public void jrttFeedAdWithoutAdFallsThroughToItsCustomBackup() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FeedsAdManager manager = new FeedsAdManager(AdPageType.NewsList, activity);
        // A CAd feed item wrapping the configured feed ad, which getAd turns into the FeedsAdBean
        // used for the request.
        Feed feed = Feed.newBuilder().setType(ContentType.CAd).setAd(feedAd).build();
        List<FeedsAdData> got = new ArrayList<>();

        FeedsAdBean bean = (FeedsAdBean) manager.getAd(feed);
        // 7 is the list position the result is filed under; the answer reaches got::add
        // asynchronously, so await idles the main looper until the list is non-empty.
        manager.requestFeed(7, bean, got::add);
        StubServerRule.await(() -> !got.isEmpty());

        assertEquals("自营推荐", got.get(0).getTitle());
        assertEquals("http://127.0.0.1/img/ad12.jpg", got.get(0).getImageUrl());
        // The ad delivered for position 7 is expected to be kept under that position, so a later
        // getAd(7) returns the same object.
        assertEquals(got.get(0), manager.getAd(7));
    }

    @Test
    public void adManagerPicksTheConfiguredAdOfPageAndType() {
        assertEquals(banner, AdManager.get().getAd(AdPageType.NewsDetail, AdType.Banner));
        assertEquals(AdProviderType.Custom, AdManager.get().getProvider(banner).getType());
        // No ad is configured for VideoDetail, so the lookup is expected to give null rather than
        // the news-detail banner.
        assertNull(AdManager.get().getAd(AdPageType.VideoDetail, AdType.Banner));
    }
}
