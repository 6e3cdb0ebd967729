/*
 * Creates a LoginViewModel from a source string and three provider values, all read from the
 * stored bundle when create runs.
 */
package eu.telmetix.shop.onboarding.presentation.login;

import loginnavigation.LoginNavigationDependencies;

/**
 * Creates {@link LoginViewModel} instances, combining the assisted argument with injected dependencies.
 */
public final class LoginFactory implements LoginViewModel.ViewModelFactory {
  public final LoginNavigationDependencies dependencies;

  public LoginFactory(LoginNavigationDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public LoginViewModel create(String source) {
    // Source leads; navigator, logged-in notifier and tracker follow the constructor's parameter
    // order.
    return new LoginViewModel(source, dependencies.onboardingNavigatorProvider.get(), dependencies.userLoggedInNotifierProvider.get(), dependencies.trackerProvider.get());
  }
}
