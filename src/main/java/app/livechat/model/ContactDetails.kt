package app.livechat.model

/**
 * What a bot error message shows: its text and the customer service number to call instead.
 */
data class ContactDetails(
    val message: String,
    val phoneNumber: String,
    val phoneNumberLink: String,
)
