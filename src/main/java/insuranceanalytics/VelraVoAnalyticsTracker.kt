package insuranceanalytics

/** The insurance block's tracker under the handler's name (its provider answers an `InsuranceAnalyticsTracker`). */
typealias VelraVoAnalyticsTracker = insurance.tracking.ProductInsuranceAnalyticsTracker
