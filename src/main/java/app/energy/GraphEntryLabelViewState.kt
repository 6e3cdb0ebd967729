/*
 * Couples a label, which may be null, with a LocalDateTime.
 */
package app.energy

import java.time.LocalDateTime

data class GraphEntryLabelViewState(
    val label: String?,
    val dateTime: LocalDateTime,
)
