/*
 * Holds either no date and time or one already formatted as display text.
 */
package app.livechat.model

sealed interface DateTimeState {
    data object Undefined : DateTimeState
    data class Defined(val formattedDateTime: String) : DateTimeState
}
