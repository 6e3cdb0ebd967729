/*
 * Adapts a ScanningStatePredicate to an RxJava Predicate. test rejects null input and unboxes the
 * result, so a null result throws NullPointerException and a non-Boolean one throws
 * ClassCastException.
 */
package app.adapters2;
import kotlin.jvm.internal.Intrinsics;

public final class ArSessionPredicate implements io.reactivex.rxjava3.functions.Predicate {
    public final ScanningStatePredicate predicate;

    public ArSessionPredicate(ScanningStatePredicate scanningStatePredicate) {
        this.predicate = scanningStatePredicate;
    }

    @Override
    public final boolean test(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "p0");
        return ((Boolean) this.predicate.j(obj)).booleanValue();
    }
}
