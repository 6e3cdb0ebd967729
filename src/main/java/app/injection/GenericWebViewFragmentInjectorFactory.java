/*
 * Creates a new GenericWebViewFragmentInjector for each generic web view fragment, passing the app
 * container and activity component. The fragment is checked but not passed on.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.webview.genericwebview.webview.ui.GenericWebViewFragment;

public final class GenericWebViewFragmentInjectorFactory implements AndroidInjector.Factory {

    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public GenericWebViewFragmentInjectorFactory(AppContainer appComponent, AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        GenericWebViewFragment genericWebViewFragment = (GenericWebViewFragment) fragment;
        // getClass throws NullPointerException on a null fragment, so creation stops before the
        // injector is built.
        genericWebViewFragment.getClass();
        return new GenericWebViewFragmentInjector(appComponent, activityComponent);
    }
}
