/*
 * One-argument callback whose mode picks between two jobs. Mode 0 reads the context, density and
 * title info from the composer's locals and builds a TitleProvider. Any other mode turns a text
 * change event into a search toolbar text change intent.
 */
package app.handlers;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import app.textview.events.TextViewTextChangeEvent;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbar;
import eu.telmetix.shop.presentation.search.toolbar.SearchToolbarIntent;
import app.platform.LocalDensityKeys;

public final class ToolbarCallback implements Function1 {
    public final int mode;

    public ToolbarCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) o;
                int flags = ProviderDefaults.flags;
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
                Density density = (Density) composer.consume(LocalDensityKeys.LocalDensity);
                TitleInfo titleInfo = (TitleInfo) composer.consume(TitleTypes.LocalTitleInfo);
                // Returns null when the composer yields no TitleInfo, so callers must handle a
                // missing provider.
                return titleInfo == null ? null : new TitleProvider(context, density, titleInfo.title, titleInfo.subtitle);
            }
            default: {
                // Any mode other than 0 expects a text change event; any other argument type
                // throws ClassCastException.
                TextViewTextChangeEvent event = (TextViewTextChangeEvent) o;
                int flags = SearchToolbar.flags;
                return new SearchToolbarIntent.TextChange(event.text.toString());
            }
        }
    }
}
