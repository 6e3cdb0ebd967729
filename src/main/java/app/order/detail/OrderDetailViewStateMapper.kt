/*
 * Turns a domain order into the full order detail screen state in one synchronous pass.
 * buildViewState reads the order, its optional delivery and summary, and one chosen order line. It
 * then builds each section on its own: product rows, the delivery and its shipped items,
 * addresses, the cost summary with invoice buttons, support articles, accessories and the FAQ.
 * Injected collaborators supply formatting, strings, image URLs, review links, feature flags and
 * the theme. The mapper holds no mutable state of its own.
 */
package app.order.detail

import accessories.PageOrigin
import apptheme.AppThemeProvider
import app.ui.buttonstate.LinkButtonViewState
import app.collapsible.text.GarvoDexItem
import com.google.android.gms.internal.ads.xk2
import currency.CurrencyFormat
import currency.CurrencyFormatter
import app.datetime.DateFormatter
import deliveryinfo.DeliveryStatusViewState
import deliveryinfo.DeliveryViewState
import orderstatus.TrackAndTraceViewState
import app.order.OrderAddressViewState
import app.order.OrderSupportBlockArticleViewState
import app.order.OrderSupportBlockViewState
import eu.telmetix.composedesignsystem.composables.price.PriceViewState
import eu.telmetix.designsystem.atoms.button.ButtonModel
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.accessories.ViewStateMapper
import app.order4.OrderDetailFaqViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.result2.ResourceOrUrl
import app.di2.ImageUrlBuilder
import orderitems.OrderAmountItem
import app.order.ui.OrderInvoiceItem
import orderproduct.OrderProductViewState
import app.order2.Order
import app.order2.OrderLine
import orderstatus.OrderStatus
import app.order2.ShipmentStatus
import app.order.events.OrderDetailState
import app.product2.AccessoryGroup
import app.order.list.OrderProductsListViewState
import app.common2.StringResolver
import app.reviewlink.ReviewLinkFactory
import supportblock.SupportBlockItem
import app.ui.state2.TextViewState
import textutil.formatForDisplay
import textutil.hasText

/**
 * Two ReviewLinkFactory instances reach this class, one directly and one inside dependencies.
 * Order line rows use the one in dependencies, and shipped delivery items use the direct one.
 */
class OrderDetailViewStateMapper(
  private val dateFormatter: DateFormatter,
  private val priceFormatter: CurrencyFormatter,
  private val stringProvider: StringResolver,
  private val htmlFormatter: ImageUrlBuilder,
  private val interactor: xk2,
  private val orderStatusMapper: OrderStatusMapper,
  private val featureToggles: FeatureFlagProvider,
  private val accessoriesMapper: ViewStateMapper,
  private val dependencies: OrderDetailMapperDependencies,
  private val deliveryMapper: ReviewLinkFactory,
  private val deviceInfo: AppThemeProvider
) {

  /**
   * Every section comes from order, except that orderLine drives only the accessories block and
   * its title. accessoryGroups and hasError are passed through to the result.
   */
  fun buildViewState(
    order: Order,
    orderLine: OrderLine,
    accessoryGroups: List<AccessoryGroup>,
    hasError: Boolean
  ): OrderDetailState.OrderDetailContent {
    val orderId = order.orderId
    val summary = order.summary
    val delivery = order.delivery
    val orderLines = order.orderLines
    val orderStatus = order.status

    val products = OrderProductsListViewState(
      orderLines.map { line ->
        val productImage = line.primaryImageId?.let {
          ResourceOrUrl.UrlRef(dependencies.priceFormatter.productThumbnailUrl(it))
        }
        // This is the unit sales price including VAT, formatted to two decimals by String.format
        // in the default locale, so 19.5 becomes "19.50", or "19,50" in a comma locale.
        val price = PriceViewState.Buying(
          String.format("%.2f", line.salesPriceIncVat.toDouble()),
          null
        )
        // The invoice button appears only when this line has its own invoice URL.
        val downloadInvoiceButton = line.invoiceUrl?.let {
          LinkButtonViewState(
            TextViewState.StringResource(R.string.order_detail_download_invoice),
            it
          )
        }
        // The review link depends only on the order-level status, so every row in one order gets a
        // link built from the same input, whatever the line.
        val reviewButton = dependencies.deliveryMapper.createReviewLink(orderStatus)
        OrderProductViewState(
          line.productId,
          line.name,
          productImage,
          price,
          reviewButton,
          downloadInvoiceButton,
          line.quantity
        )
      }
    )

    // The whole delivery section is null when the order has no delivery, and a missing delivery
    // also makes showFaq false below.
    val deliveryViewState = if (delivery != null) {
      val shipmentStatus = delivery.status
      val tracking = delivery.tracking
      val carrier = delivery.carrier
      val deliveryId = delivery.id
      val deliveryDate = dateFormatter.format(delivery.date)
      // Shipment statuses not listed here map to Unknown through the else branch.
      val status = when (shipmentStatus) {
        ShipmentStatus.CREATED -> DeliveryStatusViewState.Created
        ShipmentStatus.PAID -> DeliveryStatusViewState.Paid
        ShipmentStatus.PACKING -> DeliveryStatusViewState.Packing
        ShipmentStatus.OUT_FOR_DELIVERY -> DeliveryStatusViewState.OutForDelivery
        ShipmentStatus.DELIVERED -> DeliveryStatusViewState.Delivered
        ShipmentStatus.DELETED -> DeliveryStatusViewState.Deleted
        else -> DeliveryStatusViewState.Unknown
      }
      // Prefer the carrier name, otherwise fall back to the formatted carrier code
      val carrierName = carrier?.name?.takeIf { it.hasText() }
        ?: carrier?.code?.takeIf { it.hasText() }?.formatForDisplay()
      // The description is dropped, not shown empty, when it has no text.
      val carrierDescription = carrier?.description?.takeIf { it.hasText() }
      // A delivered shipment keeps showing status info until the delivery is closed. Any other
      // status shows it unless tracking exists and is finished, so OUT_FOR_DELIVERY with no
      // tracking gives true.
      val showStatusInfo = when (shipmentStatus) {
        ShipmentStatus.DELIVERED -> !delivery.isClosed
        else -> !(tracking != null && tracking.isFinished)
      }
      // Track and trace appears only when the tracking URL has text; isActive is passed on as a
      // nullable flag.
      val trackAndTrace = tracking?.url.takeIf { it.hasText() }?.let {
        TrackAndTraceViewState(tracking?.isActive, it)
      }
      val shippedProducts = OrderProductsListViewState(
        delivery.items.map { item ->
          val itemImage = ResourceOrUrl.UrlRef(item.imageUrl)
          // Item prices arrive as strings. A null or unparsable price gives no price at all, and a
          // valid one is multiplied by quantity, so "12.5" with quantity 2 shows "25.00", unlike
          // the unit price in the order line rows above.
          val itemPrice = item.price?.toDoubleOrNull()?.let {
            PriceViewState.Buying(String.format("%.2f", it * item.quantity), null)
          }
          val downloadInvoiceButton = item.invoiceUrl?.let {
            LinkButtonViewState(
              TextViewState.StringResource(R.string.order_detail_download_invoice),
              it
            )
          }
          val reviewButton = deliveryMapper.createReviewLink(orderStatus)
          OrderProductViewState(
            item.productId,
            item.name,
            itemImage,
            itemPrice,
            reviewButton,
            downloadInvoiceButton,
            item.quantity
          )
        }
      )
      DeliveryViewState(
        deliveryId,
        status,
        showStatusInfo,
        deliveryDate,
        carrierName,
        carrierDescription,
        trackAndTrace,
        shippedProducts
      )
    } else {
      null
    }

    val orderDate = dateFormatter.format(order.orderedAt)
    // Each address is null when the summary or that address is missing, but the wrapper is created
    // even when both are null.
    val invoiceAddress = summary?.invoiceAddress?.let {
      OrderAddressViewState.AddressViewState(it.line1, it.line2, it.line3)
    }
    val deliveryAddress = summary?.deliveryAddress?.let {
      OrderAddressViewState.AddressViewState(it.line1, it.line2, it.line3)
    }
    val addresses = OrderAddressViewState(invoiceAddress, deliveryAddress)

    // A missing delivery cost shows the free delivery string, and isDeliveryFree comes from the
    // same null check so the two agree. A null summary also counts as free.
    val deliveryCost = summary?.deliveryCost?.let { priceFormatter.format(it, CurrencyFormat.COMMERCIAL) }
      ?: stringProvider.getString(R.string.order_detail_amount_delivery_cost_free)
    val isDeliveryFree = summary?.deliveryCost == null
    // Additional costs stay null when absent rather than showing zero.
    val additionalCosts = summary?.additionalCosts?.let { priceFormatter.format(it, CurrencyFormat.COMMERCIAL) }
    val totalPrice = priceFormatter.format(order.totalPrice, CurrencyFormat.COMMERCIAL)
    // The cancel button exists only for cancellable orders and uses the secondary variant.
    val cancelButton = if (order.isCancellable) {
      ButtonModel(
        OrderAmountItem.ButtonType(ButtonModel.Variant.SECONDARY),
        text = stringProvider.getString(R.string.order_detail_cancel_order)
      )
    } else {
      null
    }

    val invoiceUrls = order.invoiceUrls
    // Each invoice URL gets one enabled button, labelled from the plural resource with its 1-based
    // position and the total count: the second of three invoices passes 2 and 3. With no URLs,
    // ifEmpty swaps in a single disabled button with a null URL.
    val invoices = invoiceUrls.mapIndexed { index, invoiceUrl ->
      OrderInvoiceItem.Invoice(
        orderId,
        invoiceUrl,
        ButtonModel(
          OrderInvoiceItem.ButtonType(0),
          text = stringProvider.getQuantityString(
            index + 1,
            R.plurals.order_detail_download_invoice,
            invoiceUrls.size
          )
        )
      )
    }.ifEmpty {
      // No invoices yet: show a single disabled button
      listOf(
        OrderInvoiceItem.Invoice(
          orderId,
          null,
          ButtonModel(
            OrderInvoiceItem.ButtonType(0),
            text = stringProvider.getString(R.string.order_detail_invoice_after_shipping),
            state = ButtonModel.State.DISABLED
          )
        )
      )
    }
    // The final flag is true only when the order status is DELIVERED.
    val amountSummary = OrderAmountItem.Summary(
      orderId,
      deliveryCost,
      additionalCosts,
      isDeliveryFree,
      totalPrice,
      cancelButton,
      invoices,
      orderStatus == OrderStatus.DELIVERED
    )

    // Only lines with support articles are kept, and ifEmpty turns an empty result into null so
    // the whole support block disappears instead of rendering empty. Article images are resolved
    // through htmlFormatter.
    val supportBlock = orderLines.filter { it.hasSupportArticles }.ifEmpty { null }?.let { lines ->
      OrderSupportBlockViewState(
        lines.map { line ->
          val articles = line.articles
          SupportBlockItem.ProductArticles(
            line.productId,
            line.name,
            articles.map { article ->
              OrderSupportBlockArticleViewState(
                article.id,
                article.title,
                article.description,
                article.url,
                htmlFormatter.getImageUrl(article.imageId)
              )
            }
          )
        }
      )
    }

    // The reference puts a fixed prefix before the order id, so order 123 becomes "GOB123".
    val orderReference = "GOB$orderId"
    val productName = orderLine.name
    // Accessories are mapped for the single orderLine argument only. Its name goes both into the
    // formatted section title and in as the product name, and the page origin is set to order
    // detail.
    val accessories = accessoriesMapper.map(
      orderLine.productId,
      accessoryGroups,
      stringProvider.getFormattedString(R.string.order_detail_product_accessories_categories_title, productName),
      CtaLinkViewState(textRes = R.string.view_all, icon = null),
      productName,
      PageOrigin.ORDER_DETAIL
    )
    // Pickup waiting is read from the order status, not the shipment status.
    val isPickupWaiting = orderStatus == OrderStatus.PICKUP_WAITING
    // The FAQ content is built whenever the delivery carries FAQ items, whatever showFaq says.
    // showFaq also needs the feature flag and an open delivery, so the state can hold FAQ data
    // that is not meant to be shown.
    val faq = delivery?.faqItems?.let { items ->
      OrderDetailFaqViewState(
        items.map { GarvoDexItem(it.question, it.answer, null) }
      )
    }
    val showFaq = featureToggles.isEnabled(FeatureFlag.ENABLE_FAQ_IN_ORDER_DETAILS) &&
      delivery != null && !delivery.isClosed
    // The theme is read once at build time, so a theme change shows only after the state is built
    // again.
    val appTheme = deviceInfo.themeSource.getTheme()

    // Arguments are positional, so reordering them here or in OrderDetailContent would silently
    // swap values of the same type, such as the booleans.
    return OrderDetailState.OrderDetailContent(
      orderId,
      products,
      deliveryViewState,
      orderDate,
      amountSummary,
      supportBlock,
      faq,
      addresses,
      showFaq,
      hasError,
      orderReference,
      accessories,
      isPickupWaiting,
      null,
      appTheme
    )
  }
}
