/*
 * Factory that checks the instance is an InsightsFragment and returns a fresh
 * InsightsFragmentMembersInjector, whose constructor builds its whole view-model graph on each
 * create call.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.energy.insights.presentation.ui.InsightsFragment;

public final class InsightsFragmentInjectorFactory implements AndroidInjector.Factory {
    public final ActivityComponent activityComponent;
    public final AppComponent appComponent;

    public InsightsFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((InsightsFragment) instance).getClass();
        return new InsightsFragmentMembersInjector(appComponent, activityComponent);
    }
}
