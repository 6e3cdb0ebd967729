/*
 * Turns a screen's view state into a fixed Firebase screen name and logs it as a "screen_view"
 * event. The name comes from one large when over the state: most branches test the type with `is`,
 * and the bare-name branches test equality. WebViewScreen and ThankYouScreen take the name from
 * the state's own screenName. Several states share one name, and any state without a branch is
 * logged as "screen_no_longer_supported_in_firebase". Exactly one event is logged per call, so
 * every screen state is reported.
 */
package app.analytics3

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent

import app.di3.ScreenTracker
import app.executor.BaseItemViewState
import app.screen.*
import screenview.AnalyticsScreen

/**
 * The analytics instance is private and is used only to log the screen_view event below.
 */
class FirebaseScreenTracker(private val analytics: FirebaseAnalytics) : ScreenTracker {

    override fun trackScreen(screen: BaseItemViewState) {
        // Branches are checked from top to bottom and the first match wins. So if a state
        // satisfies two `is` checks, the earlier branch decides its name, and reordering them can
        // change what is logged.
        val analyticsScreen = when (screen) {
            is HomeScreen -> AnalyticsScreen("home")
            is SearchScreen -> AnalyticsScreen("search")
            is ShoppingCartScreen -> AnalyticsScreen("shopping_cart")
            is CheckoutScreen -> AnalyticsScreen("checkout")
            is WishListScreen -> AnalyticsScreen("wish_list")
            is AccountScreen -> AnalyticsScreen("account")
            is ProductScreen -> AnalyticsScreen("product_page")
            is SubscriptionProductScreen -> AnalyticsScreen("subscription_page")
            is SecondChanceProductScreen -> AnalyticsScreen("second_chance_page")
            is ProductDescriptionScreen -> AnalyticsScreen("product_description")
            is ProductRenbeBexDefaultScreen -> AnalyticsScreen("filtering__overview")
            is ProductSpecificationsDefaultScreen -> AnalyticsScreen("filtering__explanation")
            is AssortmentScreen -> AnalyticsScreen("assortment")
            is CategoriesScreen -> AnalyticsScreen("categories")
            is AccessoriesScreen -> AnalyticsScreen("accessories")
            is AccessoryGroupScreen -> AnalyticsScreen("accessory_group")
            is DarkModeSettingsScreen -> AnalyticsScreen("dark_mode_settings")
            is AccountLocaleSelectionScreen -> AnalyticsScreen("account__locale_selection")
            is OnboardingLocaleSelectionScreen -> AnalyticsScreen("onboarding__locale_selection")
            is MyInformationScreen -> AnalyticsScreen("my_information")
            is MyDiscountsScreen -> AnalyticsScreen("my_discounts")
            is ProductSpecificationsScreen -> AnalyticsScreen("product_specification_list")
            is TelveVexSpecificationsScreen -> AnalyticsScreen("product_specification_list")
            is ProductReviewListScreen -> AnalyticsScreen("product_review_list")
            is OrderHistoryScreen -> AnalyticsScreen("order_history")
            is CancelOrderInformationScreen -> AnalyticsScreen("cancel_order_information")
            is OrderDetailScreen -> AnalyticsScreen("order_detail")
            is ElnoNoScreen -> AnalyticsScreen("shared_wish_list")
            is NotificationPreferencesScreen -> AnalyticsScreen("notification_preferences")
            is OnboardingNotificationPreferencesScreen -> AnalyticsScreen("onboarding_notification_preferences")
            is ARCameraOptInScreen -> AnalyticsScreen("ar_camera_opt_in")
            is ARPresetsScreen -> AnalyticsScreen("ar_presets")
            is ARForTelevisionsScreen -> AnalyticsScreen("ar_for_televisions")
            is WebViewScreen -> AnalyticsScreen(screen.screenName)
            is StoreInformationScreen -> AnalyticsScreen("store_information")
            is StoreDetailInformationScreen -> AnalyticsScreen("store_detail_information")
            is FullGalleryScreen -> AnalyticsScreen("full_screen_gallery")
            is InTheStoreScreen -> AnalyticsScreen("in_the_store")
            is QrCameraOptInScreen -> AnalyticsScreen("qr_camera_opt_in")
            is QrScanningScreen -> AnalyticsScreen("qr_scanning_screen")
            is InstallationServiceExplScreen -> AnalyticsScreen("installation_service_explanation")
            is ChoiceExplScreen -> AnalyticsScreen("cb_choice_more_info")
            is LocationPermissionScreen -> AnalyticsScreen("location_permission")
            is OnboardingLoginScreen -> AnalyticsScreen("onboarding_login")
            is WriteReviewScreen -> AnalyticsScreen("write_review")
            is CheckDeliveryRegionScreen -> AnalyticsScreen("check_delivery_region")
            is UnspecifiedScreen -> AnalyticsScreen("unknown")
            is VisitReasonScreen -> AnalyticsScreen("store_visit_reason")
            is VisitNameScreen -> AnalyticsScreen("store_visit_name")
            is DordeLioScreen -> AnalyticsScreen("store_visit_detail_confirmation")
            is ProductRenbeBexScreen -> AnalyticsScreen("support_hub")
            is ThankYouScreen -> AnalyticsScreen(screen.screenName)
            is LorveTecScreen -> AnalyticsScreen("store_visit_product_type")
            is PickUpOrderScreen -> AnalyticsScreen("store_visit_pick_up_order")

            // Energy
            EnergyProfileOverviewScreen -> AnalyticsScreen("app_energy_profile_overview_page")
            // The bare names in this group are compared by equality, so only that exact value
            // matches. ProductScreenDefault reports the same page name as
            // EnergyProfileOverviewScreen above.
            ProductScreenDefault -> AnalyticsScreen("app_energy_profile_overview_page")
            // This is the only state here mapped to the insights page name.
            LanvoLiaScreen -> AnalyticsScreen("app_energy_insights_page")
            EnergySelectContractScreen -> AnalyticsScreen("my_telmetix_energy_select_contract_page")
            // Both contract-selection states report one shared name, so their views cannot be told
            // apart in the logged event.
            EnergyContractSelectionScreen -> AnalyticsScreen("my_telmetix_energy_select_contract_page")
            is ProductDescriptionDefaultScreen -> AnalyticsScreen("app_energy_charging_home_page")
            // Like the other bare names, this branch compares by equality and not by type.
            ProductBaseDefault -> AnalyticsScreen("app_energy_charging_schedule_page")

            is SecondarySearchScreen -> AnalyticsScreen("search")
            is ViewContextScreen -> AnalyticsScreen("view_context")
            // This is another equality match on a single value, and the screen name is fixed.
            SelectToggleScreen -> AnalyticsScreen("select_toggle")
            is ChatScreen -> AnalyticsScreen("customer_service_conversational_contact_wizard")
            else -> AnalyticsScreen("screen_no_longer_supported_in_firebase")
        }
        // The ktx logEvent builder adds each param() call as an event parameter, and then logs the
        // event under the name "screen_view".
        analytics.logEvent("screen_view") {
            // The name comes only from the when above, so every call sends a non-default or
            // fallback name here.
            param("screen_name", analyticsScreen.name)
            // The value is the string "true", not a boolean, and it is sent with every screen view
            // this tracker logs.
            param("tracking_firebase", "true")
        }
    }
}
