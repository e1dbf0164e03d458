package com.comcast.aiq.xa.di.network.wrapper

import com.comcast.aiq.xa.di.network.initializers.Initializer

/**
 * A startup step that the SDK runs once its graph is built.
 */
interface ClientWrapperInitializer : Initializer
