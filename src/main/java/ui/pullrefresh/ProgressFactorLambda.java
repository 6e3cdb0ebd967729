/*
 * Two small callbacks share one class, chosen by kind. Kind 0 reports the arrow alpha from a
 * PullRefreshState. Any other kind passes ValidateClicked to a postal-code entry view's
 * intentsSubject.d.
 */
package ui.pullrefresh;

import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckProductPageEntryView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ProgressFactorLambda implements Function0 {
    public final Object target;
    public final int kind;

    public ProgressFactorLambda(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Progress is the indicator offset over the threshold. For example, an offset of
                // 60 against a threshold of 80 gives 0.75 and returns 0.3, while an offset of 80
                // or more returns 1.0.
                return ((PullRefreshState) this.target).getIndicatorOffset() / ((PullRefreshState) this.target).thresholdOffset.c() >= 1.0f ? 1.0f : 0.3f;
            default:
                ((PostalCodeCheckProductPageEntryView) this.target).intentsSubject.d(PostalCodeCheckProductPageEntryView.Intent2.ValidateClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
