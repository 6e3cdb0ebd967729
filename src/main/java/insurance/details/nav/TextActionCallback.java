/*
 * Callback whose f passes the stored url string to onAction.j and returns Unit.
 */
package insurance.details.nav;

import kotlin.Unit;

public final class TextActionCallback implements oj1.a_2 {
    public final oj1.l_2 onAction;
    public final String url;


    /**
     * The constructor takes url first, the reverse of the field order.
     */
    public TextActionCallback(String url, oj1.l_2 onAction) {
        this.onAction = onAction;
        this.url = url;
    }


    @Override
    public final Object f() {
        this.onAction.j(this.url);
        return Unit.INSTANCE;
    }
}
