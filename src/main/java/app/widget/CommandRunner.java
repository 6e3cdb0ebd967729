/*
 * A no-argument callback: variant 0 dismisses its PropertyTypes host's sheet and returns true, and
 * any other variant sends DatePickerDialogDismissRequested to a listener and returns Unit.
 */
package app.widget;

import energy.insights.presentation.InsightsEvent;
import kotlin.Unit;

public final class CommandRunner implements oj1.a_2 {
    public final Object host;
    public final int switching_field;

    public CommandRunner(int i, Object obj) {
        this.switching_field = i;
        this.host = obj;
    }


    @Override
    public final Object f() {
        switch (this.switching_field) {
            case 0:
                ((PropertyTypes) this.host).sheet.dismiss();
                return Boolean.TRUE;
            default:

                Unit unit = Unit.INSTANCE;
                oj1.l_2 listener = (oj1.l_2) this.host;
                listener.j(InsightsEvent.DatePickerDialogDismissRequested.INSTANCE);
                return unit;
        }
    }
}
