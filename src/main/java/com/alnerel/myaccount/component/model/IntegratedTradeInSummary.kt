package com.alnerel.myaccount.component.model

/**
 * Model representing the Response from the Integrated Trade-In call.
 */
data class IntegratedTradeInSummary(
    val programSummary: ProgramSummary?,
    val integratedTradeInDeviceSummary: IntegratedTradeInDeviceSummary?,
    val integratedTradeInOfferSummary: IntegratedTradeInOfferSummary?
) {

    /**
     * programSummary is nullable, and a null value matches neither TIP nor ITI.
     */
    enum class ProgramSummary { TIP, ITI }
}
