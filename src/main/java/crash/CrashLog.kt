package crash

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records a throwable that could not even be logged as a non-fatal in Firebase Crashlytics.
 */
object CrashLog {
    fun log(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
}
