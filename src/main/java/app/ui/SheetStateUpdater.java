/*
 * Copies three captured inset values onto the sheet when invoked, overwriting the content, handle
 * and window insets it held before.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetStateUpdater implements Function0 {
    public final Identified sheet;

    public final app.sheet.SheetInsets contentInsets;

    public final app.sheet.SheetInsets handleInsets;

    public final app.sheet.SheetInsets windowInsets;
    public SheetStateUpdater(Identified sheet, app.sheet.SheetInsets contentInsets, app.sheet.SheetInsets handleInsets, app.sheet.SheetInsets windowInsets) {
        this.sheet = sheet;
        this.contentInsets = contentInsets;
        this.handleInsets = handleInsets;
        this.windowInsets = windowInsets;
    }
    @Override
    public Object invoke() {
        Identified sheet = this.sheet;
        // No other state changes, and invoking it twice with the same captured values leaves the
        // sheet as it was after the first call.
        sheet.contentInsets = contentInsets;
        sheet.handleInsets = handleInsets;
        sheet.windowInsets = windowInsets;
        return Unit.INSTANCE;
    }
}
