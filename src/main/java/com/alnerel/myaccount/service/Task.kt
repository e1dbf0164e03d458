/*
 * Background work with an optional prepare step taking a bundle, then start and stop.
 */
package com.alnerel.myaccount.service

import android.os.PersistableBundle

interface Task {

    fun prepare(bundle: PersistableBundle) {}

    fun start(): Boolean

    fun stop(): Boolean
}
