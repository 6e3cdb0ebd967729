/*
 * Repeats DordeLioPresenter.renderContent for the captured state and callback with a Composer
 * supplied by the caller. The caller's int is unboxed and ignored.
 */
package app.compose.screens2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.dordelio.DordeLioBlockState;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class StateContentScreen implements Function2 {
    public final DordeLioPresenter mapper;
    public final DordeLioBlockState state;
    public final Function1 callback;
    public final int flags;

    public StateContentScreen(DordeLioPresenter mapper, DordeLioBlockState state, Function1 callback, int flags) {
        this.mapper = mapper;
        this.state = state;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object value) {
        Composer composer = (Composer) o;
        ((Integer) value).intValue();
        // Bit 0 of the saved flags is forced on before the update; for example, 0 becomes 1.
        int changed = ComposeUtils.updateChangedFlags(flags | 1);
        mapper.renderContent(this.state, callback, composer, changed);
        return Unit.INSTANCE;
    }
}
