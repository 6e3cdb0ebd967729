/*
 * A composable body with no captured state that renders the filter error message. It ignores the
 * incoming changed value and always passes flags built from 7.
 */
package search.filter.view;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import eu.telmetix.shop.search.filter.compose.FilterComposablesKt;

import textutil.ComposeUtils;

import kotlin.Unit;

public final class FilterPreviewComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        FilterComposablesKt.ErrorMessage(composer, ComposeUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
