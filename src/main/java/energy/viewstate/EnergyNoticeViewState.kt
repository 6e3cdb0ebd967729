package energy.viewstate

/**
 * Energy notice view state.
 */
internal data class EnergyNoticeViewState(
    /**
     * Notice message.
     */
    val message: String
)
