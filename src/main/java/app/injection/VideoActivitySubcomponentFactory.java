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
    return new com.google.android.gms.internal.vision.e1_2(0);
  }
}
