/*
 * Creates a new ResetPasswordFragmentInjector per reset password fragment, passing the app
 * container, the activity component and the fragment itself.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.authentication.passwordreset.ResetPasswordFragment;

public final class ResetPasswordInjectorFactory implements AndroidInjector.Factory {

    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public ResetPasswordInjectorFactory(AppContainer appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) fragment;
        // getClass throws NullPointerException for a null fragment, so creation stops before the
        // fragment is handed to the injector.
        resetPasswordFragment.getClass();
        return new ResetPasswordFragmentInjector(appComponent, activityComponent, resetPasswordFragment);
    }
}
