/*
 * Creates an ExplanationSheetNavigatorImpl from the environment config and the ExplanationSheet
 * held by the instance factory.
 */
package app.explanation;

import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet;

import app.config.EnvironmentConfig;
import app.injection.BuildConfigProvider;
import javax.inject.Provider;
import provider.InstanceFactory;
import provider.InstanceProvider;

public final class ExplanationSheetProvider implements InstanceProvider {
    public final Provider<EnvironmentConfig> provider;
    public final InstanceFactory owner;

    public ExplanationSheetProvider(BuildConfigProvider arg0, InstanceFactory factory) {
        provider = arg0;
        owner = factory;
    }

    /**
     * Builds a new navigator and fetches the config anew on every call; SheetViewModelProvider
     * calls this once for each view model it makes.
     */
    @Override
    public final Object get() {
        // owner.instance must hold an ExplanationSheet, or this cast throws.
        return new ExplanationSheetNavigatorImpl((EnvironmentConfig) provider.get(), (ExplanationSheet) owner.instance);
    }
}
