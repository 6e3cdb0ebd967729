/*
 * Composable body that shows the string resource named by messageId as body text, indented from
 * the start edge by the theme spacing.
 */
package app.consent2;

import com.google.android.gms.internal.ads.StringResources;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import kotlin.Unit;

public final class ConsentMessageScreen implements Function2 {
    public final int messageId;

    public ConsentMessageScreen(int i) {
        this.messageId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body runs unless the low two flag bits equal 2 and the composer allows skipping;
        // otherwise the text already on screen is left as it is.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The resource is resolved on each execution, so a change of messageId takes effect at
            // the next recomposition of this body.
            String message = StringResources.stringResource(composer, this.messageId);
            TypographyStyle.BodyStyle style = TypographyStyle.BodyStyle.INSTANCE;
            float fU = ((ComponentDimens) composer.consume(ComponentDimensDefaults.LOCAL_DIMENS)).spacing();
            // Only start padding is set, from the LOCAL_DIMENS spacing; top, end and bottom stay
            // at zero.
            TextLabelKt.VariantTextLabel(message, style,
                    PaddingKt.padding(Modifier.Companion, fU, 0.0F, 0.0F, 0.0F, 14),
                    0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, composer, 0, 0, 65528);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
