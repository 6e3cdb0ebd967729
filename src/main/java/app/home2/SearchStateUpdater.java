/*
 * Returns a copy of a HomeBlockState whose loaded content carries this.target in the boolean just
 * before the last one passed to Content.copy; states whose content is not Content come back
 * unchanged.
 */
package app.home2;

import eu.telmetix.shop.presentation.home.HomeBlockState;

public final class SearchStateUpdater implements oj1.l_2 {
    /**
     * Fixed at construction, so repeated j calls on the same state give equal results.
     */
    public final boolean target;

    public SearchStateUpdater(boolean bl) {
        this.target = bl;
    }

    @Override
    public final Object j(Object object) {
        HomeBlockState homeBlockState = (HomeBlockState)object;
        HomeBlockState.ContentState content = homeBlockState.content;
        if (content instanceof HomeBlockState.ContentState.Content) {
            return HomeBlockState.copy(homeBlockState, HomeBlockState.ContentState.Content.copy((HomeBlockState.ContentState.Content)content, null, null, null, null, null, null, null, null, null, this.target, false, 393215), null, null, 6);
        }
        return homeBlockState;
    }
}
