/*
 * Collects nine child views under one LinearLayout root: four TextViews, a ComposeView, a
 * FrameLayout, a RecyclerView, a CtaLinkAtom and an ImageView. The constructor only assigns each
 * argument to its final field, and getRoot returns the LinearLayout.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.atoms.links.CtaLinkAtom;

public final class ExpandableInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CtaLinkAtom ctaLink;

  @NonNull
  public final ImageView image;

  /**
   * Four parameters are TextViews, so swapping firstText, secondText, titleText or subtitleText
   * compiles and only shows as wrong text at runtime; keep the argument order matched to the field
   * order.
   */
  public ExpandableInfoBinding(@NonNull LinearLayout rootLayout, @NonNull TextView firstText,
      @NonNull ComposeView composeView, @NonNull TextView secondText,
      @NonNull FrameLayout frameLayout, @NonNull TextView titleText,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText,
      @NonNull CtaLinkAtom ctaLink, @NonNull ImageView image) {
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.composeView = composeView;
    this.secondText = secondText;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.ctaLink = ctaLink;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
