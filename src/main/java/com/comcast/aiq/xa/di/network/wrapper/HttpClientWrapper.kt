package com.comcast.aiq.xa.di.network.wrapper

import com.comcast.aiq.xa.di.network.initializers.Initializer
import com.comcast.aiq.xa.di.network.initializers.InitializerSet

/**
 * Runs the SDK's startup steps together.
 */
class HttpClientWrapper(initializers: Set<ClientWrapperInitializer>) : Initializer by InitializerSet(initializers)
