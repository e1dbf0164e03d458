/*
 * Forwards the forceNetwork flag unchanged to this ApiClient's getAccountInfo.
 */
package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.model.ApiClient

internal suspend fun ApiClient.loadAccountInfo(forceNetwork: Boolean) =
	getAccountInfo(forceNetwork)
