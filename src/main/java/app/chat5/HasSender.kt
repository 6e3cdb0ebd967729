/*
 * Each implementer must expose a Sender, and because the interface is sealed, implementers stay in
 * this package.
 */
package app.chat5

sealed interface HasSender {
    val sender: Sender
}
