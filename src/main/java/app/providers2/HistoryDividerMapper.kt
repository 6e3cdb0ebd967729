/*
 * Holds a formatter and an id generator as fields; it has no methods.
 */
package app.providers2

import app.compare.ConversationItemIdGenerator
import com.google.android.gms.internal.vision.e1_2

class HistoryDividerMapper(
    val chatLocalDateTimeFormatter: e1_2,
    val conversationItemIdGenerator: ConversationItemIdGenerator
)
