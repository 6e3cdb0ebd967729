/*
 * Declares an open LoginWebViewClient that subclasses can extend. Its constructor takes an
 * OkHttpClient named context and forwards all six arguments unchanged, mapping the flows,
 * feature-flag provider and metric reporter onto the parent's differently named parameters. It
 * adds no members of its own.
 */
package app.jaldeno.ui

import app.auth.LoginWebViewClient
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.MetricReporter
import logging.Logger
import okhttp3.OkHttpClient

internal open class CreditsViewBase(
    context: OkHttpClient,
    logger: Logger,
    loggedInEventFlows: LoggedInEventFlows,
    featureFlagProvider: FeatureFlagProvider,
    logoutUser: LogoutUser,
    monitoring: MetricReporter
) : LoginWebViewClient(
    httpClient = context,
    logger = logger,
    webViewLoginRedirectionNotifier = loggedInEventFlows,
    mireNorManager = featureFlagProvider,
    logoutUser = logoutUser,
    monitoring = monitoring
)
