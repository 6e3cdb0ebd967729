/*
 * Models login and account-creation interactions as a sealed hierarchy and turns each one into an
 * AnalyticsEvent through the companion mapper. Callers build a subclass instance and pass it to
 * LoginEventMapper.toAnalyticsEvent, which picks a fixed event name and a parameter map for that
 * subclass. SubFeature supplies the snake_case strings that some events carry. The mapper keeps no
 * state, so calls can happen in any order, and the same input always gives the same name and
 * params.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Sealed so the mapper's when can cover every subclass. Because that when is used as an
 * expression, adding a subclass without a matching branch fails to compile.
 */
sealed class LoginEvent : Marker {
    /**
     * A singleton with no payload, matched by the mapper's is check.
     */
    object SkipLogin : LoginEvent()

    /**
     * The login event whose SubFeature reaches the output, sent as the enum's value string.
     */
    data class ClickLoginIntentionButton(
        val subFeature: SubFeature
    ) : LoginEvent()

    data class ClickAccountCreationIntentionButton(val content: String?, val subFeature: SubFeature) : LoginEvent()

    data class SelectEmailConfirm(val status: String?) : LoginEvent()

    data class SelectEmailOptin(val content: String?) : LoginEvent()

    data class DeselectEmailOptin(val content: String?) : LoginEvent()

    data class SendPasswordRequest(val status: String?) : LoginEvent()

    data class SendPasswordReset(val status: String?) : LoginEvent()

    /**
     * Unlike most siblings, all three fields here are non-null Strings.
     */
    data class FillInEmailOrPassword(val inputField: String, val status: String, val subFeature: String) : LoginEvent()

    data class SelectContinueWithoutLogin(val status: String?) : LoginEvent()

    data class SelectCreateAccount(val content: String?, val subFeature: SubFeature) : LoginEvent()

    data class ClickCreateAccount(val status: String?) : LoginEvent()

    data class ClickLoginButton(val subFeature: SubFeature) : LoginEvent()

    data class SelectPasswordForgotten(val subFeature: SubFeature) : LoginEvent()

    data class ClickLogoutButton(val subFeature: SubFeature) : LoginEvent()

    data class SelectShowPassword(val content: String?, val subFeature: SubFeature) : LoginEvent()

    /**
     * Named companion, so callers can write either LoginEvent.toAnalyticsEvent(e) or
     * LoginEvent.LoginEventMapper.toAnalyticsEvent(e).
     */
    companion object LoginEventMapper {

        /**
         * A pure mapping: each branch builds a new AnalyticsEvent from a fixed name, a mapOf of
         * params (null values keep their key) and a positional Boolean that is true only for
         * ClickLoginIntentionButton here. Several subclasses share the name "click" or
         * "select_content" and differ only by feature, sub_feature or content, so anything
         * grouping these events must read those params.
         */
        fun toAnalyticsEvent(event: LoginEvent): AnalyticsEvent = when (event) {
            is SkipLogin -> {
                // sub_feature is sent as an explicit null key rather than left out, so this map
                // has three entries.
                AnalyticsEvent(
                    name = "skip",
                    params = mapOf(
                        "sub_feature" to null,
                        "skip_value" to "maybe_later",
                        "feature" to "login"
                    ),
                    false
                )
            }

            is ClickLoginIntentionButton -> {
                // Example: ClickLoginIntentionButton(SubFeature.WISHLIST) yields name "login" with
                // feature=login and sub_feature=wishlist, and passes true as the Boolean argument.
                AnalyticsEvent(
                    name = "login",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to event.subFeature.value
                    ),
                    true
                )
            }

            is SelectEmailConfirm -> {
                // status may be null, and the key is still present with a null value.
                AnalyticsEvent(
                    name = "select_email_confirm",
                    params = mapOf(
                        "feature" to "login",
                        "status" to event.status
                    ),
                    false
                )
            }

            is SelectEmailOptin -> {
                // Shares content "email_optin" with DeselectEmailOptin, so only the event name
                // tells opting in from opting out.
                AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to null,
                        "content" to "email_optin"
                    ),
                    false
                )
            }

            is DeselectEmailOptin -> {
                AnalyticsEvent(
                    name = "deselect_content",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to null,
                        "content" to "email_optin"
                    ),
                    false
                )
            }

            is SendPasswordRequest -> {
                AnalyticsEvent(
                    name = "send_password_request",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to null
                    ),
                    false
                )
            }

            is SendPasswordReset -> {
                // sub_feature is fixed to "forgot_password" here, while SendPasswordRequest sends
                // a null sub_feature.
                AnalyticsEvent(
                    name = "send_password_reset",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to "forgot_password",
                        "status" to event.status
                    ),
                    false
                )
            }

            is FillInEmailOrPassword -> {
                // inputField and status go in unchanged, so an empty string is sent as an empty
                // string.
                AnalyticsEvent(
                    name = "filling_in_email_or_password",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to "login_window_email",
                        "input_field" to event.inputField,
                        "status" to event.status
                    ),
                    false
                )
            }

            is SelectContinueWithoutLogin -> {
                AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to "login_window_email",
                        "content" to "continue_without_login",
                    ),
                    false
                )
            }

            is SelectCreateAccount -> {
                // Has the same name and content keys as the other "select_content" events, but
                // feature is "create_account", which separates it from the login ones.
                AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "create_account",
                        "sub_feature" to "login_window_email",
                        "content" to "create_account",
                    ),
                    false
                )
            }

            is ClickAccountCreationIntentionButton -> {
                AnalyticsEvent(
                    name = "click",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to null,
                        "content" to "create_account_header"
                    ),
                    false
                )
            }

            is ClickCreateAccount -> {
                // Differs from SelectCreateAccount by the name "click" and by also carrying
                // status.
                AnalyticsEvent(
                    name = "click",
                    params = mapOf(
                        "feature" to "create_account",
                        "sub_feature" to "login_window_email",
                        "content" to "create_account",
                        "status" to event.status
                    ),
                    false
                )
            }

            is ClickLoginButton -> {
                // Content "login_header" tells this click apart from the "create_account_header"
                // click.
                AnalyticsEvent(
                    name = "click",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to null,
                        "content" to "login_header"
                    ),
                    false
                )
            }

            is SelectPasswordForgotten -> {
                AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to null,
                        "content" to "forgot_password"
                    ),
                    false
                )
            }

            is ClickLogoutButton -> {
                // The only branch whose params have no "feature" key, so the map holds a single
                // entry.
                AnalyticsEvent(
                    name = "click",
                    params = mapOf(
                        "sub_feature" to "logout"
                    ),
                    false
                )
            }
            
            is SelectShowPassword -> {
                AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "login",
                        "sub_feature" to "login_window_email",
                        "content" to "show_password"
                    ),
                    false
                )
            }
        }
    }

    /**
     * Each constant's value is the lowercase string written into params. Change value, not the
     * constant name, to alter what is sent.
     */
    enum class SubFeature(val value: String) {
        BUSINESS_JOURNEY("business_journey"),
        BUSINESS_JOURNEY_HEADER("business_journey_header"),
        EMPTY_SHOPPING_CART("empty_shopping_cart"),
        EMPTY_WISHLIST("empty_wishlist"),
        ENERGY("energy"),
        FOOTER("footer"),
        HEADER("header"),
        HEADER_ACCOUNT_CREATION("header_account_creation"),
        HOME("home"),
        NUDGE_CUSTOMER_SERVICE_HOMEPAGE("nudge_customer_service_homepage"),
        ONBOARDING("onboarding"),
        PREVIOUSLY_VIEWED("previously_viewed"),
        PROFILE("profile"),
        SHOPPING_CART("shopping_cart"),
        WISHLIST("wishlist"),
        CHATBOT("chatbot")
    }
}
