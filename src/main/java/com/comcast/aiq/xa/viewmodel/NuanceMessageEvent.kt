package com.comcast.aiq.xa.viewmodel

/**
 * Events of the live-agent chat that the messenger screen shows.
 */
enum class NuanceMessageEvent { SHOW_ALERT }
