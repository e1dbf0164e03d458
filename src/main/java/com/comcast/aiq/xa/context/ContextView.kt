package com.comcast.aiq.xa.context

import com.comcast.aiq.xa.viewmodel.ViewModelFactory

/**
 * A view-side object that gets the view model factory injected, to look up the screen's view model.
 */
interface ContextView {
    var viewModelFactory: ViewModelFactory
}
