package app.order.events

import app.accessories.ProductAccessory
import app.article.block.FaqBlockState
import app.mvi.UiState
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import java.io.File

/**
 * What the order detail shows: its toolbar, its [content] and the invoice being downloaded (its
 * id while [OrderDetailViewModel] fetches it, the file once it is there).
 */
data class OrderDetailBlockState(
    val orderNumber: String,
    val toolbarState: ToolbarMolecule.State,
    val content: OrderDetailContent,
    val downloadingInvoiceId: String? = null,
    val downloadedInvoice: File? = null,
) : UiState

/** The order detail's body: before the login, loading, failed, or the order itself. */
sealed class OrderDetailContent {
    object Idle : OrderDetailContent()

    /** The login was opened from the detail; the next start checks the session again. */
    object WaitingForLogin : OrderDetailContent()

    object Loading : OrderDetailContent()

    object Error : OrderDetailContent()

    /**
     * The order as [OrderDetailViewStateMapper] builds it: its lines of text, its products, the
     * accessories of its most expensive product, whether it can still be cancelled or returned
     * (the cancel and return buttons), and the questions and answers about it ([faq], from its
     * status element; null without one).
     */
    data class Content(
        val orderId: String,
        val lines: List<String>,
        val products: Products?,
        val accessories: Accessories?,
        val isCancelable: Boolean,
        val isReturnable: Boolean,
        val isOrderInfoRestricted: Boolean,
        val faq: FaqBlockState? = null,
    ) : OrderDetailContent()

    data class Products(val items: List<Product>)

    data class Product(val productId: String, val name: String, val quantity: Int)

    data class Accessories(val items: List<ProductAccessory>)
}

/** The loaded order, or null before it is loaded or when it failed. */
val OrderDetailContent.asContent: OrderDetailContent.Content?
    get() = this as? OrderDetailContent.Content
