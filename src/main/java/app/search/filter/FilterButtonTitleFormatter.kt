/*
 * Builds the filter button's label from whether any facet is selected and from the result count.
 */
package app.search.filter

import android.content.res.Resources
import eu.telmetix.shop.R
import app.locale3.LocaleFormatter

class FilterButtonTitleFormatter(
    private val resources: Resources,
    private val formatter: LocaleFormatter
) {

    fun getButtonTitle(totalResultCount: Int, isAnyFacetSelected: Boolean): String {
        // With no facet selected, the count is ignored and the no-filter text is shown.
        return if (!isAnyFacetSelected) {
            resources.getString(R.string.filter_overview_button_title_no_filter_selected)
        } else {
            if (totalResultCount == 0) {
                resources.getString(R.string.filter_overview_button_no_results)
            } else {
                // With a selection and, say, 3 results, the plural form is chosen by the raw count
                // 3, while the text shows the locale-formatted count.
                resources.getQuantityString(
                    R.plurals.filter_overview_button,
                    totalResultCount,
                    formatter.formatCount(totalResultCount)
                )
            }
        }
    }
}
