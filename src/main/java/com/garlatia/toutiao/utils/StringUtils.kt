package com.garlatia.toutiao.utils

object StringUtils {

    /**
     * The index of the nth (from 1) occurrence of token in s, or s.length when s has fewer, so that
     * a caller cutting after the nth occurrence keeps the whole of a shorter text.
     */
    fun getIndex(s: String, nth: Int, token: String): Int {
        var index = -1
        for (i in 0 until nth) {
            index = s.indexOf(token, index + 1)
            if (index < 0) {
                return s.length
            }
        }
        return index
    }
}
