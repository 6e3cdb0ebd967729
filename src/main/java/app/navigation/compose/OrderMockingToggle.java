/*
 * Composable that shows the label Enable order mocking in body typography. The label is offset by
 * the standard spacing from the current ComponentDimens.
 */
package app.navigation.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.label.TextLabelKt;
import app.label.TypographyStyle;
import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import kotlin.Unit;

public final class OrderMockingToggle implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // For a two-parameter lambda the mask is 3. A value of 2 makes the test false, so the
        // composer may skip; 3 or 0 run the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            TypographyStyle.BodyStyle style = TypographyStyle.BodyStyle.INSTANCE;
            float StandardVerticalPadding = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LocalComponentDimens)).getStandardSpacing();

            String label = "Enable order mocking";

            // The standard spacing goes in as the first modifier offset and the other three
            // offsets are zero.
            TextLabelKt.VariantTextLabel(label, style,
                    androidx.compose.foundation.layout.h_2.j(androidx.compose.ui.e_2.a_2.b, StandardVerticalPadding, 0.0f, 0.0f, 0.0f, 14),
                    0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 6, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
