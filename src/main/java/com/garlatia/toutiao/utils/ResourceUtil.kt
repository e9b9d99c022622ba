/*
 * Looks up dimensions, drawables, colours and strings by resource id through context().
 */
package com.garlatia.toutiao.utils

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.app.extended.context

/** The app's resources, read through the application context. */
object ResourceUtil {

    fun getDimensionPixelSize(id: Int): Int = context().resources.getDimensionPixelSize(id)

    /**
     * Nullable because ContextCompat.getDrawable may return null.
     */
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(context(), id)

    fun getColor(id: Int): Int = ContextCompat.getColor(context(), id)

    fun getString(id: Int): String = context().getString(id)
}
