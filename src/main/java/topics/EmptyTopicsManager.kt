/*
 * Subclasses TopicsManager without overrides, so it behaves exactly like that base class.
 */
package topics

import android.annotation.SuppressLint
import platform.PlatformTopicsManager

@SuppressLint("NewApi", "ClassVerificationFailure")
class EmptyTopicsManager(topicsManager: PlatformTopicsManager) : TopicsManager(topicsManager)
