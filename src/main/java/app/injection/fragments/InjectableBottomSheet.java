/*
 * Base dialog fragment that injects its own Dagger members when it is attached and exposes its
 * injector to children.
 */
package app.injection.fragments;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import nav.AndroidInjectorProvider;
import dagger.android.support.AndroidSupportInjection;

/**
 * Injected {@link DialogFragment}. Descendants of this class can use Dagger dependency injection.
 */
public abstract class InjectableBottomSheet extends DialogFragment
    implements AndroidInjectorProvider {

  /**
   * androidInjector returns this field unchanged, so children get whatever injector has been
   * assigned to it.
   */
  public DispatchingAndroidInjector<Object> injector;

  @Override
  public final AndroidInjector<Object> androidInjector() {
    return injector;
  }

  @Override
  public final void onAttach(Context context) {
    // Injection runs before super.onAttach, so fields are set before the superclass attach logic
    // runs. The method is final, so subclasses cannot skip this step.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
