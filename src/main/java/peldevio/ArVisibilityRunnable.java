/*
 * Runnable that sets a PeldeVio view's visibility from a flag captured at construction, so the
 * change can be queued and applied later.
 */
package peldevio;

import eu.telmetix.shop.augmentedreality.session.view.PeldeVio;

public final class ArVisibilityRunnable implements Runnable {
    public final boolean visible;
    public final PeldeVio view;

    public ArVisibilityRunnable(PeldeVio peldeVio, boolean z) {
        this.view = peldeVio;
        this.visible = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PeldeVio peldeVio = this.view;
        int i = PeldeVio.INITIAL_VISIBILITY;
        // 0 and 8 are the Android View VISIBLE and GONE constants, so hiding also removes the view
        // from layout.
        peldeVio.setVisibility(this.visible ? 0 : 8);
    }
}
