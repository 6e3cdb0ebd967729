/*
 * Loads a report status over GraphQL: fetchReportStatus builds an EnergyCostsData query from its
 * arguments and runs it on the injected ApolloClient, returning the result untyped.
 */
package app.energy.profile2

import ab.ApolloClient
import com.apollographql.apollo3.api.Optional
import lk0.EnergyCostsData
import m50.execute

class ApolloReportStatusRepository(private val apolloClient: ApolloClient) : ReportStatusRepository {

    override suspend fun fetchReportStatus(
        locationId: String,
        reportPeriod: String,
        shouldGetCosts: Boolean,
        day: Int,
        month: Int,
        year: Int
    ): Any? {
        // The location id and period are wrapped in Optional.Present, so they are always sent; the
        // date and cost flag go in directly.
        val query = EnergyCostsData(
            energyLocationId = Optional.Present(locationId),
            reportPeriodType = Optional.Present(reportPeriod),
            day = day,
            month = month,
            year = year,
            shouldIncludeCosts = shouldGetCosts
        )
        return apolloClient.execute(query)
    }
}
