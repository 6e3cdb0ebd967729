package app.order.events

import app.order2.GetOrderInvoiceUseCase
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The order detail's invoice ([OrderDetailViewModel.downloadInvoice] hands it the invoice's
 * address): the document at [url], saved to a file of its own.
 */
suspend fun GetOrderInvoiceUseCase.getInvoice(url: String): File = withContext(Dispatchers.IO) {
    val file = File.createTempFile("invoice", ".pdf")
    URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
    file
}
