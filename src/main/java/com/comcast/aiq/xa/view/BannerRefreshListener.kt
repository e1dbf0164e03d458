/*
 * Handles a tap on the banner's refresh control by swapping it for a loading animation and
 * rereading network state three seconds later. An available network marks the banner as not
 * displayed and invokes the close callback, while an unavailable one brings the refresh control
 * back.
 */
package com.comcast.aiq.xa.view

import android.os.Handler
import android.view.View
import app.binding.BannerBinding
import app.network.NetworkMonitor

class BannerRefreshListener(
    private val binding: BannerBinding,
    private val bannerView: BannerView2,
    private val closeListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.actionRefresh.visibility = View.GONE
        binding.xaLoadingAnim.visibility = View.VISIBLE

        binding.xaLoadingAnim.p(true)
        binding.xaLoadingAnim.k()

        Handler().postDelayed(object : Runnable {
            override fun run() {
                val isNetworkAvailable: Boolean? = NetworkMonitor.getInstance().value
                // A null state runs neither branch, so the loading animation stays visible.
                if (isNetworkAvailable != null) {
                    if (isNetworkAvailable) {
                        bannerView.bannerDisplayed = false
                        closeListener.invoke()
                    } else {
                        binding.actionRefresh.visibility = View.VISIBLE
                        binding.xaLoadingAnim.visibility = View.GONE
                    }
                }
            }
        }, 3000)
    }
}
