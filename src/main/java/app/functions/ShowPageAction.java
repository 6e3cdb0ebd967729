/*
 * Wraps a call to ShowPage.showPage as a two-argument Compose function, capturing the page config,
 * the data source, two animation specs and the caller's changed flags, so the same call can be
 * replayed later with the same inputs.
 */
package app.functions;

import animation.AnimationSpec;
import app.backnav.BackNavConfig;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.ui.DataSource;
import kotlin.Unit;
import textutil.ComposeUtils;

public final class ShowPageAction implements Function2 {
    public final BackNavConfig config;
    public final DataSource dataSource;
    public final AnimationSpec repository;
    public final AnimationSpec cache;
    public final int mode;

    /**
     * The constructor takes its arguments as config, repository, dataSource, cache, mode, which
     * differs from field order, and showPage receives them in this constructor order.
     */
    public ShowPageAction(BackNavConfig config, AnimationSpec repository, DataSource dataSource, AnimationSpec cache, int mode) {
        this.config = config;
        this.repository = repository;
        this.dataSource = dataSource;
        this.cache = cache;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        ((Integer) flags).intValue();
        // Bit 0 is set on the stored mode before updateChangedFlags, which is the form Compose
        // uses to force a replayed composable to run again.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(this.mode | 1);
        ShowPage.showPage(this.config, this.repository, this.dataSource, this.cache, currentComposer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
