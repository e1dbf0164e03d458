/*
 * Carries a data saver status as a free-form string rather than a DataSaverState.
 */
package com.alnerel.myaccount.model

data class DataSaverStatusChange(val status: String)
