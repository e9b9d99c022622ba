/*
 * Checks app rules that need no server, under Robolectric: how the "switch" config value is judged
 * against the app's channel and version, how version strings compare, how the Wi-Fi address is
 * formatted, and how the reading history trims and pairs its saved lists. Config and history live
 * in the app's singletons and shared preferences, so each test first sets what it reads.
 */
package com.garlatia.toutiao.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.calrivex.sdk.rpc.ConfigReply;
import com.garlatia.toutiao.MyApplication;
import com.garlatia.toutiao.data.ConfigReplyData;
import com.garlatia.toutiao.record.HistoryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules the screens rest on that need no server. */
@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {

    /**
     * Each call replaces the config with one holding only the "switch" value, then reads the
     * result through ConfigUtils.
     */
    private static String switchFor(String value) {
        ConfigReplyData.getInstance().updateData(ConfigReply.newBuilder().putKvs("switch", value).build());
        return ConfigUtils.INSTANCE.getSwitch();
    }

    @Test
    public void switchNeedsFlagListedChannelAndExactVersion() {
        // The app is set up as channel "huawei", version "120"; every case below is judged against
        // these two.
        AppInfoUtils.init(MyApplication.instance, false, null, "huawei", "120");

        // "120;xiaomi,huawei;1" matches the version, lists huawei and has flag 1, so it gives "1".
        // Each later case breaks one part, or leaves the flag empty or missing, and gives "0".
        assertEquals("1", switchFor("120;xiaomi,huawei;1"));
        assertEquals("0", switchFor("120;xiaomi;1"));
        assertEquals("0", switchFor("121;huawei;1"));
        assertEquals("0", switchFor("120;huawei;0"));
        assertEquals("0", switchFor(""));
        assertEquals("0", switchFor("120;huawei"));
        assertEquals("0", switchFor("120;huawei;"));
    }

    @Test
    public void compareVersionComparesNumericPartsAndIgnoresTrailingZeros() {
        // Parts compare as numbers, so 2 < 10 makes "1.2" lower than "1.10". A missing part counts
        // as zero, and the last two cases show that non-numeric parts still order.
        assertEquals(1, AppUtils.INSTANCE.compareVersion("1.2.3", "1.2"));
        assertEquals(-1, AppUtils.INSTANCE.compareVersion("1.2", "1.10"));
        assertEquals(0, AppUtils.INSTANCE.compareVersion("1.2", "1.2.0"));
        assertEquals(-1, AppUtils.INSTANCE.compareVersion("1.2", "1.2.1"));
        assertEquals(1, AppUtils.INSTANCE.compareVersion("1.2.beta", "1.2"));
        assertEquals(-1, AppUtils.INSTANCE.compareVersion("1.a", "1.b"));
    }

    @Test
    public void wifiAddressIsWrittenWithDots() throws Exception {
        WifiManager wifi = MyApplication.instance.getSystemService(WifiManager.class);
        WifiInfo info = ShadowWifiInfo.newInstance();
        // The shadow Wi-Fi info is given the address and set as the current connection, so the app
        // reads it as it would on a device.
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.23"));
        shadowOf(wifi).setConnectionInfo(info);
        wifi.setWifiEnabled(true);

        assertEquals("192.168.1.23", AppUtils.INSTANCE.getWIFILocalIpAddress(MyApplication.instance));
    }

    @Test
    public void historyKeepsNewestThousandReadIdsAndPairsLastReadPageWithFeed() {
        List<Long> saved = new ArrayList<>();
        // The ids go from 1200 down to 1, newest first, 1200 of them.
        for (long id = 1200; id >= 1; id--) {
            saved.add(id);
        }
        SharedPreferencesUtils.INSTANCE.setHistory(saved);
        SharedPreferencesUtils.INSTANCE.setLastReadPageList(Arrays.asList(3, 1, 3));
        SharedPreferencesUtils.INSTANCE.setLastReadFeedList(Arrays.asList(3003L, 1001L, 3000L));

        assertTrue(HistoryManager.INSTANCE.hasRead(1200));
        assertTrue(HistoryManager.INSTANCE.hasRead(201));
        // Only the newest 1000 are kept, so 1200 down to 201 remain and 200 is dropped.
        assertFalse(HistoryManager.INSTANCE.hasRead(200));
        // Page 3 appears twice; the first pair wins, giving 3003 rather than 3000.
        assertEquals(Long.valueOf(3003), HistoryManager.INSTANCE.getLastRead(3));
        assertEquals(Long.valueOf(1001), HistoryManager.INSTANCE.getLastRead(1));

        HistoryManager.INSTANCE.setLastRead(2, 2002L);
        // setLastRead puts the new pair in front of both lists and keeps the old pairs, including
        // the duplicate page.
        assertEquals(Arrays.asList(2, 3, 1, 3), SharedPreferencesUtils.INSTANCE.getLastReadPageList());
        assertEquals(Arrays.asList(2002L, 3003L, 1001L, 3000L), SharedPreferencesUtils.INSTANCE.getLastReadFeedList());
    }
}
