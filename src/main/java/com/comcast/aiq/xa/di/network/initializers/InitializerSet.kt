/*
 * Composite Initializer that runs every member in the set's iteration order.
 */
package com.comcast.aiq.xa.di.network.initializers

class InitializerSet(private val initializers: Set<Initializer>) : Initializer {

    override fun initialize() {
        initializers.forEach { it.initialize() }
    }
}
