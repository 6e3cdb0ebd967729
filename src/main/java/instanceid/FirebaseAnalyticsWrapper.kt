package instanceid

import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.tasks.await

class FirebaseAnalyticsWrapper(private val firebaseAnalytics: FirebaseAnalytics) {
    /**
     * Analytics answers null when it keeps no instance id (collection off); that reads as "".
     */
    suspend fun getAppInstanceId(): String = firebaseAnalytics.appInstanceId.await() ?: ""
}
