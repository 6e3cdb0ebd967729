/*
 * A bare Throwable type with no message or cause, matched only by type.
 */
package eu.telmetix.shop.libs.livechatmanager.api.models

class LiveChatTranscriptLoadException : Throwable()
