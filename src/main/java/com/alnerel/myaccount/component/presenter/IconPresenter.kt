/*
 * Binds an icon model to an image view. A present URL is loaded remotely, with the locally
 * resolved icon used if loading fails; otherwise the local icon is set directly. The loading
 * indicator then follows the animated flag.
 */
package com.alnerel.myaccount.component.presenter

import com.squareup.picasso.Callback
import com.alnerel.myaccount.component.model.Icon
import com.alnerel.myaccount.component.view.IconImageHelper
import com.alnerel.myaccount.utility.IconResolver

class IconPresenter(val resourcesFinder: IconResolver) {

    fun bindIcon(icon: Icon, iconView: IconImageHelper) {
        // Remote icons fall back to the locally resolved icon when loading fails
        icon.url?.let {
            iconView.loadIcon(it, object : Callback {
                override fun onError(e: Exception?) {
                    iconView.setIconUrl(resourcesFinder.resolveIcon(icon))
                }
                override fun onSuccess() { }
            })
        } ?: iconView.setIconUrl(resourcesFinder.resolveIcon(icon))

        // A null flag counts as not animated and hides the indicator.
        if (icon.isAnimated == true) {
            iconView.showLoading()
        } else {
            iconView.hideLoading()
        }
    }
}
