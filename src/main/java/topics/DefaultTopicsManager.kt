/*
 * Overrides both conversions of TopicsManager with bodies that throw RuntimeException, so the
 * inherited getTopics fails inside convertRequest before reaching its own NullPointerException.
 */
package topics

import android.annotation.SuppressLint
import platform.PlatformGetTopicsResponse
import platform.PlatformTopicsManager

@SuppressLint("NewApi", "ClassVerificationFailure")
class DefaultTopicsManager(topicsManager: PlatformTopicsManager) : TopicsManager(topicsManager) {
    override fun convertRequest(request: GetTopicsRequest) {
        throw RuntimeException("Stub!")
    }

    override fun convertResponse(response: PlatformGetTopicsResponse): GetTopicsResponse {
        ArrayList<Topic>()
        throw RuntimeException("Stub!")
    }
}
