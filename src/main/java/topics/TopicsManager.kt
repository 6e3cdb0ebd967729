package topics

import adservices.BaseTopicsManager
import android.annotation.SuppressLint
import platform.PlatformGetTopicsResponse
import platform.PlatformTopicsManager

/**
 * TopicsManager whose request and response conversions are stubs.
 */
@SuppressLint("NewApi")
open class TopicsManager(topicsManager: PlatformTopicsManager) : BaseTopicsManager() {
    /**
     * Get the topics.
     *
     * @param request the request for getting topics
     */
    override suspend fun getTopics(request: GetTopicsRequest): GetTopicsResponse {
        // Conversion runs first, so a throwing conversion ends the call before any response
        // exists.
        convertRequest(request)
        // Every convertRequest implementation throws, so this is never reached.
        throw NullPointerException()
    }

    /**
     * Subclasses override this; every version shown throws.
     */
    open fun convertRequest(request: GetTopicsRequest) {
        throw RuntimeException("Stub!")
    }

    /**
     * Throws after allocating an unused list.
     */
    open fun convertResponse(response: PlatformGetTopicsResponse): GetTopicsResponse {
        ArrayList<Topic>()
        throw RuntimeException("Stub!")
    }
}
