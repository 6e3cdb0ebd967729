/*
 * Keeps the user's one answer to a rating request, read back as one of four responses.
 */
package eu.telmetix.shop.presentation.checkout

interface RatingRequestStorage {
    fun saveResponse(response: RatingRequestResponse)
    fun getResponse(): RatingRequestResponse

    enum class RatingRequestResponse {
        NEVER_ASK_AGAIN, ASK_LATER, DONE, FIRST_TIME_ASKING
    }
}
