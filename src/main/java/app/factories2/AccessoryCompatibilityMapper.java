/*
 * Function1 that converts a notice's link-click intent into the accessory compatibility view's own
 * link-click intent, carrying over the link URL. The cast throws ClassCastException for any other
 * input.
 */
package app.factories2;

import kotlin.jvm.functions.Function1;

import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink;
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityView;

public final class AccessoryCompatibilityMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        NoticeWithLink.NoticeWithLinkIntent.LinkClicked intent = (NoticeWithLink.NoticeWithLinkIntent.LinkClicked) obj;
        int i = AccessoryCompatibilityView.DEFAULT_STYLE;
        return new AccessoryCompatibilityView.AccessoryCompatibilityIntent.LinkClicked(intent.linkUrl);
    }
}
