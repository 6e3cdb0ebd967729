/*
 * Predicate over home screen sections, true only for promotional push notification variants A and
 * B and false for every other section.
 */
package app.home2

import eu.telmetix.shop.presentation.home.HomeViewModel
import app.home3.HomeScreenSection

internal class PromotionalPushVariantCheck(private val viewModel: HomeViewModel) : (HomeScreenSection) -> Boolean {
    override fun invoke(section: HomeScreenSection): Boolean {
        return section == HomeScreenSection.PROMOTIONAL_PUSH_NOTIFICATION_VARIANT_A ||
            section == HomeScreenSection.PROMOTIONAL_PUSH_NOTIFICATION_VARIANT_B
    }
}
