/*
 * Records through the promotions repository that the Black Friday modal was shown.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeViewModel

internal fun HomeViewModel.blackFridayModalShownContinuation() {
    promotionsRepository.markBlackFridayModalShown()
}
