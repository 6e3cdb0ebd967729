/*
 * Injects a StoreEventDetailsBottomSheet. The constructor keeps one EventDetailsBottomSheetFactory
 * in an InstanceFactory. inject() hands the sheet that factory, a media cache and a chat service
 * freshly created by the AppContainer, and a new StoreEventDetailsViewModel over ArgsHolder.of
 * applied to the component's activity.
 */
package app.injection;

import dagger.android.AndroidInjector;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails.EventDetailsBottomSheetFactory;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails.StoreEventDetailsBottomSheet;
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails.EventDetailsBottomSheetViewModel;
import app.event.details.StoreEventDetailsViewModel;
import navargs.ArgsHolder;
import provider.InstanceFactory;

public final class StoreEventDetailsInjector implements AndroidInjector {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;
    public final InstanceFactory presenterProvider;

    public StoreEventDetailsInjector(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
        this.presenterProvider = InstanceFactory.of(new EventDetailsBottomSheetFactory());
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        StoreEventDetailsBottomSheet storeEventDetailsBottomSheet = (StoreEventDetailsBottomSheet) obj;
        // Passes on the factory held since construction, assigned as an
        // EventDetailsBottomSheetViewModel.Factory.
        storeEventDetailsBottomSheet.viewModelFactory = (EventDetailsBottomSheetViewModel.Factory) this.presenterProvider.instance;
        AppContainer appContainer = this.appContainer;
        storeEventDetailsBottomSheet.mediaCache = appContainer.createMediaCache();
        storeEventDetailsBottomSheet.chatService = appContainer.createChatService();
        // The component's activity field is read at inject() time, and a new view model is built
        // on each call.
        storeEventDetailsBottomSheet.viewModel = new StoreEventDetailsViewModel(ArgsHolder.of(this.componentImpl.activity));
    }
}
