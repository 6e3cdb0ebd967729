/*
 * Performs one of three actions on an untyped target, picked by kind. Kind 0 calls d with null on
 * a ChatSession. Kind 1 returns a ProfileNavigator around the NavigationController found for a
 * ProfileFragment. Any other kind sends the PickUpOrderAction start instance to a Callback.
 */
package app.feature;

import base.Empty;

import checks.NullChecks;

import com.amazon.connect.chat.sdk.ChatSession;

import eu.telmetix.shop.energy.profile.ui.screen.ProfileFragment;

import functions.Action;
import functions.Callback;

import nav.NavControllerLookup;

import navigation.NavigationController;

import app.instore.visit.PickUpOrderAction;

import profile.ProfileNavigator;

public final class ProfileActionDispatcher implements Action {

    // Member fields
    public final int kind;
    public final Object target;

    // Constructor
    public ProfileActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        
        switch(this.kind) {
            
            case 0:
                ((ChatSession) this.target).d(null);
                
                return Empty.INSTANCE;
            case 1:
                NavigationController navController = NavControllerLookup.findNavController((ProfileFragment) this.target);

                // The lookup result is checked before it is wrapped, so a missing controller is
                // caught here, before ProfileNavigator ever receives it.
                NullChecks.checkNotNull(navController, "navController");
                return new ProfileNavigator(navController);
            default:
                ((Callback) this.target).invoke(PickUpOrderAction.Start.instance);

                return Empty.INSTANCE;
        }
    }
}
