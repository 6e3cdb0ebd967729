/*
 * Declares four analytics sends, two of which take a text argument.
 */
package app.bridge.events

@Suppress("TooManyFunctions")
interface BridgeEvents {
    fun sendDefault()
    fun sendPrimaryCount(text: String)
    fun sendSecondaryCount(text: String)
    fun sendReset()
}
