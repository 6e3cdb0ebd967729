/*
 * Returns a new ConditionExplanationSubcomponentFactory on every get() and keeps no state.
 */
package app.injection;

import provider.Provider;

public final class ConditionExplanationFactoryProvider implements Provider<Object> {

    @Override
    public final Object get() {
        return new ConditionExplanationSubcomponentFactory();
    }
}
