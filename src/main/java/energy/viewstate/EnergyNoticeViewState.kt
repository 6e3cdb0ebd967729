package energy.viewstate

/**
 * Energy notice view state.
 */
data class EnergyNoticeViewState(
    /**
     * Notice message.
     */
    val message: String
)
