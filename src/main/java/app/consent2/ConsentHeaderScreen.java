/*
 * Re-invokes ConsentRow with the captured checkbox state, text resource id, click callback and
 * flags, so one consent row can be composed again.
 */
package app.consent2;

import textutil.ComposeUtils;

import app.checkbox.CheckboxViewState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ConsentHeaderScreen implements Function2 {
    public final CheckboxViewState checkbox;
    public final int textRes;
    public final Function0 onClick;
    public final int changed;

    public ConsentHeaderScreen(CheckboxViewState checkboxViewState, int i, Function0 function0, int i2) {
        this.checkbox = checkboxViewState;
        this.textRes = i;
        this.onClick = function0;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored flags get their lowest bit set before adjustment. For example, 2 becomes 3.
        ConsentsScreenKt.ConsentRow(this.checkbox, this.textRes, this.onClick, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
