/*
 * Picks between two fragment injectors by the type fixed at construction. The AR photo path
 * delegates to ArPhotoFragmentInjector. The default path assembles the text image injector here:
 * block analytics are built from activity and app providers and wrapped in TextImageDependencies.
 * A TextImageFactory over them, held by an InstanceFactory, is set on a new
 * TextImageDetailFragmentMembersInjector.
 */
package app.injection;

import provider.InstanceFactory;

import app.hemingway.analytics.BlockAnalytics;
import app.hemingway.textimage.TextImageDependencies;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment;
import eu.telmetix.shop.selretec.presentation.blocks.textimage.TextImageDetailFragment;
import eu.telmetix.shop.selretec.presentation.blocks.textimage.TextImageFactory;

public final class TextImageOrArInjectorFactory implements AndroidInjector.Factory {

    public final int type;
    public final AppContainer appComponent;
    public final AppComponent activityComponent;

    public TextImageOrArInjectorFactory(AppContainer appComponent, AppComponent activityComponent, int type) {
        this.type = type;
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        // Type 0 builds the AR photo injector, any other type the text image injector
        switch (type) {
            case 0: {
                ((ArPhotoFragment) fragment).getClass();
                return new ArPhotoFragmentInjector(appComponent, activityComponent);
            }
            default: {
                ((TextImageDetailFragment) fragment).getClass();
                TextImageDetailFragmentMembersInjector injector = new TextImageDetailFragmentMembersInjector();
                // Built per create call, so each returned injector holds its own analytics and
                // factory chain.
                BlockAnalytics blockAnalytics = new BlockAnalytics(activityComponent.pairProvider, activityComponent.configProvider, appComponent.lazyHolder);
                TextImageDependencies textImageDependencies = new TextImageDependencies(blockAnalytics);
                injector.textImageProvider = InstanceFactory.of(new TextImageFactory(textImageDependencies));
                return injector;
            }
        }
    }
}
