package app.label;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The text labels of {@code TextLabelKt.kt} as lowered Java calls them: {@code VariantTextLabel}
 * with fourteen of its sixteen arguments (no fontFamily, no textDecoration), then the composer and
 * the change and default masks of the sixteen-argument composable, which gets those two at their
 * defaults.
 */
public final class TextLabelKt {
    private TextLabelKt() {
    }

    public static void VariantTextLabel(String text, TypographyStyle variant, Modifier modifier, long color,
            long lineHeight, TextAlign textAlign, FontWeight fontWeight, long fontSize, int overflow, boolean softWrap,
            long letterSpacing, Function1<? super TextLayoutResult, Unit> onTextLayout, int maxLines, int minLines,
            Composer composer, int changed, int changed1, int defaults) {
        TextLabelKtKt.VariantTextLabel(text, variant, modifier, color, lineHeight, textAlign, null, fontWeight,
                fontSize, overflow, softWrap, letterSpacing, null, onTextLayout, maxLines, minLines, composer, changed,
                changed1, defaults | 1 << 6 | 1 << 12);
    }
}
