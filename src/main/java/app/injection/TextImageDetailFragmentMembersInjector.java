/*
 * Injector that sets a TextImageDetailFragment's view-model factory from textImageProvider, which
 * must be assigned before inject runs.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.blocks.textimage.TextImageDetailFactory;
import eu.telmetix.shop.selretec.presentation.blocks.textimage.TextImageDetailFragment;
import provider.InstanceFactory;

public final class TextImageDetailFragmentMembersInjector implements AndroidInjector {
    /**
     * Left null by construction; inject throws NullPointerException if nothing has set it.
     */
    public InstanceFactory textImageProvider;

    @Override
    public final void inject(Object instance) {
        ((TextImageDetailFragment) instance).viewModelFactory = (TextImageDetailFactory.Factory) this.textImageProvider.instance;
    }
}
