/*
 * Assembles a VisitViewModelProvider from VisitDependencies. Its parts come from the activity's
 * visitProvider and localeMapperFactory and from the app's cmsProvider and preferencesFactory. The
 * constructor does all the graph building, and inject only copies stored values and a helper into
 * the fragment, so repeated inject calls never rebuild the dependencies.
 */
package app.injection;

import apollo.ApolloProvider;
import dagger.android.AndroidInjector;
import app.dialog2.AlertDialogHelper;
import errorhandling.ErrorHandler;
import eu.telmetix.shop.instore.quincy.ui.dordelio.screen.DordeLioFragment;
import app.di.factories.LocaleMapperFactory;
import app.quincy.di.PreferencesFactory;
import provider.ConstantProvider;
import provider.ValueProvider;
import app.visit3.DordeLioViewModel;
import app.visit3.VisitDependencies;
import app.visit3.VisitViewModelProvider;
import app.di4.ComposedProvider;
import app.di4.SwitchProvider;
import visits.VisitDataProvider;

/**
 * Builds the visit confirmation view model factory once and wires it, with a new
 * AlertDialogHelper, into DordeLioFragment.
 */
public final class DordeLioFragmentInjector2 implements AndroidInjector {
  public final ActivityComponent component;
  public final ConstantProvider injector;

  public DordeLioFragmentInjector2(AppComponent appComponent, ActivityComponent activityComponent) {
    this.component = activityComponent;
    VisitDataProvider visitProvider = activityComponent.visitProvider;
    ValueProvider<ErrorHandler> cmsProvider = appComponent.cmsProvider;
    // visitProvider feeds both ComposedProvider and SwitchProvider, so the two are built on one
    // source.
    ComposedProvider composedProvider = new ComposedProvider(visitProvider, cmsProvider);
    SwitchProvider switchProvider = new SwitchProvider(0, visitProvider);
    PreferencesFactory preferencesFactory = appComponent.preferencesFactory;
    ApolloProvider apolloProvider = new ApolloProvider(preferencesFactory, 2);
    LocaleMapperFactory localeMapperFactory = activityComponent.localeMapperFactory;
    ConstantProvider of = ConstantProvider.of(new VisitViewModelProvider(new VisitDependencies(composedProvider, switchProvider, apolloProvider, localeMapperFactory)));
    this.injector = of;
  }

  @Override
  public final void inject(Object obj) {
    DordeLioFragment dordeLioFragment = (DordeLioFragment) obj;
    dordeLioFragment.injector = this.component.activityInjector();
    // The cast to DordeLioViewModel.DordeLioViewModelFactory throws ClassCastException if the held
    // value is of another type.
    dordeLioFragment.viewModelFactory = (DordeLioViewModel.DordeLioViewModelFactory) this.injector.instance;
    // Each call assigns its own AlertDialogHelper to tracker, so two injected fragments never
    // share one.
    dordeLioFragment.tracker = new AlertDialogHelper();
  }
}
