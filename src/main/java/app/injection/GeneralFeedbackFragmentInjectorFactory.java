/*
 * Creates a new GeneralFeedbackInjector per general feedback fragment, passing only the activity
 * component.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.feedback.ui.screen.general.GeneralFeedbackFragment;

public final class GeneralFeedbackFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent activityComponent;

    public GeneralFeedbackFragmentInjectorFactory(AppContainer appComponent, AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        GeneralFeedbackFragment generalFeedbackFragment = (GeneralFeedbackFragment) fragment;
        // A null fragment fails here with NullPointerException, and a fragment of another type
        // fails with ClassCastException on the cast above.
        generalFeedbackFragment.getClass();
        return new GeneralFeedbackInjector(activityComponent);
    }
}
