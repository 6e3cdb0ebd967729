/*
 * Marks types that expose string content; being sealed, it can be implemented only in this package
 * and module, as by ContactState.Text and DeliverableText.TextWithStatus.
 */
package app.livechat.model

sealed interface HasContent {
    val content: String
}
