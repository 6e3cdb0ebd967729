/*
 * Overrides only convertRequest, which throws, so the inherited getTopics fails there before its
 * own NullPointerException.
 */
package topics

import android.annotation.SuppressLint
import platform.PlatformTopicsManager

@SuppressLint("NewApi", "ClassVerificationFailure")
class StubTopicsManager(topicsManager: PlatformTopicsManager) : TopicsManager(topicsManager) {
    override fun convertRequest(request: GetTopicsRequest) {
        throw RuntimeException("Stub!")
    }
}
