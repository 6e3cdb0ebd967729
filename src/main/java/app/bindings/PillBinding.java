/*
 * Holds a FrameLayout root and a Pill, both final and set once by the constructor; getRoot returns
 * the FrameLayout, and the Pill is reached through its public field.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.components.pills.Pill;

public final class PillBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final Pill pill;

  public PillBinding(@NonNull FrameLayout rootLayout, @NonNull Pill pill) {
    this.rootLayout = rootLayout;
    this.pill = pill;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
