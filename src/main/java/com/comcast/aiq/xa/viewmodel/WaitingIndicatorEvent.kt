package com.comcast.aiq.xa.viewmodel

/**
 * Shows or hides the "assistant is answering" indicator.
 */
enum class WaitingIndicatorEvent { SHOW, HIDE }
