/*
 * Callback run when the AR entrance is clicked; being a fun interface, it accepts a lambda.
 */
package app.invoicedownload

fun interface EntranceClickAction {
    fun run()
}
