/*
 * Maps a page context, given as a PageContext marker type, to an analytics event made of a
 * snake_case event name and an optional parameter map. A caller passes a context to the nested
 * factory's single method. That method picks a branch by the context's runtime type and builds a
 * new GoogleAnalyticsContext. Some branches read properties of the matched context, such as a
 * content type value, item id, order id or store id. The rest fill their parameters with fixed
 * literals that never vary with the input. The factory holds no fields, so its calls need no
 * particular order.
 */
package app.pagecontext

import shop.marker.PageContext

/**
 * Immutable event description: name is the event name and params is the optional parameter map.
 * Map values may be of any type and may be null, as in the item_ids and conversation_id entries
 * built below. As a data class it is equal to another instance only when both name and params are
 * equal, so an instance with null params differs from one with an empty map. It is not itself a
 * PageContext, so fromPageContext cannot take one as input.
 */
public data class GoogleAnalyticsContext(
    public val name:String,
    public val params:Map<String, *>?,
)
{
    /**
     * Shorthand for events without parameters, which sets params to null rather than to an empty
     * map. Code reading params must therefore handle null for every name-only branch below. For
     * example, QrScanningContext gives name app_qr_scanning_page and params null.
     */
    public constructor(name:String) : this(name, null)


    /**
     * Singleton nested in the data class and called as
     * GoogleAnalyticsContext.GoogleAnalyticsContextFactory.fromPageContext(...). It has no fields,
     * so callers on different threads share no state through it, and each call depends only on its
     * argument.
     */
    public object GoogleAnalyticsContextFactory {
        // Builds a fresh GoogleAnalyticsContext on each call by testing pageContext against the
        // listed types. Parameter values come from two sources. One is properties of the matched
        // context, reached through Kotlin smart casts after the is check, such as
        // contentType.value, stockStatus.value, customerType.value, itemId, orderId or storeId.
        // The other is literals written into the branch, such as 0, false, null or empty strings.
        // Example: AppQuincyContext(storeId = "s1") gives name app_quincy and params
        // {store_id=s1}. HomePageContext(CATEGORY_PAGE) gives name home_page and params
        // {content_type=category_page}.
        public fun fromPageContext(pageContext:PageContext):GoogleAnalyticsContext {
            // The when expression tests branches top to bottom and returns the first match, so if
            // one listed type were a subtype of another, the branch written first would decide the
            // result. Object contexts such as OnboardingLoginContext are matched by type the same
            // way as class contexts. A PageContext not listed here falls through to else, which
            // returns an empty name with null params instead of failing. A new PageContext type
            // therefore needs its own branch here to produce a real event name. Maps built with
            // mapOf keep their keys in written order when iterated.
            return when(pageContext){
                is AccessoryOverviewPageContext -> GoogleAnalyticsContext(name ="accessory_overview_page", params=mapOf("content_type" to pageContext.contentType.value))
                is AddToCartPageContext -> GoogleAnalyticsContext(name = "add_to_cart_page", params = mapOf("item_id" to 0))
                is AdvicePageContext -> GoogleAnalyticsContext(name = "advice_page", params = mapOf("article_id" to pageContext.articleId, "related_item_id" to 0, "content_type" to pageContext.contentType.value))
                is AugmentedRealityContext -> GoogleAnalyticsContext(name = "app_augmented_reality_page")
                is EnergySyviTroContext -> GoogleAnalyticsContext(name = "app_energy_charging_schedule_page")
                is EnergyGeneralContext -> GoogleAnalyticsContext(name = "app_energy_general_page")
                is LanvoLiaPreferencesContext -> GoogleAnalyticsContext(name = "app_energy_insights_preferences_page")
                is AccountEnergyContext -> GoogleAnalyticsContext(name = "app_my_telmetix_energy")
                is AccountSelsaRioContext -> GoogleAnalyticsContext(name = "app_my_telmetix_energy_overview_page")
                is OnboardingCookieContext -> GoogleAnalyticsContext(name = "app_onboarding_cookie")
                is OnboardingLanguageContext -> GoogleAnalyticsContext(name = "app_onboarding_language")
                is OnboardingLocationContext -> GoogleAnalyticsContext(name = "app_onboarding_location")
                is OnboardingLoginContext -> GoogleAnalyticsContext(name = "app_onboarding_login")
                is OnboardingNotificationContext -> GoogleAnalyticsContext(name = "app_onboarding_notification")
                is ProfileOverviewContext -> GoogleAnalyticsContext(name = "app_profile_overview_page")
                is QrScanningContext -> GoogleAnalyticsContext(name = "app_qr_scanning_page")
                is AppQuincyContext -> GoogleAnalyticsContext(name = "app_quincy", params = mapOf("store_id" to pageContext.storeId))
                is SettingsPrivacyContext -> GoogleAnalyticsContext(name = "app_settings_privacy_page")
                is BasketPageContext -> throw NullPointerException()
                is CheckoutContext -> GoogleAnalyticsContext(name = "checkout")
                is CheckoutCassieProductPickingContext -> GoogleAnalyticsContext(name = "checkout_cassie_product_picking", params = mapOf("item_ids" to null, "conversation_id" to null))
                is CheckoutCassieProductScanningContext -> GoogleAnalyticsContext(name = "checkout_cassie_product_scanning", params = mapOf("item_ids" to null, "conversation_id" to null))
                is CheckoutCassieThankYouContext -> GoogleAnalyticsContext(name = "checkout_cassie_thank_you_page", params = mapOf("item_ids" to null, "conversation_id" to null))
                is CheckoutLoginContext -> throw NullPointerException()
                is CheckoutPaymentContext -> throw NullPointerException()
                is CheckoutShippingContext -> throw NullPointerException()
                is CheckoutSummaryContext -> throw NullPointerException()
                is CompareProductsContext -> throw NullPointerException()
                is ContactFormContext -> throw NullPointerException()
                is CorporatePageContext -> throw NullPointerException()
                is CustomerAccountContext -> throw NullPointerException()
                is CustomerReviewsContext -> throw NullPointerException()
                is CustomerServiceArticleContext -> throw NullPointerException()
                is CustomerServiceConversationalContactWizardContext -> GoogleAnalyticsContext(name = "customer_service_conversational_contact_wizard", params = mapOf("shortcut_flow" to false))
                is CustomerServiceHomeContext -> GoogleAnalyticsContext(name = "customer_service_home_page")
                is DeliveryInformationContext -> throw NullPointerException()
                is EmptyShoppingCartContext -> GoogleAnalyticsContext(name = "empty_shopping_cart")
                is FeedbackPageContext -> GoogleAnalyticsContext(name = "feedback_page")
                is FilterPageContext -> GoogleAnalyticsContext(name = "filter_page", params = mapOf("content_type" to pageContext.contentType.value))
                is HomePageContext -> GoogleAnalyticsContext(name = "home_page", params = mapOf("content_type" to pageContext.contentType.value))
                is InviteToPayAlreadyPaidOrderContext -> GoogleAnalyticsContext(name = "invite_to_pay_already_paid_page_order", params = mapOf("invite_to_pay_id" to 0))
                is InviteToPayErrorInvoiceContext -> GoogleAnalyticsContext(name = "invite_to_pay_error_page_invoice", params = mapOf("invite_to_pay_id" to 0))
                is InviteToPayErrorOrderContext -> GoogleAnalyticsContext(name = "invite_to_pay_error_page_order", params = mapOf("invite_to_pay_id" to 0))
                is InviteToPayExpiredInvoiceContext -> GoogleAnalyticsContext(name = "invite_to_pay_expired_page_invoice", params = mapOf("invite_to_pay_id" to 0))
                is InviteToPayExpiredOrderContext -> GoogleAnalyticsContext(name = "invite_to_pay_expired_page_order", params = mapOf("invite_to_pay_id" to 0))
                is InviteToPayInvoiceContext -> GoogleAnalyticsContext(name = "invite_to_pay_page_invoice", params = mapOf("invite_to_pay_id" to 0))
                is InviteToPayOrderContext -> GoogleAnalyticsContext(name = "invite_to_pay_page_order", params = mapOf("invite_to_pay_id" to 0))
                is InviteToPaySuccessfulPaymentInvoiceContext -> GoogleAnalyticsContext(name = "invite_to_pay_successful_payment_invoice", params = mapOf("invite_to_pay_id" to 0))
                is LoginPageContext -> throw NullPointerException()
                is AccountAddressBookContext -> GoogleAnalyticsContext(name = "my_telmetix_address_book_page")
                is AccountAppSettingsContext -> GoogleAnalyticsContext(name = "my_telmetix_app_settings_page")
                is AccountDiscountContext -> GoogleAnalyticsContext(name = "my_telmetix_discount_page")
                is AccountEnergyContractsContext -> GoogleAnalyticsContext(name = "my_telmetix_energy_contracts_page")
                is AccountEnergyMeterReadingsContext -> GoogleAnalyticsContext(name = "my_telmetix_energy_meter_readings_page")
                is AccountEnergyChargerCardsContext -> GoogleAnalyticsContext(name = "my_telmetix_energy_my_charger_cards_page")
                is AccountEnergySelectContractContext -> GoogleAnalyticsContext(name = "my_telmetix_energy_select_contract_page")
                is AccountOrderDetailsPageContext -> GoogleAnalyticsContext(name = "my_telmetix_order_details_page", params = mapOf("order_id" to pageContext.orderId))
                is AccountOrdersContext -> GoogleAnalyticsContext(name = "my_telmetix_orders_page")
                is AccountPersonalDetailsContext -> GoogleAnalyticsContext(name = "my_telmetix_personal_details_page")
                is AccountReturnDetailsContext -> GoogleAnalyticsContext(name = "my_telmetix_return_details_page", params = mapOf("cpc_id" to 0))
                is AccountReturnsContext -> GoogleAnalyticsContext(name = "my_telmetix_returns_page")
                is OrderStatusContext -> throw NullPointerException()
                is ProductPageContext -> GoogleAnalyticsContext(
                    name = "product_page",
                    params = mapOf("item_id" to pageContext.itemId, "stock_status" to pageContext.stockStatus.value, "content_type" to pageContext.contentType.value)
                )
                is ProductRenbeBexContext -> GoogleAnalyticsContext(name = "product_support_hub", params = mapOf("item_id" to pageContext.itemId, "content_type" to pageContext.contentType.value))
                is RepairSolutionContext -> GoogleAnalyticsContext(
                    name = "repair_solution_page",
                    params = mapOf("order_id" to 0, "item_ids" to null, "warranty_status" to null, "form_type" to null)
                )
                is ReturnsDetailsContext -> GoogleAnalyticsContext(
                    name = "returns_details_page",
                    params = mapOf("order_id" to 0, "item_ids" to null, "warranty_status" to null, "form_type" to null)
                )
                is ReturnsOrderSelectionContext -> GoogleAnalyticsContext(name = "returns_order_selection", params = mapOf("form_type" to null))
                is ReturnsProblemSelectionContext -> GoogleAnalyticsContext(
                    name = "returns_problem_selection",
                    params = mapOf("order_id" to 0, "item_ids" to null, "warranty_status" to null, "form_type" to null)
                )
                is ReturnsProductSelectionContext -> GoogleAnalyticsContext(name = "returns_product_selection", params = mapOf("order_id" to 0, "form_type" to null))
                is ReturnsSolutionSelectionContext -> GoogleAnalyticsContext(
                    name = "returns_solution_selection",
                    params = mapOf("order_id" to 0, "item_ids" to null, "warranty_status" to null, "form_type" to null)
                )
                is ReturnsThankYouContext -> GoogleAnalyticsContext(
                    name = "returns_thank_you_page",
                    params = mapOf("order_id" to 0, "item_ids" to null, "cpc_ids" to null, "warranty_status" to null, "form_type" to null)
                )
                is SearchPageContext -> GoogleAnalyticsContext(name = "search_page", params = mapOf("content_type" to pageContext.contentType.value))
                is SecondChancePageContext -> GoogleAnalyticsContext(
                    name = "second_chance_page",
                    params = mapOf("item_id" to pageContext.itemId, "stock_status" to pageContext.stockStatus.value, "content_type" to pageContext.contentType.value),
                )
                is ElnoNoContext -> GoogleAnalyticsContext(name = "shared_wishlist_page")
                is ShoppingCartContext -> GoogleAnalyticsContext(
                    name = "shopping_cart",
                    params = mapOf(
                        "item_ids" to "",
                        "is_b2b_on_credit_customer" to false,
                        "customer_type" to pageContext.customerType.value,
                        "is_subscription_flow" to false,
                        "is_preorder_flow" to false,
                        "is_insurance_flow" to false,
                        "is_installation_flow" to false,
                        "is_secondchance_flow" to false,
                        "is_discount_flow" to false,
                        "is_extendedwarranty_flow" to false,
                        "has_ecocheque_product" to false,
                    )
                )
                is StoreAppointmentContext -> GoogleAnalyticsContext(name = "store_appointment_page", params = mapOf("service_id" to null))
                is StoreOverviewContext -> GoogleAnalyticsContext(name = "store_overview_page")
                is StorePageContext -> GoogleAnalyticsContext(name = "store_page")
                is SubscriptionPageContext -> GoogleAnalyticsContext(
                    name = "subscription_page",
                    params = mapOf("item_id" to pageContext.itemId, "stock_status" to pageContext.stockStatus.value, "content_type" to pageContext.contentType.value)
                )
                is ThankYouPageContext -> throw NullPointerException()
                is TrackAndTraceAppDownloadContext -> GoogleAnalyticsContext(name ="track_and_trace_app_download_page", params = mapOf("order_id" to 0))
                is VacancyDetailContext -> GoogleAnalyticsContext(name = "vacancy_detail_page", params = mapOf("job_id" to null))
                is VisualPageContext -> GoogleAnalyticsContext(name = "visual_page", params = mapOf("brand_ids" to "", "product_type_ids" to "", "content_type" to pageContext.contentType.value))
                is WishlistPageContext -> GoogleAnalyticsContext(name = "wishlist_page")
                is WriteReviewPageContext -> GoogleAnalyticsContext(name = "write_review_page", params = mapOf("item_id" to pageContext.itemId))
                else -> GoogleAnalyticsContext("")
            }
        }
    }
}
