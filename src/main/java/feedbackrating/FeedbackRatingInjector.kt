package feedbackrating

import app.injection.ActivityComponent
import dagger.android.AndroidInjector
import eu.telmetix.shop.feedback.ui.screen.bottomsheet.rating.FeedbackRatingBottomSheetFragment
import ratingviewmodel.FeedbackRatingViewModelFactory

/**
 * Fills the rating sheet's fields (`app/injection/FeedbackRatingSubcomponentFactory.java` makes it
 * from the activity's component): the app's tracker and its view model's factory over the app's
 * GraphQL client.
 */
class FeedbackRatingInjector(private val component: ActivityComponent) : AndroidInjector<FeedbackRatingBottomSheetFragment> {
    override fun inject(instance: FeedbackRatingBottomSheetFragment) {
        instance.tracker = component.parent.tracker()
        instance.viewModelFactory = FeedbackRatingViewModelFactory(component.parent.apiClientProvider.get())
    }
}
