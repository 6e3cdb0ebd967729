package dratavia

/**
 * Selects which catalogue the debug analytics screen lists; parsed from the fragment argument by
 * name.
 */
public enum class RecordsType {
    GA4_RECORDS,
    SERVER_SIDE_RECORDS;

    /** The names DebugFragment gives the two catalogues. */
    companion object {
        val GOOGLE_ANALYTICS = GA4_RECORDS
        val API = SERVER_SIDE_RECORDS
    }
}
