/*
 * Two bodies share this class, chosen by kind. Kind 0 splits the long it.a into two floats, high
 * 32 bits first, and wraps them in a c0.r_2. Any other kind reduces an ARSessionViewState: a
 * placed TV is returned as is. Every other content becomes a SearchingSurface, which keeps its
 * label resource only if the content was already searching.
 */
package app.callbacks3;

import eu.telmetix.shop.augmentedreality.session.ARSessionViewState;
import kotlin.jvm.internal.Intrinsics;

/** Lambda captured in app/callbacks3 (kind: 0–1 lambdas). */
public final class AugmentedRealityLambda implements oj1.l_2 {
    public final int kind;

    public AugmentedRealityLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object p1) {
        switch (kind) {
            case 0: {
                f2.c_2 it = (f2.c_2) p1;
                // Example: a = 0x3F800000_40000000 yields (1.0f, 2.0f); the mask keeps only the
                // low 32 bits for the second float.
                return new c0.r_2(Float.intBitsToFloat((int) (it.a >>> 32)), Float.intBitsToFloat((int) (it.a & 4294967295L)));
            }
            default: {
                ARSessionViewState it = (ARSessionViewState) p1;
                Intrinsics.checkNotNullParameter(it, "oldState");
                ARSessionViewState.ViewContent viewContent = it.content;
                if (viewContent instanceof ARSessionViewState.ViewContent.TVPlaced) {
                    return it;
                }
                if (viewContent instanceof ARSessionViewState.ViewContent.SearchingSurface) {
                    return ARSessionViewState.copy(it, null, new ARSessionViewState.ViewContent.SearchingSurface(((ARSessionViewState.ViewContent.SearchingSurface) viewContent).labelTextRes), 7);
                }
                return ARSessionViewState.copy(it, null, new ARSessionViewState.ViewContent.SearchingSurface(null), 7);
            }
        }
    }

}
