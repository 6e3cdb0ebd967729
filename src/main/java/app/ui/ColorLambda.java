/*
 * Returns Colors.DEFAULT when mode is 0 and Unit for any other mode, so callers must know which
 * mode they built to read the result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ColorLambda implements Function0 {
    public final int mode;
    public ColorLambda(int mode) {
        this.mode = mode;
    }
    @Override
    public Object invoke() {
        switch (this.mode) {
        case 0: {
            float spacing = Toolbar.spacing;
            return Colors.DEFAULT;
        }
        default:
            break;
        }
        return Unit.INSTANCE;
    }
}
