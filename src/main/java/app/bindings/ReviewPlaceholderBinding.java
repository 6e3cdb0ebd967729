/*
 * Holds a review placeholder's views as typed fields: a ShimmerFrameLayout root, which getRoot
 * returns with that type, and seventeen block views, all typed as plain View. There is no inflate
 * or bind here, so whoever creates it must find every view first and pass them in the declared
 * order. The constructor stores each as given and checks none, so the @NonNull marks hold only as
 * far as that caller keeps them.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding of res/layout/item_product_review_placeholder.xml: the shimmering root and its
 * placeholder blocks, in the order ReviewPlaceholderItem looks them up.
 */
public final class ReviewPlaceholderBinding implements ViewBinding {
  /**
   * Because the root keeps its ShimmerFrameLayout type, callers can use that layout's own methods
   * through getRoot without a cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View textReviewAuthorAndDate;

  @NonNull
  public final View textReviewLink;

  @NonNull
  public final View textReviewText;

  @NonNull
  public final View textReviewText2;

  @NonNull
  public final View textReviewTitle;

  @NonNull
  public final View viewProConsPlaceholderRounded1;

  @NonNull
  public final View viewProConsPlaceholderRounded2;

  @NonNull
  public final View viewProConsPlaceholderRounded3;

  @NonNull
  public final View viewProConsPlaceholderTitle1;

  @NonNull
  public final View viewProConsPlaceholderTitle2;

  @NonNull
  public final View viewProConsPlaceholderTitle3;

  @NonNull
  public final View viewTitlePlaceholder2;

  @NonNull
  public final View viewTitlePlaceholderRounded1;

  @NonNull
  public final View viewTitlePlaceholderRounded2;

  @NonNull
  public final View viewTitlePlaceholderRounded3;

  @NonNull
  public final View viewTitlePlaceholderRounded4;

  @NonNull
  public final View viewTitlePlaceholderRounded5;

  /**
   * Seventeen of these eighteen parameters share the type View, so the compiler catches no swap
   * among them. The order is: author and date, link, text, text2, title, the three rounded
   * pros-and-cons blocks, their three titles, viewTitlePlaceholder2, then the five rounded title
   * blocks.
   */
  public ReviewPlaceholderBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View textReviewAuthorAndDate,
      @NonNull View textReviewLink,
      @NonNull View textReviewText,
      @NonNull View textReviewText2,
      @NonNull View textReviewTitle,
      @NonNull View viewProConsPlaceholderRounded1,
      @NonNull View viewProConsPlaceholderRounded2,
      @NonNull View viewProConsPlaceholderRounded3,
      @NonNull View viewProConsPlaceholderTitle1,
      @NonNull View viewProConsPlaceholderTitle2,
      @NonNull View viewProConsPlaceholderTitle3,
      @NonNull View viewTitlePlaceholder2,
      @NonNull View viewTitlePlaceholderRounded1,
      @NonNull View viewTitlePlaceholderRounded2,
      @NonNull View viewTitlePlaceholderRounded3,
      @NonNull View viewTitlePlaceholderRounded4,
      @NonNull View viewTitlePlaceholderRounded5) {
    this.rootView = rootView;
    this.textReviewAuthorAndDate = textReviewAuthorAndDate;
    this.textReviewLink = textReviewLink;
    this.textReviewText = textReviewText;
    this.textReviewText2 = textReviewText2;
    this.textReviewTitle = textReviewTitle;
    this.viewProConsPlaceholderRounded1 = viewProConsPlaceholderRounded1;
    this.viewProConsPlaceholderRounded2 = viewProConsPlaceholderRounded2;
    this.viewProConsPlaceholderRounded3 = viewProConsPlaceholderRounded3;
    this.viewProConsPlaceholderTitle1 = viewProConsPlaceholderTitle1;
    this.viewProConsPlaceholderTitle2 = viewProConsPlaceholderTitle2;
    this.viewProConsPlaceholderTitle3 = viewProConsPlaceholderTitle3;
    this.viewTitlePlaceholder2 = viewTitlePlaceholder2;
    this.viewTitlePlaceholderRounded1 = viewTitlePlaceholderRounded1;
    this.viewTitlePlaceholderRounded2 = viewTitlePlaceholderRounded2;
    this.viewTitlePlaceholderRounded3 = viewTitlePlaceholderRounded3;
    this.viewTitlePlaceholderRounded4 = viewTitlePlaceholderRounded4;
    this.viewTitlePlaceholderRounded5 = viewTitlePlaceholderRounded5;
  }

  /**
   * The covariant return type gives code holding this class the shimmer layout directly, while
   * code holding only ViewBinding sees a View.
   */
  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
