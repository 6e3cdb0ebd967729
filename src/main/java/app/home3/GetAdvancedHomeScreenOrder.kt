/*
 * Fetches the home screen section order and, on success, drops ENERGY_ENTRANCE when the locale is
 * not a supported energy country. Failure and Empty are returned untouched, and a success is
 * rebuilt with only the filtered value.
 */
package app.home3

import energy.isSupportedEnergyCountry
import eu.telmetix.shop.common.Result
import locale.LocaleManager

/**
 * Gets the order of the advanced home screen
 */
class GetAdvancedHomeScreenOrder(
    private val repo: HomeScreenOrderRepository,
    private val localeProvider: LocaleManager
) {

    suspend operator fun invoke(): Result<List<HomeScreenSection>> {
        when (val sections = repo.fetchOrder()) {
            is Result.Failure, is Result.Empty -> return sections
            is Result.Success -> {
                val sanitizedList = if (localeProvider.isSupportedEnergyCountry()) {
                    sections.value
                } else {
                    // Energy feature entrance should not be displayed for unsupported countries
                    sections.value.toMutableList().apply {
                        // remove deletes only the first match and keeps the rest in order. For
                        // example, [USP, ENERGY_ENTRANCE, CATALOG] becomes [USP, CATALOG], and
                        // ENERGY_INSIGHTS_ENTRANCE stays.
                        remove(HomeScreenSection.ENERGY_ENTRANCE)
                    }
                }
                return Result.Success(
                    value = sanitizedList
                )
            }
        }
    }
}
