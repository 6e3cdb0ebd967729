/*
 * Keeps the shimmer root of a store placeholder and its numbered blocks as handed to the
 * constructor; no inflating or lookup happens here.
 */
package bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of res/layout/item_physical_store_placeholder.xml: the shimmering root and its five
 * placeholder blocks, in the order PhysicalStorePlaceholderItem looks them up.
 */
public final class PhysicalStorePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View viewPlaceholder1;

  @NonNull
  public final View viewPlaceholder2;

  @NonNull
  public final View viewPlaceholder3;

  @NonNull
  public final View viewPlaceholder4;

  @NonNull
  public final View viewPlaceholder5;

  /**
   * The NonNull annotations are lint hints only, and the constructor stores its arguments
   * unchecked. The five blocks are all plain views, told apart only by argument position.
   */
  public PhysicalStorePlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View viewPlaceholder1, @NonNull View viewPlaceholder2,
      @NonNull View viewPlaceholder3, @NonNull View viewPlaceholder4,
      @NonNull View viewPlaceholder5) {
    this.rootView = rootView;
    this.viewPlaceholder1 = viewPlaceholder1;
    this.viewPlaceholder2 = viewPlaceholder2;
    this.viewPlaceholder3 = viewPlaceholder3;
    this.viewPlaceholder4 = viewPlaceholder4;
    this.viewPlaceholder5 = viewPlaceholder5;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
