/*
 * Dagger component in XaScope, built from XaModule, that fills the @Inject fields of the SDK's
 * view-side classes and exposes the InitializerSet.
 */
package com.comcast.aiq.xa.di

import com.comcast.aiq.xa.adapters.ButtonAdapter
import com.comcast.aiq.xa.adapters.ChatAdapter
import com.comcast.aiq.xa.context.ContextViewModels
import com.comcast.aiq.xa.di.network.initializers.InitializerSet
import com.comcast.aiq.xa.view.ButtonActionPresenter
import com.comcast.aiq.xa.view.MessengerActivity
import dagger.Component

@XaScope
@Component(modules = [XaModule::class])
interface XaComponent {

    fun inject(viewModels: ContextViewModels)

    fun inject(adapter: ChatAdapter)

    fun inject(adapter: ButtonAdapter)

    /**
     * Provision method: returns the InitializerSet as XaModule supplies it, rather than injecting
     * into a target.
     */
    fun initializers(): InitializerSet

    fun inject(activity: MessengerActivity)

    fun inject(buttonActionPresenter: ButtonActionPresenter)
}
