/*
 * Predicate over AR session actions that yields true only for ScanningStarted. It rejects null
 * with a parameter check.
 */
package app.adapters2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import eu.telmetix.shop.augmentedreality.session.ARSessionAction;

public final class ScanningStatePredicate implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        ARSessionAction action = (ARSessionAction) p;
        Intrinsics.checkNotNullParameter(action, "it");
        return action instanceof ARSessionAction.ScanningStarted;
    }
}
