/*
 * Contract for downloading a URL with a GetOrderInvoiceInvokeLambda argument, returning Any.
 */
package app.download2

import app.order2.GetOrderInvoiceInvokeLambda

interface AuthenticatedDownloader {
    fun download(url: String, enum: GetOrderInvoiceInvokeLambda): Any
}
