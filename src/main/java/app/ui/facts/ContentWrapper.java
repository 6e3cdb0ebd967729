/*
 * Defers FactSloganComposables.FactSlogan until a Composer arrives, passing along the stored
 * slogan data, modifier and enabled flag.
 */
package app.ui.facts;

import androidx.compose.ui.Modifier;

import app.factslogan.FactSloganData;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ContentWrapper implements Function2 {
    public final FactSloganData state;
    public final Modifier modifier;
    public final boolean enabled;
    public final int width;
    public final int height;

    public ContentWrapper(FactSloganData state, Modifier modifier, boolean enabled, int width, int height) {
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    @Override public final Object invoke(Object o, Object o2) {
        Composer p1 = (Composer) o;
        ((Number) o2).intValue();
        // width supplies the changed bits with bit 0 forced on, so 4 becomes 5. height is passed
        // unchanged as FactSlogan's last argument.
        int changed = ComposeUtils.updateChangedFlags(width | 1);
        FactSloganComposables.FactSlogan(state, modifier, enabled, p1, changed, height);
        return Unit.INSTANCE;
    }
}
