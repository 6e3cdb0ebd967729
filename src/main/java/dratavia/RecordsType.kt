package dratavia

/**
 * Selects which catalogue the debug analytics screen lists; parsed from the fragment argument by
 * name.
 */
public enum class RecordsType {
    GA4_RECORDS,
    SERVER_SIDE_RECORDS,
}
