/*
 * Creates the injector for a CalroRelFragment from the two stored components and the fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.calrorel.ui.view.CalroRelFragment;

public final class CalroRelSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;
    public final ActivityComponent module;

    public CalroRelSubcomponentFactory(AppComponent component, ActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object o) {
        // The cast throws ClassCastException for any other type. getClass() throws
        // NullPointerException on null before the injector is built.
        CalroRelFragment fragment = (CalroRelFragment) o;
        fragment.getClass();
        return new CalroRelInjector(this.component, this.module, fragment);
    }
}
