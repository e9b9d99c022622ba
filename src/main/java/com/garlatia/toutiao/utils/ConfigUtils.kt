/*
 * Reads server-supplied settings from the kvs map of the ConfigReplyData singleton. getSwitch
 * matches this build's channel and version code against the switch entry, returns "1" or "0", and
 * can clear the application's tab menu. getConfig returns a raw value. Both return "0" or "" when
 * no instance exists.
 */
package com.garlatia.toutiao.utils

import android.text.TextUtils
import android.util.Log
import com.garlatia.toutiao.MyApplication
import com.garlatia.toutiao.contant.Constants
import com.garlatia.toutiao.data.ConfigReplyData

object ConfigUtils {

    /**
     * Expects a value like "105;a,b;1". That value yields "1" only when the version code text is
     * "105", the channel is a or b, and the flag is "1"; any mismatch yields "0".
     */
    fun getSwitch(): String {
        val configReplyData = ConfigReplyData.getInstance();

        if (configReplyData != null) {
            val switch = configReplyData.kvs[Constants.KEY_SWITCH]

            if (TextUtils.isEmpty(switch)) {
                return "0";
            }
            val fields = switch?.split((";").toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            // Fewer than three fields, or an empty flag, is off.
            if (fields != null && fields.size > 2) {
                // The third field is the on flag.
                val flag = fields[2];

                val channel = AppInfoUtils.getChannel()
                val versionCode = AppInfoUtils.getVersionCode()

                var channelListed = false
                for (s in fields[1].split((",").toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
                    if (channel == s) {
                        channelListed = true
                    }
                }

                if (flag == "1" && channelListed && versionCode == fields[0]) {
                    Log.e("--channel--",channel + "-version- " + versionCode + "-htchannel-" + fields[1])
                    MyApplication.getInstance().clearTabMenu()
                    return "1";
                } else {
                    // On an off result, the tab menu is cleared only when isSwitch() reports true.
                    if (MyApplication.getInstance().isSwitch()) {
                        MyApplication.getInstance().clearTabMenu()
                    }
                    return "0";
                }
            }
            return "0";
        }
        return "0";
    }

    /**
     * Returns "" both when no config instance exists and when the key is absent.
     */
    fun getConfig(key: String): String {
        val configReplyData = ConfigReplyData.getInstance();
        if (configReplyData != null) {
            val value = configReplyData.kvs[key]
            return value ?: ""
        }
        return ""

    }


}
