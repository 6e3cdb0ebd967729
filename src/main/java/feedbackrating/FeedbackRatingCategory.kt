package feedbackrating

/**
 * What a rating is given for: the sheet's `feedbackRatingCategory` argument is an entry's name (the
 * catalog search sends its referrer's, home's `FeedbackTrigger`; the chat `DIGITAL_ASSISTANT`); its
 * [referrer] is the one the feedback is sent under.
 */
enum class FeedbackRatingCategory(val referrer: String) {
    CALCULATE_TRADE_IN_VALUE("calculate_trade_in_value"),
    PLACE_VIRTUAL_TV_AR("place_virtual_tv_ar"),
    DIGITAL_ASSISTANT("digital_assistant"),
}
