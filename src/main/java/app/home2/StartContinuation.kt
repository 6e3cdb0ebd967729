/*
 * Sets isReady on every conversation flow emission and stays suspended while the flow is
 * collected.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeViewModel

internal suspend fun HomeViewModel.startContinuation() {
    urlRepository.conversationFlow.collect {
        isReady = true
    }
}
