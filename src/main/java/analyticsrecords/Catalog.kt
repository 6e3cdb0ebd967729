package analyticsrecords

/**
 * The analytics records that the debug tool's records screen lists (RecordsViewModel): the GA4
 * events and the server-side tracking calls of the run. No tracker of this tree writes records
 * here, so both lists stay empty and the screen lists none.
 */
object Catalog {
    val ga4Records: List<Ga4Record> = emptyList()
    val serverRecords: List<ServerRecord> = emptyList()

    /** Whether a record's text matches the lower-cased filter, whatever the text's case. */
    fun matches(text: String, loweredFilter: String): Boolean = text.lowercase().contains(loweredFilter)
}

class Ga4Record(val timestamp: Long, val content: Ga4Content)

/** A GA4 record's content: a plain event, an event with its parameters, or a key and a value. */
sealed class Ga4Content {
    class Single(val text: String) : Ga4Content()
    class Keyed(val key: String, val text: Map<String, String>) : Ga4Content()
    class Pair(val key: String, val value: String) : Ga4Content()
}

class ServerRecord(val timestamp: Long, val data: ServerSideData)

class ServerSideData(val name: String, val data: Map<String, String>)
