package com.alnerel.myaccount.model

data class LineTransferDetails(
    val state: State,
    /** A title describing the line transfer. */
    val title: String,
    /** A key identifying an analytics event. */
    val analyticsEvent: String,
    /** A list of details either for the source or target. */
    val cards: List<Card>
) {
    /**
     * Whether the cards describe the source side or the target side of the transfer.
     */
    enum class State {
        SOURCE,
        TARGET
    }
}
