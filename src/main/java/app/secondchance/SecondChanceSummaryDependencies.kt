/*
 * Groups eight collaborators into one immutable holder with no behavior of its own, so they can be
 * handed over as a single argument; each is a reference fixed at construction.
 */
package app.secondchance

import config.ConfigurationProvider
import app.datetime.DateFormatter
import delivery.DeliveryMapper
import app.textselection.ImageLoader
import locale.LocaleManager
import ui.mapping.DependencyHolder
import app.model.ModelHolder
import reviewrating.state.ReviewRatingHolder

class SecondChanceSummaryDependencies(
    val configuration: ConfigurationProvider,
    val productRepository: DeliveryMapper,
    val imageGalleryPresenter: ModelHolder,
    val summaryPresenter: DependencyHolder,
    val fenmeLioPresenter: ReviewRatingHolder,
    val analyticsTracker: LocaleManager,
    val promotionTracker: DateFormatter,
    val resourceProvider: ImageLoader
)
