/*
 * Captures two objects and a flags word so that a composable can be called later through the
 * composer-and-Integer function shape. Selector 0 forwards a Modifier and a Function1 to n20_2.a.
 * Any other selector renders a RichTextList from a StyledText and a List.
 */
package app.handlers;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.richtext.RichTextList;

import com.google.android.gms.internal.ads.n20_2;

import java.util.List;

import textutil.ComposeUtils;

import ui.text.StyledText;

public final class ComposableListLambda implements Function2 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * Takes flags first and selector second, the reverse of field order; passing them swapped
     * picks a different branch without any error.
     */
    public ComposableListLambda(int flags, int selector, Object first,
            Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed into flags before conversion, e.g. 0 becomes 1 and 4 becomes 5.
                n20_2.a(modifier, function1, composer, ComposeUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                StyledText collection = (StyledText) this.first;
                List list = (List) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RichTextList.render(collection, list, composer, ComposeUtils.changedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
