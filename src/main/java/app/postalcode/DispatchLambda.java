/*
 * Implements three unrelated one-argument callbacks selected by branch; state and extra hold the
 * captured values that each branch casts to its own types. Branch 0 fills a lazy list scope with
 * one item per store of a StoreListState.Content, rendered through StoreItems helpers with the
 * store click handler. Branch 1 answers a keyboard action by calling s(true) on the captured n_2
 * and, when present, d() on the captured i4_2. Every other branch turns a successful Resource
 * holding a DeliveryProposition into a PostalCodeCheckViewState whose notice depends on
 * hasRestrictions.
 */
package app.postalcode;

import a3.i4_2;

import android.text.SpannableString;

import app.datetime.DateFormatter;

import app.delivery3.DeliveryProposition;

import e2.n_2;

import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState;

import eu.telmetix.shop.R;

import eu.telmetix.shop.common.Resource;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckDependencies;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckViewModel;

import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckViewState;

import java.time.LocalDateTime;

import java.util.List;

import lazy.layout.d0_2;

import oj1.l_2;

import spans.SpanStyleLambda;

import app.storeselection.QuaroMexStorePresentation;

import app.storeselection.StoreListState;

import app.common2.StringResolver;

import app.ui3.n1_2;

import v1.f_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda implements l_2 {
    public final int branch;
    public final Object state;
    public final Object extra;

    /**
     * Argument order differs from field order: obj goes to state, obj2 to extra, and i picks the
     * branch. A wrong pairing fails with a ClassCastException only when j casts them.
     */
    public DispatchLambda(Object obj, Object obj2, int i) {
        this.branch = i;
        this.state = obj;
        this.extra = obj2;
    }

    @Override
    public final Object j(Object obj) {
        switch (branch) {
            case 0: {
                StoreListState.Content content = (StoreListState.Content) state;
                l_2 onStoreClick = (l_2) extra;
                d0_2 lazyListScope = (d0_2) obj;
                // Throws if the receiver scope passed in is null.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyOrientationAwareLayout");
                List<QuaroMexStorePresentation> list2 = content.stores;
                // The count passed to f is the list length at this call. ItemIndexGetter and
                // StoreItemRenderer both capture this same list, so all three stay consistent.
                int size = list2.size();
                StoreItems.ItemIndexGetter itemIndexGetter = new StoreItems.ItemIndexGetter(list2);
                StoreItems.StoreItemRenderer storeItemRenderer = new StoreItems.StoreItemRenderer(list2, onStoreClick);
                lazyListScope.f(size, null, itemIndexGetter, new f_2(2039820996, true, storeItemRenderer));
                return Unit.INSTANCE;
            }
            case 1: {
                n_2 focusManager = (n_2) state;
                i4_2 keyboardController = (i4_2) extra;
                Intrinsics.checkNotNullParameter((n1_2) obj, "$this$KeyboardActions");
                focusManager.s(true);
                // keyboardController may be null; then only the focus call runs.
                if (keyboardController != null) {
                    keyboardController.d();
                }
                return Unit.INSTANCE;
            }
            default: {
                PostalCodeCheckViewModel viewModel = (PostalCodeCheckViewModel) state;
                Resource.Success success = (Resource.Success) extra;
                PostalCodeCheckDependencies postalCodeCheckDependencies = viewModel.dependencies;
                DeliveryProposition deliveryProposition = (DeliveryProposition) success.data;
                // hasRestrictions picks the notice. True builds spanned text plus a link, and
                // false builds a plain message without a link.
                boolean z = deliveryProposition.hasRestrictions;
                LocalDateTime localDateTime = deliveryProposition.cutoffTime;
                LocalDateTime localDateTime2 = deliveryProposition.firstPossibleDeliveryDate;
                StringResolver stringResolver = postalCodeCheckDependencies.resourceProvider;
                DateFormatter dateFormatter = postalCodeCheckDependencies.dateFormatter;
                NoticeWithLinkViewState noticeWithLinkViewState;
                if (z) {
                    // Each date part falls back to an empty string when its LocalDateTime is null,
                    // so a missing cutoffTime or firstPossibleDeliveryDate yields empty labels
                    // instead of a NullPointerException.
                    String dayLabel = localDateTime != null ? dateFormatter.formatDayLabel(localDateTime.toLocalDate()) : "";
                    String shortTime = localDateTime != null ? dateFormatter.formatShortTime(localDateTime.toLocalTime()) : "";
                    String secondDayLabel = localDateTime2 != null ? dateFormatter.formatDayLabel(localDateTime2.toLocalDate()) : "";
                    // The formatted string goes through spannableFormatter.format with a
                    // SpanStyleLambda(1), giving a SpannableString rather than a plain String.
                    SpannableString text = postalCodeCheckDependencies.spannableFormatter.format(stringResolver.getFormattedString(R.string.postal_code_check_outside_delivery_region_with_time,
                            android.support.v4.media.session.a_2.b(dayLabel, " ", shortTime), secondDayLabel), new SpanStyleLambda(1));
                    NoticeWithLinkViewState.NoticeStyle noticeStyle = NoticeWithLinkViewState.NoticeStyle.CONFIRMATION;
                    // The link text and link target both come from string resources. The target
                    // string is resolved through service, and the url of the built result is used.
                    NoticeWithLinkViewState.LinkViewState linkViewState = new NoticeWithLinkViewState.LinkViewState(stringResolver.getResourceString(R.string.postal_code_notice_link_text),
                            postalCodeCheckDependencies.service.resolve(stringResolver.getResourceString(R.string.postal_code_notice_link)).build().url);
                    // The restricted case fills the text and link slots and leaves the first slot
                    // null, ending with 35. The unrestricted case below fills only the first slot
                    // and ends with 37.
                    noticeWithLinkViewState = new NoticeWithLinkViewState(null, text, linkViewState, noticeStyle, 35);
                } else {
                    // Same null fallbacks as the restricted path, computed again here.
                    String dayLabel = localDateTime != null ? dateFormatter.formatDayLabel(localDateTime.toLocalDate()) : "";
                    String shortTime = localDateTime != null ? dateFormatter.formatShortTime(localDateTime.toLocalTime()) : "";
                    String secondDayLabel = localDateTime2 != null ? dateFormatter.formatDayLabel(localDateTime2.toLocalDate()) : "";
                    String message = stringResolver.getFormattedString(R.string.postal_code_check_inside_delivery_region_with_time,
                            android.support.v4.media.session.a_2.b(dayLabel, " ", shortTime), secondDayLabel);
                    NoticeWithLinkViewState.NoticeStyle noticeStyle = NoticeWithLinkViewState.NoticeStyle.CONFIRMATION;
                    noticeWithLinkViewState = new NoticeWithLinkViewState(message, null, null, noticeStyle, 37);
                }
                PostalCodeCheckViewState.ContentType.Content content = new PostalCodeCheckViewState.ContentType.Content(noticeWithLinkViewState);
                // Both paths use the CONFIRMATION style; only the notice content differs inside
                // the returned ContentType.Content.
                return new PostalCodeCheckViewState(content);
            }
        }
    }
}
