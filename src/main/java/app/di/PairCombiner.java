/*
 * Runs one of two actions chosen by kind, using two captured objects. Kind 0 returns a one-element
 * list that pairs an image fetcher factory with a class reference. Any other kind passes the
 * energy label state's click event to a callback and returns NoValue.INSTANCE.
 */
package app.di;

import collections.ListFactory;

import app.ui.energylabel.EnergyLabelViewState;

import fetching.ImageFetcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lang.NoValue;
import lang.ValuePair;

import reflection.ClassRef;

public final class PairCombiner implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from the field order: the two captured objects come first and kind
     * comes last.
     */
    public PairCombiner(Object o, Object o1, int i) {
        kind = i;
        first = o;
        second = o1;
    }

    @Override
    public final Object invoke() {
        // kind selects which of the merged lambda bodies runs
        switch (kind) {
            case 0:
                {
                    ImageFetcher.Factory factory = (ImageFetcher.Factory) this.first;
                    ClassRef type = (ClassRef) this.second;
                    return ListFactory.listOf(new ValuePair<>(factory, type));
                }
            default:
                {
                    ((Function1) this.first).invoke(((EnergyLabelViewState) this.second).clickEvent);
                    return NoValue.INSTANCE;
                }
        }
    }
}
