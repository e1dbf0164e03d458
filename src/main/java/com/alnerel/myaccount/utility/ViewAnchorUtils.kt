/*
 * Makes a view fill the screen from its top edge down, on the first layout pass that gives it a
 * height.
 */
package com.alnerel.myaccount.utility

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager

/**
 * Stretches the view down to the bottom of the screen once it has been laid out.
 */
object ViewAnchorUtils {

fun anchorToBottom(view: View) = with(view) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Passes before the view has a height are ignored, and the listener stays registered.
            if (measuredHeight > 0) {
                val visibleRect = Rect()
                getGlobalVisibleRect(visibleRect)
                val displayMetrics = DisplayMetrics()
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay.getMetrics(displayMetrics)
                // This is the space from the view's on-screen top to the display bottom. For
                // example, a 2000 px display with the top at 500 gives 1500, which is applied only
                // if it is not below the measured height.
                val availableHeight = displayMetrics.heightPixels - visibleRect.top
                if (availableHeight >= measuredHeight) {
                    layoutParams.height = availableHeight
                }
                view.layoutParams = layoutParams
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}
}
