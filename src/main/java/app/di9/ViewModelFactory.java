/*
 * Builds VisitReasonViewModel instances through the view model's nested factory interface. Callers
 * pass two strings and a flag, and the remaining four constructor arguments come from the shared
 * DependencyBundle.
 */
package app.di9;

import store.chat.StoreChatActions;
import app.factory6.RepositoryQueryAdapter;
import app.featureflag.FeatureFlagProvider;
import logging.Logger;

public final class ViewModelFactory implements VisitReasonViewModel.VisitReasonViewModelFactory {
    public final DependencyBundle dependencies;

    public ViewModelFactory(DependencyBundle dependencyBundle) {
        this.dependencies = dependencyBundle;
    }

    @Override
    public final VisitReasonViewModel create(String first, String second, boolean flag) {
        DependencyBundle dependencyBundle = this.dependencies;
        // get runs on every provider at each create call, so each view model receives whatever the
        // providers return at that moment.
        return new VisitReasonViewModel(first, second, flag, (StoreChatActions) dependencyBundle.settingsProvider.get(), (Logger) dependencyBundle.lookupProvider.get(), (RepositoryQueryAdapter) dependencyBundle.analytics.get(), (FeatureFlagProvider) dependencyBundle.sessionProvider.get());
    }
}
