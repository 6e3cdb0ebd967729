/*
 * Gathers an OrderStatusLayout root with a constraint Group, a ComposeView, three IconWithText
 * views, a title TextView and an OrderStatusElement, all final and assigned once. getRoot returns
 * the OrderStatusLayout; the other seven views are reached through their fields.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import app.home.callbacks.OrderStatusLayout;

import eu.telmetix.designsystem.components.icon.IconWithText;
import eu.telmetix.shop.presentation.home.orderstatus.OrderStatusElement;

public final class OrderStatusBinding implements ViewBinding {
  @NonNull
  public final OrderStatusLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing it can
   * override visibility set on those views one by one.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final IconWithText firstIcon;

  @NonNull
  public final IconWithText secondIcon;

  @NonNull
  public final IconWithText thirdIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OrderStatusElement orderStatus;

  /**
   * The three icons share a type, so their arguments must come in first, second, third order; a
   * swap compiles without error.
   */
  public OrderStatusBinding(@NonNull OrderStatusLayout rootView, @NonNull Group group,
      @NonNull ComposeView composeView, @NonNull IconWithText firstIcon,
      @NonNull IconWithText secondIcon, @NonNull IconWithText thirdIcon,
      @NonNull TextView titleText, @NonNull OrderStatusElement orderStatus) {
    this.rootView = rootView;
    this.group = group;
    this.composeView = composeView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.titleText = titleText;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
