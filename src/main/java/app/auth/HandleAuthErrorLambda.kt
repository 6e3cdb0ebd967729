/*
 * Handles a 401 seen by a web view: it logs the URL and error body, reports a metric, then logs
 * the user out through the client's collaborators.
 */
package app.auth

import app.home.MetricEvent

class HandleAuthErrorLambda(
    private val client: AuthenticatedWebViewClient,
    private val url: String,
    private val errorResponse: String,
) {

    suspend operator fun invoke() {
        client.logger.error(
            message = "Gandalf - Web view received 401. Logging out the user.",
            extra = mapOf(
                "url" to url,
                "errorResponse" to errorResponse,
            ),
        )
        client.monitoring.report(MetricEvent.LogoutByUnauthorizedWebView)
        client.logoutUser.logoutUser()
    }
}
