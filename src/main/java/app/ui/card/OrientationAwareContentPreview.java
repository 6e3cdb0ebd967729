/*
 * Function2 that calls ContentList with the section, both content lambdas, the click handler and
 * the modifier stored at construction, taking only the composer from its caller.
 */
package app.ui.card;

import textutil.ComposeUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import model.ContentSection;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class OrientationAwareContentPreview implements Function2 {
    public final ContentSection model;
    public final Function3 landscapeContent;
    public final Function3 portraitContent;
    public final Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Flags from the original call. invoke ORs in 1 before updateChangedFlags, so the value passed
     * in always has bit 0 set; for example, 6 becomes 7.
     */
    public final int changed;
    public OrientationAwareContentPreview(ContentSection model, Function3 landscapeContent, Function3 portraitContent, Function1 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.model = model; this.landscapeContent = landscapeContent; this.portraitContent = portraitContent; this.onClick = onClick; this.modifier = modifier; this.changed = changed;
    }
    @Override public final Object invoke(Object p, Object q) {
        Composer composer = (Composer) p; Integer flag = (Integer) q; flag.getClass();
        int flags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ContentListKt.ContentList(this.model, this.landscapeContent, this.portraitContent, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
