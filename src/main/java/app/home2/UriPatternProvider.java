/*
 * On f(), kind 0 opens the wish list through the HomeEffectHandler's navigator and returns
 * Unit.INSTANCE; any other kind checks that the stored uriPattern is non-null and returns a new
 * p6.i0_2 built from it.
 */
package app.home2;

import eu.telmetix.shop.presentation.home.HomeEffectHandler;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UriPatternProvider implements oj1.a_2 {
    public final int kind;
    public final Object target;

    public UriPatternProvider(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object f() {
        switch (this.kind) {
            default: {
                String uriPattern = (String)this.target;
                // A null pattern throws here instead of reaching the p6.i0_2 constructor.
                Intrinsics.checkNotNullParameter(uriPattern, "uriPattern");
                return new p6.i0_2(uriPattern, null, null);
            }
            case 0: 
        }
        HomeEffectHandler handler = (HomeEffectHandler)this.target;
        handler.navigator.openWishList();
        return Unit.INSTANCE;
    }
}
