/*
 * Reads device and network facts from Android system services, fresh on every call with nothing
 * cached. Where a failure is caught it becomes null or an empty string. The two network-type
 * checks share networkType, which gives a mobile subtype or -1.
 */
package ad.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager

/** The phone and network facts that ad requests carry. */
object PhoNetInfo {

    /** The last known location, or null without permission or fix. */
    @SuppressLint("MissingPermission")
    fun getLocation(context: Context): Location? = try {
        // Any exception, such as a SecurityException when location permission is missing, gives
        // null. Only the network provider's last fix is read; no new fix is requested.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    } catch (e: Exception) {
        null
    }

    @SuppressLint("HardwareIds")
    fun getMacAddress(context: Context): String = try {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The application context is used for the Wi-Fi service; a null connectionInfo or MAC
        // gives "".
        wifi.connectionInfo?.macAddress ?: ""
    } catch (e: Exception) {
        ""
    }

    /**
     * A null from Settings.Secure becomes an empty string.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context): String =
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    private fun networkType(context: Context): Int {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // Only a mobile connection returns its subtype. Wi-Fi, other connection types or no active
        // network give -1, which matches no TelephonyManager network type, so is2G and is3GOr4G
        // both return false.
        return if (info != null && info.type == ConnectivityManager.TYPE_MOBILE) info.subtype else -1
    }

    /**
     * Example: an LTE subtype returns true. A subtype not listed here, such as NETWORK_TYPE_NR,
     * gives false here and also in is2G.
     */
    fun is3GOr4G(context: Context): Boolean = when (networkType(context)) {
        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
        TelephonyManager.NETWORK_TYPE_LTE -> true
        else -> false
    }

    fun is2G(context: Context): Boolean = when (networkType(context)) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> true
        else -> false
    }

    /** The carrier as the ad servers name it: 中国移动, 中国联通, 中国电信, or "" for another. */
    fun getOperators(context: Context): String {
        // A null simOperator becomes "", which matches no prefix. Example: an operator starting
        // with 46007 gives 中国移动, and one starting with 46001 gives 中国联通.
        val operator = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator ?: ""
        return when {
            operator.startsWith("46000") || operator.startsWith("46002") || operator.startsWith("46007") -> "中国移动"
            operator.startsWith("46001") || operator.startsWith("46006") -> "中国联通"
            operator.startsWith("46003") || operator.startsWith("46005") || operator.startsWith("46011") -> "中国电信"
            else -> ""
        }
    }

    /**
     * Reads this app's own package info; a null versionName becomes "".
     */
    fun getAppVersion(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
