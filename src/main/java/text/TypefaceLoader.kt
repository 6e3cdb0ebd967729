/*
 * Resolves a font family, weight, style and synthesis to an Android Typeface through the cache's
 * loader. A successful result supplies the typeface directly; any other result is passed through
 * the cache's typeface tracker. Both paths cast to Typeface, which fails if the value is null or
 * of another type.
 */
package text

import android.graphics.Typeface
import com.google.android.gms.internal.ads.ow_2
import font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import font.FontStyle
import font.FontSynthesis
import font.ResolveResult

public class TypefaceLoader(val resolver: TypefaceCache): (FontFamily, FontWeight, FontStyle, FontSynthesis) -> Any? {

    public operator override fun invoke(fontFamily: FontFamily, fontWeight: FontWeight, fontStyle: FontStyle, fontSynthesis: FontSynthesis): Typeface {
        val cache = resolver
        val result: ResolveResult = cache.loader.resolve(fontFamily, fontWeight, fontStyle.value, fontSynthesis.value)
        if (result !is ResolveResult.Success) {
            // Results that are not final are chained onto the tracker before their typeface is read.
            val tracker = ow_2(result, cache.typefaceTracker)
            // Storing the new tracker back on the shared cache lets the next unresolved call chain
            // onto this one.
            cache.typefaceTracker = tracker
            val typeface: Any? = tracker.c
            return (typeface as Typeface)
        }
        val typeface: Any? = result.value
        return (typeface as Typeface)
    }
}
