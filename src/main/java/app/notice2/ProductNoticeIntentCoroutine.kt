/*
 * Handles product notice intents in the view model's scope. A link click logs the start of
 * navigation and opens the URL in a browser through the navigator. Any failure is caught and
 * logged together with the URL, and other intents are ignored.
 */
package app.notice2

import androidx.lifecycle.viewModelScope
import app.ui.confetti.openUrlInBrowser
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink
import kotlinx.coroutines.launch

internal fun ProductNoticeViewModel.handleIntent(intent: NoticeWithLink.NoticeWithLinkIntent) {
    viewModelScope.launch {
        when (intent) {
            is NoticeWithLink.NoticeWithLinkIntent.LinkClicked -> runCatching {
                logger.info("NavigationAction start: ProductNoticeViewModel")
                // If navigator has not been assigned yet, reading it throws, and runCatching turns
                // that into the logged failure.
                navigator.openUrlInBrowser(urlString = intent.linkUrl)
            }.onFailure {
                logger.logException(
                    message = "Error while handling a link clicked in the product notice view model " + intent.linkUrl,
                    exception = it,
                )
            }
            else -> Unit
        }
    }
}
