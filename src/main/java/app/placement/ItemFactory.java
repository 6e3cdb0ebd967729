/*
 * Turns any BannerState into a new Content state built from the two providers fixed at
 * construction. The incoming state is only cast and never read, so every call yields an equivalent
 * Content.
 */
package app.placement;

import app.banners.BannerState;

public final class ItemFactory implements oj1.l_2 {
    public final om1.d_2 firstProvider;
    public final om1.d_2 secondProvider;

    public ItemFactory(om1.d_2 firstProvider, om1.d_2 secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object j(Object obj) {
        BannerState it = (BannerState)((Object)obj);
        return new BannerState.Content(this.firstProvider, this.secondProvider);
    }
}
