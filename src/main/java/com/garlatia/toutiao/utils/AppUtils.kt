/*
 * Shared helpers that the app calls directly. They run null and empty checks, measure the screen
 * and status bar, query the network type and Wi-Fi address, detect the ROM, debug builds and
 * emulators, hash with MD5, compare version strings and format sizes and counts. Most methods read
 * from the Context passed in, from Build or from system properties, and return a value without
 * keeping state. The only shared state is the cached screen width and height. Several methods
 * catch exceptions and return a default such as null, false or "0".
 */
package com.garlatia.toutiao.utils

import ad.BuildProperties
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import com.app.extended.context
import com.lahm.library.EasyProtectorLib
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.Arrays
import org.json.JSONArray

/**
 * Declared as a Kotlin object, so a single instance holds the screen-size cache for the whole
 * process.
 */
object AppUtils {
    var EPGS = "EPG"
    var EVENT_CON_MORE = "con_more"
    var EVENT_FUN_FAVORITE = "fun_favorite"
    var EVENT_FUN_CANCELFAVORITE = "fun_cancelfavorite"
    private var TAG = "AppUtils"

    /**
     * System property names that isEMUI looks up through BuildProperties.
     */
    private var KEY_EMUI_VERSION = "ro.build.version.emui"
    private var KEY_CONFIG_HW_SYS_VERSION = "ro.confg.hw_systemversion"
    private const val EQUALITY = "="
    private const val AND = "&"

    /**
     * System property names that isMIUI looks up; any one of them being present is enough.
     */
    private var KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code"
    private var KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name"
    private var KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage"


    fun <T> isNull(t: T?): Boolean {
        return t == null
    }

    fun <K, V> isHNull(map: Map<K, V>): Boolean {
        return isNull(map) || map.isEmpty()
    }

    fun isJNull(array: JSONArray?): Boolean {
        return array == null || array.length() == 0
    }

    fun <T> isZero(lists: List<T>): Boolean {
        return lists.size == 0
    }

    fun <E> isSNull(lists: SparseArray<E>?): Boolean {
        return lists == null || lists.size() == 0
    }


    /**
     * Looks up the framework dimen "status_bar_height" by name and returns its size in pixels. The
     * result stays 0 when getIdentifier finds no id, and it is doubled on Flyme OS 4.x.
     */
    fun getHeight(context: Context): Int {
        var result = 0;
        var resId = context.resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            result = context.resources.getDimensionPixelSize(resId);
        }
        if (isFlymeOs4x()) {
            result *= 2;
        }
        return result;
    }

    /**
     * A value of 0 means not yet read. The first call stores the width in pixels, and later calls
     * return that stored value without reading the display metrics again.
     */
    private var mWidth = 0
    fun getWinWidth(context: Context): Int {
        if (mWidth == 0) {
            mWidth = context.resources.displayMetrics.widthPixels
        }
        return mWidth
    }

    /**
     * Cached the same way as mWidth: it is read once, then reused on later calls.
     */
    private var mHeight = 0
    fun getWinHeight(context: Context): Int {
        if (mHeight == 0) {
            mHeight = context.resources.displayMetrics.heightPixels
        }
        return mHeight
    }

    fun getWinDensity(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    //判断是否是魅族Os4.x的系统
    fun isFlymeOs4x(): Boolean {
        // Only Android release 4.4.4 can match. INCREMENTAL is searched for "Flyme_OS_4" when it
        // is non-empty; otherwise the display id is searched for "Flyme OS 4", with spaces.
        if ("4.4.4" == android.os.Build.VERSION.RELEASE) {
            val incremental = Build.VERSION.INCREMENTAL
            val displayId = Build.DISPLAY
            if (!TextUtils.isEmpty(incremental)) {
                return incremental.contains("Flyme_OS_4")
            }
            return displayId.contains("Flyme OS 4")
        }
        return false
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // Returns false when there is no active network at all.
        return !isNull(networkInfo) && networkInfo.isConnected
    }

    //判断是否移动网络
    fun isNetWorkMobile(context: Context): Boolean {
        var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo = connectivityManager.activeNetworkInfo
        // With no active network, ?. yields null, which never equals TYPE_MOBILE, so the result is
        // false.
        return networkInfo?.type == ConnectivityManager.TYPE_MOBILE
    }

    fun isNetWorkWifi(context: Context): Boolean {
        var connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.type == ConnectivityManager.TYPE_WIFI
    }

    /**
     * Reads this app's own package with flags 0. It returns null, after printing the stack trace,
     * if the package manager reports the name as not found.
     */
    fun getPackageInfo(context: Context): PackageInfo? {
        var packageInfo: PackageInfo? = null;

        try {
            packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo;
    }

    /**
     * Uses exact, case-sensitive string equality and returns false for a null or empty array.
     */
    fun isInArray(substring: String, source: Array<String>?): Boolean {
        if (source == null || source.isEmpty()) {
            return false
        }
        for (str in source) {
            if (str == substring) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the MD5 of the string's UTF-8 bytes as 32 lowercase hex characters, or null if the
     * digest cannot be created.
     */
    fun stringToMD5(string: String): String? {
        var hash: ByteArray?

        try {
            val md = MessageDigest.getInstance("MD5")
            hash = md.digest(string.toByteArray(Charset.forName("UTF-8")))
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            return null
        }

        val hex = StringBuilder(hash!!.size * 2)
        for (b in hash) {
            // Masking turns the signed byte -1 into 255. Values below 0x10 get a leading zero, so
            // 0x0a becomes "0a" rather than "a", which keeps the length fixed.
            val bb = b.toInt() and 0xFF
            if (bb < 0x10)
                hex.append("0")
            hex.append(Integer.toHexString(bb))
        }

        return hex.toString()
    }


    fun isApkDebug(context: Context): Boolean {
        try {
            val info = context.applicationInfo
            // The infix and binds tighter than !=, so this tests whether the manifest's debuggable
            // bit is set.
            return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {

        }

        return false
    }

    /**
     * Returns 1 if v1 is newer, -1 if older and 0 if equal, and treats an empty argument as equal.
     * Parts are compared as numbers, so "1.10" against "1.9" gives 1 because 10 > 9.
     */
    fun compareVersion(v1: String, v2: String): Int {
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2) || TextUtils.equals(v1, v2)) {
            return 0
        } else {
            // dropLastWhile removes trailing empty parts, so "1.2." splits into ["1", "2"].
            val arr1 = v1.split(("\\.").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            var arr2 = v2.split(("\\.").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val t1 = arr1.size
            val t2 = arr2.size
            val len = Math.min(t1, t2)
            val maxLen = Math.max(t1, t2)
            for (i in 0..len - 1) {
                val str1 = arr1[i]
                val str2 = arr2[i]
                var code1 = 0
                var code2 = 0
                try {
                    code1 = Integer.valueOf(str1)
                    code2 = Integer.valueOf(str2)
                } catch (e: NumberFormatException) {
                    // This runs when either part fails to parse. If str1 parsed but str2 did not,
                    // code1 is replaced by the text comparison, which is then tested against 0.
                    Log.e(TAG, "compareVersion() e = " + e.message)
                    // A part that is not a number is compared as text.
                    code1 = str1.compareTo(str2)
                    code2 = 0
                }

                if (code1 > code2) {
                    return 1
                } else if (code1 < code2) {
                    return -1
                }
            }
            // Every shared part matched, so versions with the same number of parts are equal.
            return if (len == maxLen) {
                0
            } else {
                if (t1 > t2) {
                    // From here arr2 always names the longer array. Comparing it with arr1 below
                    // reveals which side was longer: equal means v1 (result 1), unequal means v2
                    // (result -1).
                    arr2 = arr1
                }
                var flag = true
                // Extra parts that are all zero count as equal, e.g. "1.2" vs "1.2.0" gives 0,
                // while "1.2.3" vs "1.2" or "1.2.beta" vs "1.2" gives 1.
                for (i in len..maxLen - 1) {
                    if ((arr2[i].toIntOrNull() ?: 1) > 0) {
                        flag = false
                        break
                    }
                }
                if (!flag) {
                    // the longer version wins when its extra parts are non-zero
                    if (Arrays.equals(arr2, arr1)) 1 else -1
                } else {
                    0
                }
            }
        }
    }

    /**
     * Treats null and size 0 the same way.
     */
    fun isCollectionEmpty(collection: Collection<*>?): Boolean {
        return collection == null || collection.size < 1
    }

    fun getWIFILocalIpAddress(mContext: Context): String? {
        // Returns null when Wi-Fi is switched off. The connection info is read only when it is on.
        val wifiManager: WifiManager = mContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // 判断wifi是否开启
        if (wifiManager.isWifiEnabled) {
            val wifiInfo: WifiInfo = wifiManager.getConnectionInfo()
            val ipAddress: Int = wifiInfo.getIpAddress()
            return formatIpAddress(ipAddress)
        } else {
            return null
        }
    }

    private fun formatIpAddress(ipAdress: Int): String {
        return StringBuilder()
            .append(ipAdress and 0xFF).append('.')
            .append(ipAdress shr 8 and 0xFF).append('.')
            .append(ipAdress shr 16 and 0xFF).append('.')
            .append(ipAdress shr 24 and 0xFF).toString()
    }

    /**
     * True when either EMUI property has a value. Any exception while reading properties gives
     * false.
     */
    fun isEMUI(): Boolean {
        try {
            val prop = BuildProperties.newInstance()
            return prop.getProperty(KEY_EMUI_VERSION, null) != null || prop.getProperty(KEY_CONFIG_HW_SYS_VERSION, null) != null
        } catch (e: Exception) {
            return false
        }
    }

    fun isDebug(context: Context): Boolean {
        try {
            val info = context.applicationInfo
            return info.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } catch (e: Exception) {

        }

        return false
    }

    /**
     * True when any of the three MIUI properties has a value. Only IOException is caught here;
     * other exceptions reach the caller.
     */
    fun isMIUI(): Boolean {
        try {
            val prop = BuildProperties.newInstance()
            return prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null
        } catch (e: IOException) {
            return false
        }
    }

    /**
     * Uses decimal units of 1000 rather than 1024. The "#.0" pattern keeps exactly one fraction
     * digit, so 1500 gives "1.5K" and 2500000 gives "2.5M".
     */
    fun formatSize(fileS: Long): String {
        val df = DecimalFormat("#.0")
        var fileSizeString = ""
        if (fileS < 1000) {
            fileSizeString = df.format(fileS.toDouble()) + "B"
        } else if (fileS < 1000000) {
            fileSizeString = df.format(fileS.toDouble() / 1000) + "K"
        } else if (fileS < 1000000000) {
            fileSizeString = df.format(fileS.toDouble() / 1000000) + "M"
        } else {
            fileSizeString = df.format(fileS.toDouble() / 1000000000) + "G"
        }
        return fileSizeString
    }

    fun formatPopularity(count: Int): String {
        var number = ""
        // Exactly 10000 is still shown in full; 25000 gives "2.5w".
        if (count > 10000) {
            // String.format uses the default locale, so the decimal separator follows the device
            // language.
            number = String.format("%.1f", count / 10000f)
            number += "w"
            return number;
        } else {
            return count.toString()
        }

    }


    /**
     * 获取手机的IMEI
     *
     * @param c
     * @return
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getDeviceId(c: Context): String {
        // Stays "0" when the TelephonyManager returns null or throws, for example a
        // SecurityException, so callers never receive null.
        var deviceId: String? = "0"
        try {
            val tm = c.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (tm != null) {
                deviceId = tm.deviceId
                if (deviceId == null) {
                    deviceId = "0"
                }
            }
        } catch (ex: Exception) {
            deviceId = "0"
        }

        return deviceId!!
    }

    /**
     * 获取电池电量
     *
     * @param activity
     * @return
     */
    fun getBattery(activity: Activity): Int {
        // Reads the charge percentage on API 21 and above. Older versions always get 0.
        var power: Int = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            var batteryManager: BatteryManager = activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            power = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        }
        return power

    }

    /**
     * 判断当前设备是否模拟器
     *
     * @return
     */
    fun checkSimulator(): Boolean {
        // Delegates to the library's emulator check with the context from context() and a null
        // second argument.
        return EasyProtectorLib.checkIsRunningInEmulator(context(), null)
    }

    fun compare(from: Int, to: Int): Boolean {
        // True only when 0 <= from < to, so compare(0, 0) and compare(-1, 5) are both false.
        return from > -1 && from < to
    }

}
