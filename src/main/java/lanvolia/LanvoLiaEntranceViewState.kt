/*
 * Holds which entrance variant to show; EntranceForState handles each of the three values.
 */
package lanvolia

public data class LanvoLiaEntranceViewState(
    public val variant: Variant,
) {
    public enum class Variant {
        CONTROL,
        VARIANT_A,
        VARIANT_B,
    }
}
