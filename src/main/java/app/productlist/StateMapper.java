/*
 * Reducer that discards the current ViewState and always returns the Loading singleton.
 */
package app.productlist;

import kotlin.jvm.functions.Function1;

public final class StateMapper implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ViewState it = (ViewState) object;
        return ViewState.Loading.INSTANCE;
    }
}
