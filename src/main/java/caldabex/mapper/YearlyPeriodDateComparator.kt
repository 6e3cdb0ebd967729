/*
 * Orders yearly period responses by year, ascending; compareValues puts a null year before any
 * non-null one.
 */
package caldabex.mapper

import eu.telmetix.shop.stories.data.service.responses.caldabex.YearlyPeriodResponse

class YearlyPeriodDateComparator : Comparator<YearlyPeriodResponse> {
    override fun compare(
        thisResponse: YearlyPeriodResponse,
        otherResponse: YearlyPeriodResponse
    ): Int = compareValues(thisResponse.year, otherResponse.year)
}
