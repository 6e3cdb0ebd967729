/*
 * Builds a t51_2 from the activity component whenever create is given a NorriRioExplFragment; the
 * fragment itself is only checked, not passed on.
 */
package app.injection;

import com.google.android.gms.internal.ads.t51_2;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.overlay.norririo.NorriRioExplFragment;

public final class NorriRioExplFragmentInjectorFactory
    implements AndroidInjector.Factory
{
    public final ActivityComponent activityComponent;

    public NorriRioExplFragmentInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent)
    {
        this.activityComponent = activityComponent;
    }

    /**
     * A null argument or one of another type throws before t51_2 is built.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object instance)
    {
        ((NorriRioExplFragment) instance).getClass();
        return new t51_2(activityComponent);
    }
}
