package home;

import app.common2.ObservableFlag;
import delegation.DelegatingProvider;
import di.ValueProvider;

/**
 * Holds the lazy holder and the observable flag that the container wires into it.
 */
public final class FlagFactory {
    public final DelegatingProvider lazyHolder;
    public final ValueProvider<ObservableFlag> observableFlag;

    public FlagFactory(DelegatingProvider lazyHolder, ValueProvider<ObservableFlag> observableFlag) {
        this.lazyHolder = lazyHolder;
        this.observableFlag = observableFlag;
    }
}
