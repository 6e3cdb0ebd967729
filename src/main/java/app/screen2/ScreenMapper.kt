/*
 * Maps a screen view state to the page context that describes it, using one when expression over
 * the screen's type; screens that match no branch give null. Many screens share one context.
 * Product sub-screens build a ProductPageContext from their item id, with stock status
 * NO_STOCK_STATUS_AVAILABLE and page type OTHER. Several store screens build an AppQuincyContext
 * from their storeId. Ids passed to Integer.parseInt are strings, so a non-numeric or out-of-range
 * id throws NumberFormatException instead of returning null.
 */
package app.screen2

import app.executor.BaseItemViewState
import app.pagecontext.AccessoryOverviewPageContext
import app.pagecontext.AdviceOverviewContext
import app.pagecontext.AdvicePageContext
import app.pagecontext.AppQuincyContext
import app.pagecontext.CategoryContext
import app.pagecontext.CheckoutContext
import app.pagecontext.CustomerServiceConversationalContactWizardContext
import app.pagecontext.EmptyCartContext
import app.pagecontext.FilterPageContext
import app.pagecontext.HomePageContext
import app.pagecontext.InvoiceContext
import app.pagecontext.MyOrderDetailsPageContext
import app.pagecontext.NotificationsContext
import app.pagecontext.OnboardingIntroContext
import app.pagecontext.OnboardingLoginContext
import app.pagecontext.OnboardingNotificationContext
import app.pagecontext.OnboardingWelcomeContext
import app.pagecontext.OrderConfirmationContext
import app.pagecontext.OrderOverviewContext
import app.pagecontext.PaymentContext
import app.pagecontext.ProductAccessoriesContext
import app.pagecontext.ProductBaseDefaultContext
import app.pagecontext.ProductCompareContext
import app.pagecontext.ProductDefaultContext
import app.pagecontext.ProductDeliveryContext
import app.pagecontext.ProductDescriptionDefaultContext
import app.pagecontext.ProductPageContext
import app.pagecontext.ProductQuestionsContext
import app.pagecontext.ProductReviewListDefaultContext
import app.pagecontext.ProductRenbeBexContext
import app.pagecontext.ProfileOverviewContext
import app.pagecontext.QrScanningContext
import app.pagecontext.ReturnContext
import app.pagecontext.SearchPageContext
import app.pagecontext.SecondChancePageContext
import app.pagecontext.SettingsPrivacyContext
import app.pagecontext.ShoppingCartContext
import app.pagecontext.StoreLocatorContext
import app.pagecontext.StoreOverviewContext
import app.pagecontext.SubscriptionPageContext
import app.pagecontext.VisualPageContext
import app.pagecontext.WriteReviewPageContext
import app.screen.AccessoryListScreen
import app.screen.AccessoryOverviewScreen
import app.screen.AdviceArticleScreen
import app.screen.AdviceCategoryScreen
import app.screen.AdviceOverviewScreen
import app.screen.AdviceSearchScreen
import app.screen.CategoryListScreen
import app.screen.CategoryOverviewScreen
import app.screen.CategoryScreen
import app.screen.ChatScreen
import app.screen.CheckoutScreen
import app.screen.ChoiceExplScreen
import app.screen.TelveVexSpecificationsScreen
import app.screen.EmptyCartScreen
import app.screen.FilterScreen
import app.screen.FullGalleryScreen
import app.screen.HomeScreen
import app.screen.InstallationServiceExplScreen
import app.screen.InvoiceScreen
import app.screen.NotificationsScreen
import app.screen.OnboardingIntroScreen
import app.screen.OnboardingLoginScreen
import app.screen.OnboardingNotificationScreen
import app.screen.OnboardingWelcomeScreen
import app.screen.OrderConfirmationScreen
import app.screen.OrderDetailScreen
import app.screen.OrderOverviewScreen
import app.screen.Orientation
import app.screen.PaymentScreen
import app.screen.PickUpOrderScreen
import app.screen.ProductAccessoriesScreen
import app.screen.ProductBaseDefault
import app.screen.ProductCompareScreen
import app.screen.ProductDeliveryScreen
import app.screen.ProductDescriptionDefaultScreen
import app.screen.ProductDescriptionScreen
import app.screen.ProductQuestionsScreen
import app.screen.ProductReviewListDefaultScreen
import app.screen.ProductReviewListScreen
import app.screen.ProductScreen
import app.screen.ProductScreenDefault
import app.screen.ProductSpecificationsDefaultScreen
import app.screen.ProductSpecificationsScreen
import app.screen.ProductRenbeBexDefaultScreen
import app.screen.ProductRenbeBexScreen
import app.screen.LorveTecScreen
import app.screen.ProfileOverviewScreen
import app.screen.QrScanResultScreen
import app.screen.QrScannerScreen
import app.screen.ReturnOverviewScreen
import app.screen.ReturnScreen
import app.screen.SearchScreen
import app.screen.SecondChanceProductScreen
import app.screen.ShoppingCartScreen
import app.screen.StoreLocatorMapScreen
import app.screen.StoreLocatorScreen
import app.screen.StoreOverviewScreen
import app.screen.SubscriptionProductScreen
import app.screen.DordeLioScreen
import app.screen.VisitNameScreen
import app.screen.VisitReasonScreen
import app.screen.VisualDetailScreen
import app.screen.VisualScreen
import app.screen.WishListEvent
import app.screen.WriteReviewScreen
import shop.marker.PageContext

/**
 * The when tests its branches from top to bottom, so a screen that matches two branches, such as a
 * subtype of a listed type, gets the earlier context. In a branch like "is CategoryScreen,
 * CategoryOverviewScreen, CategoryListScreen" only the first condition is a type test; a name
 * without "is" is an equality check against that value. Example: a SecondChanceProductScreen with
 * productId "42" yields SecondChancePageContext(productId = 42, NO_STOCK_STATUS_AVAILABLE, OTHER),
 * while productId "4x" throws. ChatScreen gets a new context on each call, while most other
 * branches return a shared context or one built from the screen's fields.
 */
object ScreenMapper {
    /**
     * Maps a screen to its page context, or null when the screen has none.
     */
    fun toScreenState(screen: BaseItemViewState): PageContext? = when (screen) {
        is AccessoryOverviewScreen, AccessoryListScreen -> AccessoryOverviewPageContext(pageType = AccessoryOverviewPageContext.PageType.OTHER)
        is AdviceArticleScreen -> AdvicePageContext(articleId = screen.articleId, contentType = AdvicePageContext.PageType.OTHER)
        is AdviceOverviewScreen, AdviceCategoryScreen, AdviceSearchScreen -> AdviceOverviewContext
        is OnboardingWelcomeScreen -> OnboardingWelcomeContext
        is OnboardingIntroScreen -> OnboardingIntroContext
        is OnboardingNotificationScreen -> OnboardingNotificationContext
        is OnboardingLoginScreen -> OnboardingLoginContext
        is ProfileOverviewScreen -> ProfileOverviewContext
        is DordeLioScreen -> AppQuincyContext(storeId = screen.storeId)
        is VisitNameScreen -> AppQuincyContext(storeId = screen.storeId)
        is LorveTecScreen -> AppQuincyContext(storeId = screen.storeId)
        is PickUpOrderScreen -> AppQuincyContext(storeId = screen.storeId)
        is VisitReasonScreen -> AppQuincyContext(storeId = screen.storeId)
        is StoreOverviewScreen -> StoreOverviewContext
        is ProductSpecificationsDefaultScreen, ProductRenbeBexDefaultScreen -> FilterPageContext(pageType = FilterPageContext.PageType.OTHER)
        is HomeScreen -> HomePageContext(pageType = HomePageContext.HomePageContentType.OTHER)
        is CategoryScreen, CategoryOverviewScreen, CategoryListScreen -> CategoryContext
        is OrderOverviewScreen -> OrderOverviewContext
        is OrderDetailScreen -> MyOrderDetailsPageContext(orderId = screen.orderId.toInt())
        is ReturnScreen, ReturnOverviewScreen -> ReturnContext
        is InvoiceScreen -> InvoiceContext
        is ProductScreen -> ProductPageContext(
            productId = screen.productId.toInt(),
            stockStatus = ProductPageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = ProductPageContext.PageType.OTHER
        )
        is SubscriptionProductScreen -> SubscriptionPageContext(
            productId = screen.productId.toInt(),
            stockStatus = SubscriptionPageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = SubscriptionPageContext.PageType.OTHER
        )
        is ChoiceExplScreen -> ProductPageContext(
            productId = screen.itemId.toInt(),
            stockStatus = ProductPageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = ProductPageContext.PageType.OTHER
        )
        is FullGalleryScreen -> ProductPageContext(
            productId = screen.itemId.toInt(),
            stockStatus = ProductPageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = ProductPageContext.PageType.OTHER
        )
        is InstallationServiceExplScreen -> ProductPageContext(
            productId = Integer.parseInt(screen.itemId),
            stockStatus = ProductPageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = ProductPageContext.PageType.OTHER
        )
        is ProductDescriptionScreen -> ProductPageContext(
            productId = screen.itemId.toInt(),
            stockStatus = ProductPageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = ProductPageContext.PageType.OTHER
        )
        is ProductReviewListScreen -> ProductPageContext(
            productId = screen.itemId.toInt(),
            stockStatus = ProductPageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = ProductPageContext.PageType.OTHER
        )
        is ProductSpecificationsScreen -> ProductPageContext(
            productId = screen.itemId.toInt(),
            stockStatus = ProductPageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = ProductPageContext.PageType.OTHER
        )
        is TelveVexSpecificationsScreen -> ProductPageContext(
            productId = screen.itemId.toInt(),
            stockStatus = ProductPageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = ProductPageContext.PageType.OTHER
        )
        is WriteReviewScreen -> WriteReviewPageContext(
            productId = screen.itemId.toInt()
        )
        is ProductRenbeBexScreen -> ProductRenbeBexContext(productId = screen.itemId.toInt(), contentType = ProductRenbeBexContext.ProductSupportContentType.OTHER)
        is FilterScreen -> FilterPageContext(pageType = FilterPageContext.PageType.OTHER)
        is SearchScreen -> SearchPageContext(productsListType = SearchPageContext.SearchPageType.OTHER)
        is SecondChanceProductScreen -> SecondChancePageContext(
            productId = Integer.parseInt(screen.productId),
            stockStatus = SecondChancePageContext.StockStatus.NO_STOCK_STATUS_AVAILABLE,
            contentType = SecondChancePageContext.SecondChancePageType.OTHER
        )
        is ShoppingCartScreen -> ShoppingCartContext(customerType = ShoppingCartContext.CustomerType.CONSUMER)
        is EmptyCartScreen -> EmptyCartContext
        is CheckoutScreen -> CheckoutContext
        is PaymentScreen -> PaymentContext
        is OrderConfirmationScreen -> OrderConfirmationContext
        is QrScannerScreen, is QrScanResultScreen -> QrScanningContext
        is StoreLocatorScreen, StoreLocatorMapScreen -> StoreLocatorContext
        is VisualScreen, is VisualDetailScreen -> VisualPageContext(pageType = VisualPageContext.PageType.OTHER)
        is ProductAccessoriesScreen -> ProductAccessoriesContext
        is ProductScreenDefault -> ProductDefaultContext
        is ProductQuestionsScreen -> ProductQuestionsContext
        is ProductDeliveryScreen -> ProductDeliveryContext
        is ProductCompareScreen -> ProductCompareContext
        is ProductDescriptionDefaultScreen -> ProductDescriptionDefaultContext
        is ProductBaseDefault -> ProductBaseDefaultContext
        is ProductReviewListDefaultScreen -> ProductReviewListDefaultContext
        is Orientation -> VisualPageContext(pageType = VisualPageContext.PageType.OTHER)
        is NotificationsScreen -> NotificationsContext
        is WishListEvent -> SettingsPrivacyContext
        is ChatScreen -> CustomerServiceConversationalContactWizardContext()
        else -> null
    }
}
