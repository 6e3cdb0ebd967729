package app.adapters2;

import app.functions3.Function1;
import app.jvm.Intrinsics;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;

public final class ScanningStatePredicate implements Function1 {
    @Override // app.functions3.Function1
    public final Object invoke(Object p) {
        // Passes only ScanningStarted actions; a null action throws rather than evaluating to
        // false.
        ARSessionAction action = (ARSessionAction) p;
        Intrinsics.checkNotNullParameter(action, "it");
        return action instanceof ARSessionAction.ScanningStarted;
    }
}
