/*
 * Builds a DeeplinkViewModel for a list of navigation items, resolving every dependency from the
 * DependencyHolder at the moment of the call.
 */
package app.placement;

import app.translation.StringConverter;
import holder.EventHolder;
import holder.StateHolder;
import java.util.List;

public final class ViewModelFactory implements DeeplinkViewModel.Factory {

    public final DependencyHolder dependencies;

    public ViewModelFactory(DependencyHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final DeeplinkViewModel create(List navItems) {
        DependencyHolder deps = this.dependencies;
        // The providers are asked again on each create call, so whether view models share
        // instances is decided by how those providers are scoped.
        StateHolder stateHolder = (StateHolder)deps.stateProvider.get();
        EventHolder eventHolder = (EventHolder)deps.eventProvider.get();
        StringConverter stringConverter = (StringConverter)deps.navigator.get();
        // get returns Object, and this cast only succeeds when the ProviderFactory was built with
        // variant 0, the branch that returns an ArPhotoNavigationCommand.
        ArPhotoNavigationCommand navigationCommand = (ArPhotoNavigationCommand)deps.factory.get();
        return new DeeplinkViewModel(navItems, stateHolder, eventHolder, stringConverter, navigationCommand);
    }
}
