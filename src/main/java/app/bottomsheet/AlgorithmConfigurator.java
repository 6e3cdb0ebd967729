/*
 * Holds two static string helpers and a listener that forwards a view-state change to its
 * observer; the three members share no state.
 */
package app.bottomsheet;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import app.view2.ViewState;

public final class AlgorithmConfigurator implements ViewState.Listener {
    public static String concatWithFlag(String prefix, String suffix, boolean flag) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Adds the key-to-class mapping on the provider first, then returns prefix joined to suffix;
     * the returned text does not depend on the registration.
     */
    public static String registerAlgorithm(String key, String className, String prefix, String suffix, ConfigurableProvider provider) {
        provider.addAlgorithm(key, className);
        prefix = prefix + suffix;
        return prefix;
    }

    @Override
    public void onChange(ViewState.Observer observer, ViewState state, boolean flag) {
        observer.accept(state);
    }
}
