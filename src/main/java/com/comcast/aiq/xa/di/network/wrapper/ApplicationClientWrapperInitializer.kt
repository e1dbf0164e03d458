package com.comcast.aiq.xa.di.network.wrapper

import android.app.Application
import com.comcast.aiq.xa.di.network.initializers.ApplicationInitializer
import com.comcast.aiq.xa.di.network.initializers.Initializer

class ApplicationClientWrapperInitializer(application: Application) : ClientWrapperInitializer,
    Initializer by ApplicationInitializer(application)
