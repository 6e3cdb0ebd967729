/*
 * Declares the store chat actions: pick store, start chat, submit reason.
 */
package store.chat

interface StoreChatActions {
	fun selectStore(storeId: String)
	fun startChat()
	fun submitVisitReason(question: String?, selectedVisitReason: String)
}
