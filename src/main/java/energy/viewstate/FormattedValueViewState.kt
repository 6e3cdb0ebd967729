package energy.viewstate

/**
 * View state for a formatted representation of a raw value.
 */
class FormattedValueViewState(
    /**
     * The formatted value.
     */
    val formatted: String,
    /**
     * The raw value.
     */
    val value: Double
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormattedValueViewState) return false
        // Raw values are compared with compareTo, so NaN equals NaN and 0.0 differs from -0.0,
        // keeping equals consistent with Double.hashCode.
        if (value.compareTo(other.value) != 0) return false
        if (formatted != other.formatted) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + formatted.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormattedValueViewState(value=$value, formatted=$formatted)"
    }
}
