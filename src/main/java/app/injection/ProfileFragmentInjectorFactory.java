/*
 * Creates the injector for a profile fragment by returning a new vx2 built from the activity
 * component only.
 */
package app.injection;

import com.google.android.gms.internal.ads.vx2;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.energy.profile.ui.screen.ProfileFragment;

public final class ProfileFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent activityComponent;

    public ProfileFragmentInjectorFactory(AppContainer appComponent, AppComponent activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        ProfileFragment profileFragment = (ProfileFragment) fragment;
        // getClass throws NullPointerException for a null fragment, so creation stops before the
        // injector is built.
        profileFragment.getClass();
        return new vx2(activityComponent);
    }
}
