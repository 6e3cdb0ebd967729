package app.ui.composables;

/**
 * Returns 0 for any input.
 */
public final class ZeroIndexLambda implements oj1.l_2 {
    @Override // oj1.l_2
    public final Object j(Object obj) {
        pj1.k_2.h((wo.e_2) obj, "it");
        return 0;
    }
}
