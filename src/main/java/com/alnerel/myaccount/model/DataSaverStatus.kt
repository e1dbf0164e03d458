/*
 * Wraps a single DataSaverState, which can never be null here.
 */
package com.alnerel.myaccount.model

data class DataSaverStatus(val state: DataSaverState)
