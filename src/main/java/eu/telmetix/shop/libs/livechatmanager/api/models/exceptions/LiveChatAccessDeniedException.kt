/*
 * Exception type carrying neither message nor cause; only its class identifies it.
 */
package eu.telmetix.shop.libs.livechatmanager.api.models.exceptions

class LiveChatAccessDeniedException : Exception(null, null)
