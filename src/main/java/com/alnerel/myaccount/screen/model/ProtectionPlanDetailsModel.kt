/*
 * Builds the data for a device's protection-plan screen by fetching plan details from the API on
 * the IO dispatcher and turning each plan's cards into display cards. The user setting decides
 * whether the commercial or the standard call is made. The device's display name, make and model
 * are substituted into every card. The results are wrapped in ModelData together with the OS
 * string.
 */
package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel
import com.alnerel.myaccount.component.model.DeviceSummary
import com.alnerel.myaccount.component.model.ProtectionPlanDetails2
import com.alnerel.myaccount.model.ApiClient
import com.alnerel.myaccount.model.toCard
import com.alnerel.myaccount.user.UserSettingsManager
import com.alnerel.myaccount.utility.IconResolver
import com.alnerel.myaccount.utility.Substitution
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProtectionPlanDetailsModel(
    private val deviceOs: String,
    private val displayName: String,
    private val deviceMake: String,
    private val deviceModel: String,
    private val apiClient: ApiClient,
    private val resourcesFinder: IconResolver,
    private val userSettingsManager: UserSettingsManager,
) {
    /**
     * Must run in a coroutine; forceNetwork is passed unchanged to whichever API call is chosen.
     */
    suspend fun getModelData(forceNetwork: Boolean): ModelData {
        // Commercial users are served by a separate endpoint
        val protectionPlanDetailsList = if (!userSettingsManager.isCommercialUser()) {
            withContext(Dispatchers.IO) {
                apiClient.getProtectionPlanDetails(forceNetwork)
            }
        } else {
            withContext(Dispatchers.IO) {
                apiClient.getProtectionPlanDetailsCbm(forceNetwork)
            }
        }

        return ModelData(
            deviceOpSys = deviceOs,
            protectionPlanDetailsList = protectionPlanDetailsList.map {
                // Each plan keeps its id, and its cards are mapped in order using the same
                // substitution map.
                ProtectionPlanDetails2(
                    cards = it.cards.map { card ->
                        card.toCard(
                            resourcesFinder = resourcesFinder,
                            mapOf(
                                Substitution.DISPLAY_NAME.key to displayName,
                                Substitution.DEVICE_MAKE.key to deviceMake,
                                Substitution.DEVICE_MODEL.key to deviceModel,
                            )
                        )
                    },
                    id = it.id,
                )
            },
        )
    }

    data class ModelData(
        private val deviceOpSys: String,
        val protectionPlanDetailsList: List<ProtectionPlanDetails2>,
    ) : ComponentModel {
        /**
         * Found by exact, case-sensitive name match against the enum constants, so any spelling
         * difference leaves this null.
         */
        val deviceOS = DeviceSummary.DeviceOS.values().find { it.name == deviceOpSys }
    }
}
