/*
 * A Throwable with no message or cause, so callers can tell it apart only by its type.
 */
package eu.telmetix.shop.libs.livechatmanager.api.models

class LiveChatSessionConflictException : Throwable()
