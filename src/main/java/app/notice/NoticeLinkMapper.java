/*
 * One-argument function with two cases by selector. Selector 0 turns a Unit event on the captured
 * notice into a LinkClicked intent carrying the link URL from the notice's view state. Any other
 * selector rebuilds a MireNor block state, with boolean features freshly built from the view
 * model's manager.
 */
package app.notice;

import app.checks.NullChecks;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink;
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState;
import mirenor.state.MireNorBlockState;
import mirenor.state.MireNorViewModel;

public final class NoticeLinkMapper implements Function1 {
    public final int selector;
    public final Object captured;

    public NoticeLinkMapper(int i, Object obj) {
        this.selector = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any selector other than 0, not only 1, takes the view-model branch.
        if (this.selector != 0) {
            MireNorViewModel mireNorViewModel = (MireNorViewModel) captured;
            MireNorBlockState mireNorBlockState = (MireNorBlockState) obj;
            NullChecks.checkParameter(mireNorBlockState, "it");
            // Features are rebuilt from the manager on each call; the remaining block values are
            // left to copy$default.
            return MireNorBlockState.copy$default(mireNorBlockState, MireNorViewModel.MireNorStateFactory.buildBooleanFeatures(mireNorViewModel.mireNorManager), null, null, 6);
        }
        NoticeWithLink noticeWithLink = (NoticeWithLink) captured;
        Unit unit = (Unit) obj;
        int defaultValue = NoticeWithLink.DEFAULT_VALUE;
        NullChecks.checkParameter(unit, "it");
        NoticeWithLinkViewState noticeWithLinkViewState = noticeWithLink.viewState;
        // viewState, linkViewState and linkUrl may each be null; the first null met leads to a
        // null result instead of an intent.
        if (noticeWithLinkViewState != null) {
            NoticeWithLinkViewState.LinkViewState linkViewState = noticeWithLinkViewState.linkViewState;
            if (linkViewState != null) {
                String str = linkViewState.linkUrl;
                if (str != null) {
                    return new NoticeWithLink.NoticeWithLinkIntent.LinkClicked(str);
                }
            }
        }
        return null;
    }
}
