/*
 * Contract for one setup step; InitializerSet runs several together.
 */
package com.comcast.aiq.xa.di.network.initializers

interface Initializer {
    fun initialize()
}
