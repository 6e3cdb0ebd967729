/*
 * Wraps the order placeholder layout, whose root is a FrameLayout with no children bound, so
 * getRoot is the binding's only view access.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of res/layout/item_order_placeholder.xml: the FrameLayout root, with no bound
 * children.
 */
public final class ItemOrderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  public ItemOrderPlaceholderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderPlaceholderBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so bind cannot fail for a missing id. It fails only if
    // rootView is not a FrameLayout.
    return new ItemOrderPlaceholderBinding((FrameLayout) rootView);
  }
}
