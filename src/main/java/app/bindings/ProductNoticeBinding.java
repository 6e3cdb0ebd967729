/*
 * Pairs a ProductNoticeView root with a NoticeWithLink, both final and assigned without checks;
 * getRoot returns the ProductNoticeView, and the notice is reached only through its public field.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink;
import eu.telmetix.shop.presentation.product.productnotice.ProductNoticeView;

public final class ProductNoticeBinding implements ViewBinding {
  @NonNull
  public final ProductNoticeView rootView;

  @NonNull
  public final NoticeWithLink notice;

  public ProductNoticeBinding(@NonNull ProductNoticeView rootView,
      @NonNull NoticeWithLink notice) {
    this.rootView = rootView;
    this.notice = notice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
