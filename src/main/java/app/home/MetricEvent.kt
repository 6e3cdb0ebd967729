/*
 * Lists fixed metric events, each a singleton data object that DatadogMetricRepository maps to its
 * own metric name and tags with platform and app version. LoginFlow.START and Login.STARTED return
 * the same LoginStart object, so all three report as one login start metric.
 */
package app.home

import app.executor.BaseItemViewState

internal sealed class MetricEvent : BaseItemViewState(), Metric
{

    data object AddToCartTap : MetricEvent()

    data object AddToCartSuccess : MetricEvent()

    data object AddToCartFailure : MetricEvent()

    data object ARModelLoadStart : MetricEvent()

    data object ARModelLoadSuccess : MetricEvent()

    data object ARModelLoadFailure : MetricEvent()

    data object LoginStart : MetricEvent()

    // The discounts screen's name for LoginStart.
    object LoginFlow { val START: MetricEvent get() = LoginStart }

    // The order detail's name for LoginStart.
    object Login { val STARTED: MetricEvent get() = LoginStart }

    data object LogoutByRefreshTokenFailure : MetricEvent()

    data object LogoutByRefreshTokenEmpty : MetricEvent()

    data object LogoutByUnauthorizedResponseWithValidToken : MetricEvent()

    data object LogoutByUnauthorizedResponseRetryFailure : MetricEvent()

    data object LogoutByUnauthorizedWebView : MetricEvent()

    data object Unauthorized : MetricEvent()

}
