/*
 * Handles a menu item selection by calling the nav controller's d with the item's id and options
 * built from the item, and also acts as an RxJava consumer that forwards items to a search
 * callback. The single field holds a NavController for the menu path or an
 * InspirationalBottomSheetCallback for the consumer path, so each instance only works on the path
 * its field type fits.
 */
package search.base;

import android.util.Log;
import android.view.MenuItem;

import app.activity.StringConcat;
import app.productlist.NavigationMapper;

import io.reactivex.rxjava3.functions.Consumer;

import eu.telmetix.shop.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import navigation.ActivityNavigator;
import androidx.navigation.NavController;
import navigation.NavDestination;
import navigation.NavGraph;
import navigation.NavOptions;

public final class NavigationMenuItemListener
implements Consumer,
mi.k_2.b_2 {
    public final Object navController;

    public NavigationMenuItemListener(Object object) {
        this.navController = object;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        // Both impl.g() and its c must be non-null; the not-null checks throw otherwise.
        NavController navController = (NavController)this.navController;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        s6.k_2 impl = navController.b;
        NavDestination currentDestination = impl.g();
        Intrinsics.checkNotNull(currentDestination);
        NavGraph parent = currentDestination.c;
        Intrinsics.checkNotNull(parent);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // activity destinations need view animations, others use animators
        if (parent.x(menuItem.getItemId()) instanceof ActivityNavigator.Destination) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;
        } else {
            enterAnim = R.animator.nav_default_enter_anim;
            exitAnim = R.animator.nav_default_exit_anim;
            popEnterAnim = R.animator.nav_default_pop_enter_anim;
            popExitAnim = R.animator.nav_default_pop_exit_anim;
        }
        int popUpTo;
        boolean saveState;
        // When the item's order has neither bit 16 nor bit 17 set, popUpTo comes from the b.e
        // value of the destination picked out of impl.h() and saveState is true. For example,
        // order 0 takes this path, while order 0x10000 gets popUpTo -1 and saveState false.
        if ((menuItem.getOrder() & 0x30000) == 0) {
            int n = NavGraph.h;
            popUpTo = ((NavDestination)km1.r_2.r(km1.l_2.j(impl.h(), new NavigationMapper(1)))).b.e;
            saveState = true;
        } else {
            popUpTo = -1;
            saveState = false;
        }
        // The four animation ids chosen above fill the last four slots.
        NavOptions navOptions = new NavOptions(true, true, popUpTo, false, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        try {
            navController.d(menuItem.getItemId(), null, navOptions);
            NavDestination destination = impl.g();
            // The method reports success only when impl.g() is non-null after the call and
            // t6.b_2.a accepts it for the item's id.
            return destination != null && t6.b_2.a(menuItem.getItemId(), destination);
        }
        catch (IllegalArgumentException illegalArgumentException) {
            int n = NavDestination.f;
            Log.i("NavigationUI", StringConcat.concat("Ignoring onNavDestinationSelected for MenuItem ", NavDestination.Companion.a(new s6.f_2(navController.a), menuItem.getItemId()), " as it cannot be found from the current destination ").append(impl.g()).toString(), illegalArgumentException);
            return false;
        }
    }

    @Override
    public final void accept(Object object) {
        KProperty[] kPropertyArray = BaseSearchFragment.delegatedProperties;
        InspirationalBottomSheetCallback inspirationalBottomSheetCallback = (InspirationalBottomSheetCallback)this.navController;
        inspirationalBottomSheetCallback.invoke(object);
    }
}
