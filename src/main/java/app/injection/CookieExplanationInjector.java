/*
 * Sets a CookieExplanationFragment's viewModelFactory to the instance held by the component field.
 * That field must be assigned before inject() runs, or a NullPointerException follows.
 */
package app.injection;

import consent.ConsentNoOpProcessor;

import dagger.android.AndroidInjector;

import eu.telmetix.shop.presentation.gartatec.privacy.ui.CookieExplanationFragment;

import provider.InstanceFactory;

public final class CookieExplanationInjector implements AndroidInjector {

    public InstanceFactory component;

    @Override
    public final void inject(Object obj) {
        ((CookieExplanationFragment) obj).viewModelFactory = (ConsentNoOpProcessor.Factory) this.component.instance;
    }
}
