/*
 * Base fragment that injects its own Dagger members in onAttach and exposes its injector to
 * children.
 */
package app.injection.fragments;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import nav.AndroidInjectorProvider;
import dagger.android.support.AndroidSupportInjection;

/**
 * Injected {@link Fragment}. Descendants of this class can use Dagger dependency injection.
 */
public abstract class InjectableFragment extends Fragment implements AndroidInjectorProvider {

  public DispatchingAndroidInjector<Object> injector;

  public InjectableFragment() {
    super();
  }

  /**
   * Fragment uses this layout id to inflate the view in its default onCreateView.
   */
  public InjectableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final AndroidInjector<Object> androidInjector() {
    return injector;
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach. Subclasses that override this method must call super,
    // or their fields will not be injected.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }
}
