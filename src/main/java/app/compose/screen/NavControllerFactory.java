/*
 * Supplies an object on demand. Kind 0 asks a BaseFragment for createViewModel; every other kind
 * builds a NavHostController for a NavHostFragment. That path ties the controller to the
 * fragment's lifecycle and ViewModelStore and adds dialog and fragment navigators on the child
 * fragment manager. It then restores navigator state, the back stack and the deep link flag from
 * saved state, registers saved state providers, and finally inflates a graph from a saved id or
 * from the fragment arguments. The ViewModelStore step has to come before any graph, as its
 * exception message says.
 */
package app.compose.screen;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntryState;
import androidx.navigation.NavControllerViewModel;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.internal.NavControllerImpl;

import com.google.android.gms.internal.ads.lw2;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NavControllerFactory implements Function0 {
    /**
     * Read on every invoke: 0 takes the view model branch and any other value takes the
     * NavHostController branch.
     */
    public final int kind;
    /**
     * Cast to BaseFragment for kind 0 and to NavHostFragment otherwise, so a mismatched pair fails
     * with ClassCastException.
     */
    public final Fragment fragment;

    public NavControllerFactory(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((BaseFragment) this.fragment).createViewModel();
            default:
                {
                    NavHostFragment navHostFragment = (NavHostFragment) this.fragment;
                    Context context = navHostFragment.getContext();
                    // getContext returns null before the fragment is attached, so building the
                    // controller that early is refused with IllegalStateException.
                    if (context == null) {
                        throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                    }
                    NavHostController navController = new NavHostController(context);
                    NavControllerImpl impl = navController.b;
                    s6.h_2 lifecycleObserver = impl.q;
                    NavigatorProvider navigatorProvider = impl.r;
                    // Runs only when impl.m is not already this fragment. The shared
                    // lifecycleObserver is handed to c on the previous owner's lifecycle, if there
                    // is one, then impl.m becomes this fragment and the observer is handed to a on
                    // its lifecycle.
                    if (!navHostFragment.equals(impl.m)) {
                        LifecycleOwner previousOwner = impl.m;
                        if (previousOwner != null) {
                            Lifecycle lifecycle = previousOwner.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.c(lifecycleObserver);
                            }
                        }
                        impl.m = navHostFragment;
                        navHostFragment.getLifecycle().a(lifecycleObserver);
                    }
                    ViewModelStore viewModelStore = navHostFragment.getViewModelStore();
                    Intrinsics.g(viewModelStore, "<get-viewModelStore>(...)");
                    // The NavControllerViewModel comes from the fragment's own ViewModelStore. It
                    // replaces impl.n only when the two differ, and the replacement is refused
                    // with IllegalStateException once impl.f holds anything.
                    if (!Intrinsics.areEqual(impl.n, NavControllerViewModel.Companion.getInstance(viewModelStore))) {
                        if (!impl.f.isEmpty()) {
                            throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                        }
                        impl.n = NavControllerViewModel.Companion.getInstance(viewModelStore);
                    }
                    Context dialogContext = navHostFragment.requireContext();
                    Intrinsics.g(dialogContext, "requireContext(...)");
                    FragmentManager dialogFragmentManager = navHostFragment.getChildFragmentManager();
                    Intrinsics.g(dialogFragmentManager, "getChildFragmentManager(...)");
                    // Both navigators use the child fragment manager, so their fragments belong to
                    // this fragment, not to its parent.
                    navigatorProvider.addNavigator(new DialogFragmentNavigator(dialogContext, dialogFragmentManager));
                    Context fragmentContext = navHostFragment.requireContext();
                    Intrinsics.g(fragmentContext, "requireContext(...)");
                    FragmentManager childFragmentManager = navHostFragment.getChildFragmentManager();
                    Intrinsics.g(childFragmentManager, "getChildFragmentManager(...)");
                    int id = navHostFragment.getId();
                    // A fragment id of 0 or -1 is replaced by R.id.nav_host_fragment_container: a
                    // fragment with id 0 gets that container, while one with id 42 keeps 42.
                    int containerId = id == 0 || id == -1 ? eu.telmetix.shop.R.id.nav_host_fragment_container : id;
                    navigatorProvider.addNavigator(new FragmentNavigator(fragmentContext, childFragmentManager, containerId));
                    // When the registry returns null for this key, the whole restore block is
                    // skipped, and impl.d, impl.e, the back stack maps and the deep link flag keep
                    // the values the new controller started with.
                    Bundle savedState = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState");
                    int graphIdArgument = 0;
                    if (savedState != null) {
                        // The class loader is set before any read so that nested bundles holding
                        // app classes can be unparcelled.
                        savedState.setClassLoader(context.getClassLoader());
                        LinkedHashMap backStackStates = impl.l;
                        // impl.d and impl.e become null when their key is absent, so each is
                        // always overwritten on restore.
                        impl.d = savedState.containsKey("android-support-nav:controller:navigatorState")
                                ? i7.b_2.b("android-support-nav:controller:navigatorState", savedState) : null;
                        impl.e = savedState.containsKey("android-support-nav:controller:backStack")
                                ? (Bundle[]) i7.b_2.c("android-support-nav:controller:backStack", savedState)
                                .toArray(new Bundle[0]) : null;
                        // Cleared before refilling, so only the stack ids listed in this saved
                        // state remain.
                        backStackStates.clear();
                        // Both arrays must be present; if either key is missing, impl.k_4 is left
                        // untouched.
                        if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                                && savedState.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (destIds == null) {
                                lw2.a("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                            List backStackIds = savedState.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (backStackIds == null) {
                                lw2.a("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            // destIds and backStackIds are walked in parallel by index, so
                            // backStackIds needs at least as many entries or List.get throws
                            // IndexOutOfBoundsException. For example, destIds [5, 9] with ["a",
                            // ""] put 5 to "a" and 9 to null.
                            int index = 0;
                            for (int destId : destIds) {
                                int nextIndex = index + 1;
                                Integer destIdKey = destId;
                                // An empty id was stored for destinations without a back stack id
                                impl.k_4.put(destIdKey,
                                        !Intrinsics.areEqual(backStackIds.get(index), "") ? (String) backStackIds.get(index)
                                        : null);
                                index = nextIndex;
                            }
                        }
                        if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                            Iterable stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds == null) {
                                lw2.a("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            // Each listed id is looked up under its prefixed key, and ids whose
                            // key is absent are skipped. Each list found becomes an ArrayDeque of
                            // NavBackStackEntryState in stored order.
                            for (String stateId : (Iterable<String>) stateIds) {
                                String stateKey = "android-support-nav:controller:backStackStates:" + stateId;
                                Intrinsics.checkNotNullParameter(stateKey, "key");
                                if (savedState.containsKey(stateKey)) {
                                    List entryBundles = i7.b_2.c("android-support-nav:controller:backStackStates:" + stateId, savedState);
                                    int size = entryBundles.size();
                                    ArrayDeque entries = new ArrayDeque<>(size);
                                    for (Bundle entryBundle : (List<Bundle>) entryBundles) {
                                        entries.addLast(new NavBackStackEntryState(entryBundle));
                                    }
                                    backStackStates.put(stateId, entries);
                                }
                            }
                        }
                        graphIdArgument = 0;
                        boolean deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean restoredDeepLinkHandled;
                        // Reading with default false and then default true tells a missing key
                        // from a stored false. A missing key reads false then true, giving null,
                        // which becomes false in navController.e. A stored false reads false both
                        // times and stays false, and a stored true stays true.
                        if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            restoredDeepLinkHandled = null;
                        } else {
                            restoredDeepLinkHandled = deepLinkHandled;
                        }
                        navController.e = restoredDeepLinkHandled != null ? restoredDeepLinkHandled.booleanValue() : false;
                    }
                    // registerSavedStateProvider throws IllegalArgumentException if the key
                    // already has a provider, so running this branch twice for one fragment fails
                    // here. r6.i_2 receives the controller.
                    navHostFragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:navControllerState", new r6.i_2(navController));
                    BaseBundle graphState = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId");
                    if (graphState != null) {
                        // A graph id found in saved state replaces navHostFragment.c, which is the
                        // first source checked below.
                        navHostFragment.c = graphState.getInt("android-support-nav:fragment:graphId");
                    }
                    navHostFragment.getSavedStateRegistry().registerSavedStateProvider("android-support-nav:fragment:graphId", new r6.j_2(navHostFragment));
                    int graphId = navHostFragment.c;
                    Lazy navInflater = navController.h;
                    // A nonzero c is inflated and passed to impl.s with null start arguments.
                    // Otherwise the fragment arguments supply the graph id and the start
                    // destination bundle. When both give 0, for example with no saved id and no
                    // arguments, impl.s is never called.
                    if (graphId != 0) {
                        impl.s(((NavInflater) navInflater.getValue()).inflate(graphId), null);
                    } else {
                        Bundle arguments = navHostFragment.getArguments();
                        if (arguments != null) {
                            graphIdArgument = arguments.getInt("android-support-nav:fragment:graphId");
                        }
                        Bundle startDestinationArgs = arguments != null
                                ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                        if (graphIdArgument != 0) {
                            impl.s(((NavInflater) navInflater.getValue()).inflate(graphIdArgument), startDestinationArgs);
                        }
                    }
                    return navController;
                }
        }
    }
}
