/*
 * Sends the account id and user properties to Firebase Analytics through the instance's a member.
 * The instance is fetched from the context on every call. Each property write is also recorded in
 * the app's AnalyticsLog.
 */
package app.analytics6

import android.content.Context
import app.analytics.UserPropertyData
import app.analyticslog.AnalyticsLog
import app.analyticslog.AnalyticsLogEntry
import app.identity.UserIdentifier
import com.google.android.gms.internal.measurement.r1_2
import com.google.android.gms.internal.measurement.v1_2
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseEventTracker(
    private val context: Context,
) : UserIdentifier {

    override fun setAccountId(accountId: String?) {
        val measurement = FirebaseAnalytics.getInstance(context).a
        // A null accountId is passed straight through; this method makes no check of its own.
        measurement.c(v1_2(measurement, accountId))
    }

    override fun setProperty(property: UserPropertyData) {
        val analytics = FirebaseAnalytics.getInstance(context)
        val key = property.key
        val value = property.value
        val measurement = analytics.a
        measurement.c(r1_2(measurement, null, key, value, false))
        // Logged after the c call, with the same key and value, so the log mirrors each property
        // that was set.
        AnalyticsLog.log(AnalyticsLogEntry.UserProperty(key, value))
    }
}
