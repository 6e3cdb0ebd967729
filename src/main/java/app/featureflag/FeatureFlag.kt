/*
 * Enumerates the app's remote feature flags; each entry pairs a key string with an isABTest marker
 * that defaults to false. DefaultFeatureFlagProvider sends only the key to FeatureFlagService, so
 * the key, not the constant name, picks the remote flag. Renaming a constant is a local change,
 * while editing a key string makes the flag read a different remote entry. Several keys differ
 * from their constant names, so search by key when tracing a flag to its remote setup.
 */
package app.featureflag

/**
 * Ten entries set isABTest to true, and all others keep the default false.
 */
enum class FeatureFlag(val key: String, val isABTest: Boolean = false) {

    FORCED_UPDATE_VERSIONS("forced_update_versions"),
    ENGLISH_GERMAN_OPTION("english_german_option"),
    MULTI_REGION_CONSENT_SETTINGS_TEMP(
        "multi_region_consent_settings_temp_06052024"
    ),

    FEEDBACK_FORM_PROFILE("feedback_form_profile"),
    DETECT_INVALID_SESSION_ENABLED("detect_invalid_session_enabled"),

    CUSTOMER_FEEDBACK_RATING("customer_feedback_rating"),

    NOTIFICATIONS_OPT_IN("notifications_opt_in"),
    /**
     * This is the only entry that passes isABTest positionally rather than by name.
     */
    PRODUCT_CARD_WISHLIST_BUTTON("product_card_wishlist_button", true),
    DEEPLINK_FIREWALL("deeplink_firewall"),
    FACEBOOK_EVENTS_SDK("facebook_events_sdk_24072025"),
    CROSS_LOCALE_DEEPLINKS_TEMP("cross_locale_deeplinks_temp_11072025"),
    DEEPLINK_FIREWALL_UPDATE_2_TEMP(
        "deeplink_firewall_update_2_temp_09102025"
    ),
    EXTERNAL_SUPERGRAPH_ENABLED("external_supergraph_enabled"),
    HEMINGWAY_ARTICLE_NAVIGATION("hemingway_article_navigation"),
    SUPPORTED_SITEMAPNODE_RELATIVE_PATHS("supported_sitemapnode_relative_paths"),
    APP_THEME("app_theme"),
    /**
     * The key begins with enable_, unlike the constant name.
     */
    USE_BLACK_FRIDAY_CONFETTI("enable_black_friday_confetti"),
    BLACK_FRIDAY_ONBOARDING_NOTIFICATION_IMAGE_DESCRIPTION(
        "onboarding_notifications_image_and_description_variation",
        isABTest = true
    ),
    BLACK_FRIDAY_NOTIFICATION_IMAGE_DESCRIPTION(
        "bottom_sheet_notifications_image_and_description_variation",
        isABTest = true
    ),
    /**
     * The key, bottom_sheet_notifications_opt_in_black_friday, shares only black_friday with the
     * constant name.
     */
    BLACK_FRIDAY_PERIOD_STARTED_2025("bottom_sheet_notifications_opt_in_black_friday"),
    BLACK_FRIDAY_HOME_SCREEN_MODAL_DIALOG(
        "black_friday_home_screen_modal_dialog_temp_22102025",
        isABTest = true
    ),
    BLACK_FRIDAY_STOREFRONT_URL_PATH("black_friday_storefront_url_path"),

    ENABLE_LOGIN_DURING_ONBOARDING("enable_login_page_on_onboarding"),
    ENABLE_CONSENT_MODE_ONBOARDING("enable_consent_mode_on_onboarding_temp_07052024"),
    ONBOARDING_SKIP_LOCATION("skip_onboarding_location"),
    ONBOARDING_PUSH_OPT_INS_CTA("onboarding_push_opt_ins_cta", isABTest = true),

    HOME_ORDER("home_order"),
    HOME_LOGIN_USPS("home_login_usps"),
    SMALL_BANNER_RATIO("small_banner_ratio"),
    HIDE_USPS_PERM("hide_usps_perm"),
    HOME_PRODUCT_CARD_INFO("home_product_card_info"),
    HOME_MIGRATION_RECOMMENDED_ACCESSORIES_TEMP(
        "homepage_migration_recommended_accessories_temp_30012024"
    ),
    HOME_INSPIRATION_BANNERS("home_inspiration_banners"),
    NEW_MARKETING_BANNERS("new_marketing_banners_temp_18082025"),
    HOME_PROMOTIONAL_NOTIFICATIONS_OPT_IN(
        "home_promotional_notifications_opt_in",
        isABTest = true
    ),

    HIDE_USP_PRODUCT_PAGE("hide_product_page_usp"),
    PRODUCT_ACCESSORY_COMPATIBILITY("product_accessory_compatibility_variation"),
    COMPATIBILITY_WARNING_VARIATION("compatibility_warning_variation"),
    COMPATIBILITY_COMPATIBLE_INFO_VARIATION("compatibility_compatible_info_variation"),
    LIMITED_SPECIFICATIONS("limited_specifications"),
    MULTIPLE_PROMO_LABELS("multiple_promo_labels"),
    /**
     * The key uses waas where the constant says RENTING, so search for waas_selector_text when
     * tracing this flag.
     */
    RENTING_SELECTOR_TEXT("waas_selector_text"),
    GRAPHQL_MIGRATION_REGISTER_PRODUCT_VIEW_TEMP(
        "graphql_migration_register_product_view_temp_08032024"
    ),
    ENABLE_CURRENT_DEVICE_PRODUCT("enable_current_device_product", isABTest = true),

    /**
     * The key names a new product page entrance rather than segmentation.
     */
    SEGMENTABLE_PRODUCT_PAGE("new_product_page_entrance_11122024"),
    RESERVATION_PICK_UP_QUERY_UPDATE("reservation_pick_up_query_29012025"),
    ENABLED_PRODUCT_TYPES_FOR_SEGMENTATION(
        "segmentable_product_screen_temp_23012025",
        isABTest = true
    ),

    ENABLE_SEARCH_REDIRECT_STOREFRONT("enable_search_redirect_storefront"),
    SEGMENTS_SEARCH("segments_search"),
    SHOW_SECOND_CHANCE_OPTION_SEARCH("show_second_chance_option_in_search_result"),

    /**
     * The constant says compose while the key says filter screen redesign.
     */
    FILTER_COMPOSE_ENABLED("enable_filter_screen_redesign"),
    FILTER_OVERVIEW_CHECKBOX_VARIATION("filter_overview_checkbox_variation"),

    /**
     * There is one flag per country code, each read on its own, and the country code stays
     * uppercase in the key.
     */
    PAY_UPFRONT_ENABLED_NL("enable_pay_up_front_NL"),
    PAY_UPFRONT_ENABLED_DE("enable_pay_up_front_DE"),
    PAY_UPFRONT_ENABLED_BE("enable_pay_up_front_BE"),

    NOTIFICATIONS_ENTRANCE_VARIANT("notifications_entrance_variant", isABTest = true),
    ENABLE_FAQ_IN_ORDER_DETAILS("faq_in_order_detail"),

    IN_STORE_OPENING_HOURS_TEMP("in_store_opening_hours_temp_31102023"),
    STORE_OVER_VIEW_SEARCH_TEMP("store_over_view_search_temp_09122024"),
    QUINCY_STORES_OPENING_HOURS_CHECK_IN_TEMP(
        "quincy_stores_opening_hours_check_in_temp_08032024"
    ),
    ENABLE_ORDER_PICK_UP_IN_QUINCY("enable_order_pickup_in_quincy"),
    ENABLE_DIRECT_PURCHASE_INSTRUCTIONS("enable_direct_purchase_instructions"),
    QUINCY_MODULE_TEMP("quincy_module_temp_17072025"),

    ENERGY_DYNAMIC_PRICING_HOUR("dynamic_pricing_hour"),
    ENERGY_NOTICE_DETAILS("dynamic_energy_information_message"),
    ENERGY_INSIGHTS_HOME("energy_insights_home", isABTest = true),
    ENERGY_FREE_DRYING("energy_free_drying_temp_14082025"),

    CHECKOUT_MVI_REFACTOR("checkout_mvi_fragment_refactor"),
    CHAT_ENABLED("native_chat_enabled"),
    CHAT_CUSTOMER_SERVICE_CONTACT_DETAILS("chat_customer_service_contact_details"),

    STORE_DETAILS_SITEMAP("store_details_sitemap_temp_04032025"),
    STORE_DETAILS_EVENT_BLOCK("store_details_event_block_24042025"),

    /**
     * The key is in_the_store_features, which is broader wording than the constant IN_STORE.
     */
    IN_STORE("in_the_store_features"),
    CROSS_SELL_BOTTOM_SHEET("bottom_sheet_presentation_variation_crosssell"),
    IN_THE_STORE_AFTER_CHECK_IN("in_the_store_after_check_in"),

    STUDENT_PROMOTION("student_promotion_2025"),
    STUDENT_PROMOTION_APPLE_PRODUCTS("student_promotion_apple_products_2025"),
    STUDENT_PROMOTION_WINDOWS_PRODUCTS("student_promotion_windows_products_2025"),

    TRADE_IN_SUPPORTED_LANGUAGES("trade_in_supported_languages"),

    PRE_ORDER_PRODUCTS("pre_order_products_22092025"),

    WRITE_A_REVIEW_FEATURE("write_a_review_feature_12012026"),
    /**
     * This semicolon ends the entry list: new flags go above it, and any properties or functions
     * added to the enum must go below it.
     */
    ;
}
