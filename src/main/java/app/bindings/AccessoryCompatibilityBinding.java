/*
 * Keeps typed references to an AccessoryCompatibilityView root and a NoticeWithLink, set once in
 * the constructor and exposed as public final fields; getRoot returns the root widened to View.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink;
import eu.telmetix.shop.presentation.product.accessorycompatibility.AccessoryCompatibilityView;

public final class AccessoryCompatibilityBinding implements ViewBinding {
  @NonNull
  public final AccessoryCompatibilityView rootView;

  @NonNull
  public final NoticeWithLink notice;

  public AccessoryCompatibilityBinding(@NonNull AccessoryCompatibilityView rootView,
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
