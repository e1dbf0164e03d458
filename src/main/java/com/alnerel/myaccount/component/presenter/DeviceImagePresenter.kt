/*
 * Sets a link URL from a paired device's product image, prefixed with the remote-config image
 * base.
 */
package com.alnerel.myaccount.component.presenter

import com.dalnenex.blueprint.presenter.ComponentPresenter
import config.RemoteConfig
import com.alnerel.myaccount.component.view.LinkComponentView
import com.alnerel.myaccount.screen.model.PairedDeviceAboutModel

internal class DeviceImagePresenter(
    private val remoteConfig: RemoteConfig
) : ComponentPresenter<LinkComponentView, PairedDeviceAboutModel.ModelData> {

    override fun present(view: LinkComponentView, model: PairedDeviceAboutModel.ModelData) {
        // A null anywhere along the device, details, image or url chain skips the call and leaves
        // the link untouched, and the prefix is joined with no separator.
        model.networkDevice?.productDetails?.image?.url?.let { imageUrl ->
            view.setLinkUrl(remoteConfig.imageUrlPrepend + imageUrl)
        }
    }
}
