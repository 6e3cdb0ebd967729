/*
 * Composable lazy-list item body that first draws a divider and then the section footer with the
 * given composable content. The divider's modifier is built from the theme's 6x spacing. That
 * spacing is read through the component dimensions composition local, so a different provider
 * higher up changes the value.
 */
package app.belneza;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.belneza.BelneZaState.Content;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import lazy.layout.ComposableContent;
import androidx.compose.foundation.lazy.LazyItemScope;

import textutil.Divider;

public final class SpacedItemContent implements Function3 {
    public final ComposableContent $content;
    public final Content $section;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope2 = (LazyItemScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(lazyItemScope2, "$this$item");
        // When this is false, the divider and footer from the last composition are kept unchanged.
        if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            float f5 = ((ComponentDimens) composer2.consume(ComponentDimensDefaults.localDimens)).getSpace6x();
            float f6 = f5;
            Divider.render(androidx.compose.foundation.layout.j_2.d(Modifier.Companion, f6), composer2);
            // The 0 flags leave footerSection to compare the section and content itself.
            ComparisonSection.footerSection(this.$section, this.$content, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public SpacedItemContent(Content content, ComposableContent composableContent) {
        this.$section = content;
        this.$content = composableContent;
    }
}
