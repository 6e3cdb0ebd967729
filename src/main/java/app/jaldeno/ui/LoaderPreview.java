/*
 * Compose lambda that renders only renderCreditsColumn, the idle content, with flags
 * updateChangedFlags(1), and ignores its integer argument.
 */
package app.jaldeno.ui;

import textutil.ComposeUtils;
import kotlin.Unit;

public final class LoaderPreview implements oj1.p_2 {
    public LoaderPreview() {
    }

    @Override
    public final Object v(Object arg1, Object arg2) {
        n1.j_2 composer = (n1.j_2) arg1;
        ((Integer) arg2).intValue();

        LoginCreditsComposables.renderCreditsColumn(composer,
                ComposeUtils.updateChangedFlags(1));

        return Unit.INSTANCE;
    }
}
