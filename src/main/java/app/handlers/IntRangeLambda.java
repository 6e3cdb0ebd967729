/*
 * Two-argument function used three ways by selector. Selectors 0 and 1 turn scroll state into
 * saveable values, reading one int or a two-int list. Selector 2 renders ErrorContent with a
 * composer.
 */
package app.handlers;

import androidx.compose.runtime.Composer;

import app.functional.Lists;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.saver.SaveScope;
import app.scroll.ListScrollState;

import app.ui.error.ErrorContent;

import textutil.ComposeUtils;

public final class IntRangeLambda implements Function2 {

    public final int selector;

    // Ignores its argument and always selects the error content branch.
    public IntRangeLambda(int i) {
        this.selector = 2;
    }

    /**
     * The byte parameter only gives this constructor a distinct signature; the selector is taken
     * from i.
     */
    public IntRangeLambda(int i, byte b) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.selector) {
            case 0: {
                SaveScope saveScope = (SaveScope) first;
                // Returns the current int value, boxed as an Integer.
                return ((ScrollValueState) second).valueState.getIntValue();
            }
            case 1: {
                SaveScope saveScope = (SaveScope) first;
                // Order is fixed: index 0 holds firstState and index 1 holds secondState, so any
                // restore of this list must read them back in that order.
                Integer[] values = new Integer[2];
                ListScrollState listScrollState = (ListScrollState) second;
                values[0] = listScrollState.scrollPosition.firstState.getIntValue();
                values[1] = listScrollState.scrollPosition.secondState.getIntValue();
                return Lists.of(values);
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // The flags word is the constant 1 rather than a captured value.
                ErrorContent.render(composer, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

}
