/*
 * Forwards events to the Facebook AppEventsLogger only while the settings flag is on, otherwise
 * dropping them. When the flag is on, whether a sum is given picks which logger overload runs.
 */
package apiclient

import android.os.Bundle
import analytics.IsFacebookAnalyticsEnabledUseCase
import com.facebook.appevents.AppEventsLogger

public class FacebookAnalytics(
    private val isFacebookAnalyticsEnabledUseCase: IsFacebookAnalyticsEnabledUseCase,
    private val logger: AppEventsLogger
) : AnalyticsLogger {

    override fun logEvent(event: String, params: Bundle?, sumToAggregate: Double?) {
        if (isFacebookAnalyticsEnabledUseCase.settings.isFacebookAnalyticsEnabled()) {
            // A null sum selects the overload that takes no value, so nothing is aggregated for
            // that event.
            if (sumToAggregate != null) {
                logger.logEvent(event, sumToAggregate, params)
            } else {
                logger.logEvent(event, params)
            }
        }
    }
}
