package com.comcast.aiq.xa.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.binding.BannerBinding
import app.messenger.MessengerViewModelProvider
import com.comcast.aiq.xa.viewmodel.XaViewModel

/**
 * View that displays the XA Banner.
 *
 * @param context The context in which this view is being created.
 * @param binding The Data Binding class for the layout.
 * @param closeListener Called when this view should be dismissed.
 */
class BannerView2(context: Context, binding: BannerBinding, closeListener: () -> Unit) : ConstraintLayout(context) {

    lateinit var xaViewModel: XaViewModel


    /**
     * Runs before bannerForceClosed and bannerDisplayed are initialised, since Kotlin runs
     * initialisers in declaration order; bind only registers listeners that touch them later.
     */
    init {
        bind(context, binding, closeListener)
    }

    var bannerForceClosed = false

    var bannerDisplayed = false

    private fun bind(
        context: Context,
        binding: BannerBinding,
        closeListener: () -> Unit
    ) {
        val maker = MessengerViewModelProvider(context)

        val viewModel: XaViewModel = maker.viewModel

        xaViewModel = viewModel

        binding.viewModel = xaViewModel
        // Throws ClassCastException if the provider's activity is not a LifecycleOwner; the
        // binding needs one to observe LiveData.
        binding.lifecycleOwner = maker.activity as LifecycleOwner
        binding.closeButton.setOnClickListener {
            // Both flags are set before closeListener runs, so it sees the closed state.
            bannerForceClosed = true
            bannerDisplayed = false
            closeListener.invoke()
        }
        binding.actionRefresh.setOnClickListener(
            BannerRefreshListener(
                binding = binding,
                bannerView = this,
                closeListener = closeListener
            )
        )
    }
}
