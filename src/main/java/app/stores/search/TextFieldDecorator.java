/*
 * Decorates the stores search text field. Given the inner text field, it builds content padding
 * from spacingSmall, a clear icon and a trailing slot, then passes them to textFieldDefaults.b
 * together with the label, colours, icon and the shared search icon and trailing singletons. The
 * label string is also the text the clear icon checks, so the clear icon appears only while label
 * is non-empty.
 */
package app.stores.search;

import e2.n_2;
import app.ui.generated.l1_2;
import app.ui.generated.v9_2;
import ui.layout.lambda.b2_2;
import oj1.p_2;
import oj1.q_2;
import textfield.TextFieldSlotContent;
import app.theme12.ComponentDimens;
import theme.LocalComponentDimensKt;
import v1.g_2;
import kotlin.Unit;

public final class TextFieldDecorator implements q_2 {
    public final String label;
    public final i0.h_2 colors;
    public final l1_2 icon;
    public final oj1.l_2 onClear;
    public final n_2 focusState;

    public TextFieldDecorator(String label,
                       i0.h_2 textFieldLabelColors,
                       l1_2 textFieldIcon,
                       oj1.l_2 clearTextAction,
                       n_2 focusState) {
        this.label = label;
        this.colors = textFieldLabelColors;
        this.icon = textFieldIcon;
        this.onClear = clearTextAction;
        this.focusState = focusState;
    }

    @Override
    public final Object r(Object p1, Object p2, Object p3) {
        final n1.j_2 composer;
        int dirty;
        composer = (n1.j_2) p2;
        dirty = (Integer) p3;
        final p_2 innerTextField = (p_2) p1;
        // If bits 1 and 2 of dirty are both clear, one of them is set from
        // composer.C(innerTextField); for example, dirty 0 becomes 4 when C returns true and 2
        // when it returns false.
        if ((dirty & 6) == 0) {
            dirty |= composer.C(innerTextField) ? 4 : 2;
        }
        // With dirty 2 or 4, dirty & 19 is 2 or 4 and never 18, so the second argument is true. A
        // dirty of 18 would make it false.
        if (composer.q(dirty & 1, (dirty & 19) != 18)) {
            v9_2 textFieldDefaults = v9_2.a;
            b2_2 contentPadding = v9_2.d(
                    textFieldDefaults,
                    ((ComponentDimens) composer
                            .r(LocalComponentDimensKt.LocalComponentDimens)).getSpacingSmall(),
                    ((ComponentDimens) composer.r(LocalComponentDimensKt.LocalComponentDimens)).getSpacingSmall(),
                    5
            );
            // A new ClearTextIconContent wrapping focusState, label and onClear is built on each
            // pass and handed to g_2.c under its own key.
            v1.f_2 clearIcon = g_2.c(
                    -556236407,
                    new ClearTextIconContent(this.focusState, this.label, this.onClear),
                    composer
            );
            v1.f_2 trailingContent = g_2.c(
                    -133112827,
                    new TextFieldSlotContent(this.colors, this.icon),
                    composer
            );

            // The last argument merges dirty, shifted left three bits and masked by 112, with a
            // fixed value; for example, dirty 4 gives 32, so 906194336 is passed.
            textFieldDefaults.b(
                    this.label,
                    innerTextField,
                    this.colors,
                    StoresSearchBarSingletons.searchIconSlot,
                    StoresSearchBarSingletons.searchTrailingSlot,
                    clearIcon,
                    null,
                    this.icon,
                    contentPadding,
                    trailingContent,
                    composer,
                    ((dirty << 3) & 112) | 906194304
            );
        } else {
            // When q returns false, no slots are built and only composer.H() runs.
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
