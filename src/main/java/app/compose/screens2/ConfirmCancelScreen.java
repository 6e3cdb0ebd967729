/*
 * Holds the arguments of one VisitDetailsContent call so the call can be repeated with a Composer
 * supplied by the caller. The caller's int argument is only unboxed and then ignored.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dordelio.DordeLioBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class ConfirmCancelScreen implements Function2 {
    public final DordeLioBlockState state;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final int changed;

    public ConfirmCancelScreen(DordeLioBlockState state, Function0 onConfirm, Function0 onCancel, int changed) {
        this.state = state;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object value) {
        Composer composer = (Composer) o;
        ((Integer) value).getClass();
        // ORing in 1 sets bit 0 of the saved mask before updateChangedFlags adjusts it. For
        // example, a saved 6 becomes 7 first.
        int changedFlags = ComposeUtils.updateChangedFlags(changed | 1);
        DordeLioKt.VisitDetailsContent(state, this.onConfirm, this.onCancel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
