package com.comcast.aiq.xa.model

import com.comcast.aiq.xa.viewmodel.NuanceMessageEvent

/**
 * An event of the live-agent chat for the messenger screen.
 */
data class Nuance(val event: NuanceMessageEvent)
