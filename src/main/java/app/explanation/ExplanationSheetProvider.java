package app.explanation;

import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet;

import app.config.EnvironmentConfig;
import app.injection.BuildConfigProvider;
import provider.InstanceProvider;

/**
 * Makes a new navigator on each get(), combining the current environment config with the sheet
 * that the factory holds.
 */
public final class ExplanationSheetProvider implements InstanceProvider {
    public final qs.d_2<EnvironmentConfig> provider;
    public final qs.c_2 owner;

    public ExplanationSheetProvider(BuildConfigProvider arg0, qs.c_2 factory) {
        provider = arg0;
        owner = factory;
    }

    @Override
    public final Object get() {
        // owner.a must hold an ExplanationSheet, or this cast throws.
        return new ExplanationSheetNavigatorImpl((EnvironmentConfig) provider.get(), (ExplanationSheet) owner.a);
    }
}
