/*
 * Returns a new so.g_2.b_2.a_2 built from 2.0f for any non-null wo.e_2 argument; a null argument
 * throws.
 */
package app.ui.composables;
import kotlin.jvm.internal.Intrinsics;

public final class ScaleFactorProvider implements oj1.l_2 {
    @Override // oj1.l_2
    public final Object j(Object obj) {
        Intrinsics.checkNotNullParameter((wo.e_2) obj, "it");
        return new so.g_2.b_2.a_2(2.0f);
    }
}
