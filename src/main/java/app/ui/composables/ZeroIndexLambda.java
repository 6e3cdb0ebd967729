/*
 * Returns 0 for any non-null wo.e_2 argument; a null argument fails the parameter check.
 */
package app.ui.composables;
import kotlin.jvm.internal.Intrinsics;

public final class ZeroIndexLambda implements oj1.l_2 {
    @Override // oj1.l_2
    public final Object j(Object obj) {
        Intrinsics.checkNotNullParameter((wo.e_2) obj, "it");
        return 0;
    }
}
