/*
 * Wraps one image view to load icons from URLs. showLoading and hideLoading act only when that
 * view is a ProgressWheelView; for any other view they do nothing.
 */
package com.alnerel.myaccount.component.view

import androidx.appcompat.widget.AppCompatImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalnenex.progresswheel.ProgressWheelView
import com.alnerel.myaccount.utility.loadUri

class IconImageHelper(private val iconView: AppCompatImageView) {
    /**
     * A null url leaves the view untouched, so it keeps whatever image it had.
     */
    fun setIconUrl(url: String?) {
        url?.let { iconView.loadUri(it) }
    }

    fun loadIcon(url: String?, callback: Callback) {
        // Unlike setIconUrl, this passes a null url on to Picasso. The wrapper callback forwards
        // each success or error unchanged to the caller.
        Picasso.get().load(url)
                .into(iconView, object : Callback {
                    override fun onError(
                        e: Exception
                    ) {
                        callback.onError(e)
                    }

                    override fun onSuccess() {
                        callback.onSuccess()
                    }
                })
    }

    fun showLoading() {
        if (iconView is ProgressWheelView) {
            iconView.d()
            iconView.e()
        }
    }

    fun hideLoading() {
        if (iconView is ProgressWheelView) {
            iconView.c()
            iconView.f()
        }
    }
}
