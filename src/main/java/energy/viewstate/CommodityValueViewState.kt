package energy.viewstate

/**
 * View state for a commodity value.
 */
data class CommodityValueViewState(
    /**
     * The optional label of the value.
     */
    val labelRes: Int?,
    /**
     * Formatted value text state.
     */
    val formattedValue: FormattedValueViewState
) {

    /**
     * Convenience constructor to set an empty label.
     */
    constructor(
        formattedValue: FormattedValueViewState
    ) : this(null, formattedValue)
}
