package feedbacktrigger

/**
 * The actions after which the rating feedback sheet may open; [referrer] names the action to the
 * screens it opens.
 */
enum class FeedbackTrigger(val referrer: String) {
    CALCULATE_TRADE_IN_VALUE("calculate_trade_in_value"),
    PLACE_VIRTUAL_TV_AR("place_virtual_tv_ar"),
}
