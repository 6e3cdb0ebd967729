/*
 * Ends the CreditsViewBase chain as a final class. It forwards its six constructor arguments
 * one-to-one by matching names, so it behaves exactly as the LoginWebViewClient set up there and
 * adds no members.
 */
package app.jaldeno.ui

import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.MetricReporter
import logging.Logger
import okhttp3.OkHttpClient

internal class LoginCreditsAdapter(
    context: OkHttpClient,
    logger: Logger,
    loggedInEventFlows: LoggedInEventFlows,
    featureFlagProvider: FeatureFlagProvider,
    logoutUser: LogoutUser,
    monitoring: MetricReporter
) : CreditsViewBase(
    context = context,
    logger = logger,
    loggedInEventFlows = loggedInEventFlows,
    featureFlagProvider = featureFlagProvider,
    logoutUser = logoutUser,
    monitoring = monitoring
)
