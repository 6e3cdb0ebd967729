/*
 * Bundles four collaborators into one constructor argument for store-detail code. The class only
 * stores them and adds no behaviour.
 */
package app.storedetail.service

import app.di2.ImageUrlBuilder
import app.providers4.WeekScheduleBuilder
import app.analytics.core.DistanceFormatter
import app.location2.LocationProvider

class StoreDetailDependencies(
    val analyticsTracker: ImageUrlBuilder,
    val consentManager: WeekScheduleBuilder,
    val priceFormatter: DistanceFormatter,
    val imageLoader: LocationProvider
)
