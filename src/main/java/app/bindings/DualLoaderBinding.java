/*
 * Holds two BusLoaderAtom references, a root and firstLoader; getRoot returns the root, and
 * because both arguments share a type the constructor accepts them swapped without error.
 */
package app.bindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;

public final class DualLoaderBinding implements ViewBinding {
  @NonNull
  public final BusLoaderAtom rootView;

  @NonNull
  public final BusLoaderAtom firstLoader;

  public DualLoaderBinding(@NonNull BusLoaderAtom rootView, @NonNull BusLoaderAtom firstLoader) {
    this.rootView = rootView;
    this.firstLoader = firstLoader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
