package com.alnerel.myaccount.screen.model

import com.alnerel.myaccount.component.model.ForceUpgradeSummary
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toForceUpgradeSummary
import io.reactivex.Single

/**
 * The texts of the force-upgrade screen, taken from the session's forceUpgrade block.
 */
class ForceUpgradeModel(private val apiClient: ApiClient) {

    /**
     * A session without a forceUpgrade block ends in onError, so the caller keeps its default texts.
     */
    fun fetchSummary(): Single<ForceUpgradeSummary> =
        apiClient.sessionRx.map { session ->
            session.toForceUpgradeSummary() ?: throw NoSuchElementException("Session has no forceUpgrade")
        }
}
