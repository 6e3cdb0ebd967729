package apiclient

import android.os.Bundle
import app.factories.IsFacebookAnalyticsEnabledUseCase
import uc.o_2

public class FacebookAnalytics(
    private val isFacebookAnalyticsEnabledUseCase: IsFacebookAnalyticsEnabledUseCase,
    private val logger: o_2
) : AnalyticsLogger {

    override fun logEvent(event: String, params: Bundle?, sumToAggregate: Double?) {
        // The enabled flag is checked on every call, so nothing is sent while it is off.
        if (isFacebookAnalyticsEnabledUseCase.repository.isEnabled()) {
            // A non-null sum picks the overload that also carries the value.
            if (sumToAggregate != null) {
                logger.a.d(event, sumToAggregate, params)
            } else {
                logger.a.e(event, params)
            }
        }
    }
}
