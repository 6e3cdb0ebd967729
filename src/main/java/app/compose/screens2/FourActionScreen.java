/*
 * Repeats DordeLioKt.DordeLioScreen with the captured state and four callbacks in constructor
 * order, using the caller's Composer and ignoring its int. The constructor's last int is never
 * stored.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.dordelio.DordeLioBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class FourActionScreen implements Function2 {
    public final DordeLioBlockState state;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;

    public FourActionScreen(DordeLioBlockState state, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, int unused) {
        this.state = state;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
    }

    @Override
    public final Object invoke(Object o, Object value) {
        Composer composer = (Composer) o;
        ((Integer) value).getClass();
        // No saved mask is merged here, so the flags always come from updateChangedFlags(1) alone.
        int changed = ComposeUtils.updateChangedFlags(1);
        DordeLioKt.DordeLioScreen(state, this.onFirst, this.onSecond, onThird, onFourth, composer, changed);
        return Unit.INSTANCE;
    }
}
