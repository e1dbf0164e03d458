package com.alnerel.myaccount.utility

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout
import logging.Logger

/**
 * Pull to refresh layout that catches index out of bounds exceptions thrown by
 * PtrFrameLayout during layout and recreates the activity after repeated failures.
 */
internal class PullToRefreshLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : PtrClassicFrameLayout(context, attrs, defStyle) {
  companion object

  /**
   * This count is only ever incremented, so failures add up over the life of this view.
   */
  private var layoutFailures = 0
  /**
   * Requires the view's context to be an Activity; otherwise the cast throws ClassCastException.
   */
  private fun recreateActivity(){
    // Recreates the activity after repeated layout failures
    ExceptionRecorder.recordException(this, IllegalStateException("ptrLayoutFailureActivityRecreate"))
    (context as Activity).recreate()
  }

  /**
   * Each IndexOutOfBoundsException from the parent layout counts as one failure and requests
   * another pass. Once two failures are recorded, later passes recreate the activity instead of
   * laying out.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    try {
      if (layoutFailures >= 2) {
        Logger.warn("PullToRefreshLayout fails to layout.")
        recreateActivity()
      } else {
        super.onLayout(changed, left, top, right, bottom)
      }
    } catch (e: IndexOutOfBoundsException) {
      Logger.error(e.message)
      layoutFailures++
      requestLayout()
    }
  }

}
