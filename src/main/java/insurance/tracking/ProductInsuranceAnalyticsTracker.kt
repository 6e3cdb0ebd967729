package insurance.tracking

/**
 * Tracks the product page's insurance block, as `insurance.analytics.InsuranceAnalyticsTracker`
 * implements it. The block's handler (`velravo.VelraVoActionHandler`) calls it by the names of the
 * clicks it tracks; each sends the event that the tracker sends for it.
 */
interface ProductInsuranceAnalyticsTracker {
    fun trackMoreInformation()

    fun trackProductPage()

    fun trackCompletePlan()

    fun trackDetailsView()

    fun trackAltavanClicked() = trackDetailsView()

    fun trackCustomerServiceClicked() = trackProductPage()

    fun trackExplanationClicked() = trackCompletePlan()

    fun trackReadMoreClicked() = trackMoreInformation()
}
