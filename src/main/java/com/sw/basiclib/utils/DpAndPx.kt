/*
 * Converts dp to the nearest whole pixel count at the system density; for example, 10dp at density
 * 2.75 gives 28.
 */
package com.sw.basiclib.utils

import android.content.res.Resources

object DpAndPx {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
