package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.common.presentation.VideoActivity;

/**
 * Returns a new injector for every VideoActivity; no component state is involved.
 */
public final class VideoActivitySubcomponentFactory implements AndroidInjector.Factory {
  @Override
  public final AndroidInjector create(Object obj) {
    ((VideoActivity) obj).getClass();
    // VideoActivity has no injected members, so its injector does nothing.
    return activity -> { };
  }
}
