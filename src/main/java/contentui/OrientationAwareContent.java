/*
 * Lays out a content item's entries as a sequence of fixed-width cards inside a scope whose
 * receiver must be a LayoutMarker. For each entry it reuses one remembered no-op string callback,
 * sizes the card from the current configuration's screen width, then hands the entry, the
 * selection callback and the modifier to ContentCards.card.
 */
package contentui;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import contentcard.ContentCards;

import contentdata.ContentEntry;

import contentstate.Content;

import ui.layout.lambda.g1_2;

import app.functions2.j_2;

import oj1.l_2;
import oj1.q_2;

import app.layout.LayoutMarker;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OrientationAwareContent implements q_2 {
    public final Content.ContentItem content;
    public final l_2 onItemSelected;

    public OrientationAwareContent(Content.ContentItem contentItem, l_2 onItemSelected) {
        this.content = contentItem;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object r(Object scope, Object composerArg, Object changed) {
        LayoutMarker layoutMarker = (LayoutMarker) scope;
        j_2 composer = (j_2) composerArg;
        ((Integer) changed).getClass();
        Intrinsics.checkNotNullParameter(layoutMarker, "$this$OrientationAwareLayout");
        for (ContentEntry entry : this.content.items) {
            // When composer.A() returns j_2.a_2.a, a new NoOpStringCallback is made and passed to
            // composer.s; any other returned value is used as the callback.
            Object remembered = composer.A();
            if (remembered == j_2.a_2.a) {
                remembered = new NoOpStringCallback();
                composer.s(remembered);
            }
            l_2 callback = (l_2) remembered;
            // Each entry takes about 81% of the screen width
            float width = ((Configuration) composer.r(AndroidCompositionLocals_androidKt.a_6)).screenWidthDp * 0.8106667F;
            androidx.compose.ui.e_2 modifier = androidx.compose.foundation.layout.f_2.a(androidx.compose.foundation.layout.j_2.o(androidx.compose.ui.e_2.a_2.b,
                    width), g1_2.Max);
            ContentCards.card(entry, this.onItemSelected, callback, modifier, composer, 384, 0);
        }
        return Unit.INSTANCE;
    }
}
