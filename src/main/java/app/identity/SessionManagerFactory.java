/*
 * Builds a SessionManager from six injected collaborators: logout, metric reporting, OAuth token
 * refresh, access-token lookup, a near-expiration check and a logger. Each get call pulls a value
 * from every provider, checks all six for null and constructs a new SessionManager, so the
 * providers decide whether managers share collaborators.
 */
package app.identity;

import accessory.query.NearExpirationProvider;
import accesstoken.AccessTokenProvider;
import app.configurator2.LoggerProvider;
import app.customer.session.LogoutUser;
import app.customer.session.LogoutUserProvider;
import app.home.MetricReporter;
import app.screen3.GetOAuthAccessTokenUseCase;
import app.screen3.IsOAuthAccessTokenNearExpirationUseCase;
import app.screen3.RefreshOAuthTokensUseCase;
import app.screen3.RefreshTokensProvider;
import authsession.SessionManager;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import monitoring.MonitoringProvider;
import provider.InstanceProvider;
import provider.Provider;

public final class SessionManagerFactory implements InstanceProvider {
  public final Provider<LogoutUser> logoutUserProvider;

  public final Provider<MetricReporter> monitoringProvider;

  public final Provider<RefreshOAuthTokensUseCase> refreshTokensProvider;

  public final Provider<GetOAuthAccessTokenUseCase> accessTokenProvider;

  public final Provider<IsOAuthAccessTokenNearExpirationUseCase> nearExpirationProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The constructor takes concrete provider types, but the fields keep only the generic Provider
   * interface, so get depends on nothing beyond what each provider yields.
   */
  public SessionManagerFactory(IdentityModule module, LogoutUserProvider logoutUserProvider,
      MonitoringProvider monitoringProvider,
      RefreshTokensProvider refreshTokensProvider,
      AccessTokenProvider accessTokenProvider,
      NearExpirationProvider nearExpirationProvider,
      LoggerProvider loggerProvider) {
    this.logoutUserProvider = logoutUserProvider;
    this.monitoringProvider = monitoringProvider;
    this.refreshTokensProvider = refreshTokensProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.nearExpirationProvider = nearExpirationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // Every provider is called before any null check, so a provider that throws stops construction
    // before the later providers run, and a null result is reported only after all six providers
    // have been called.
    LogoutUser logoutUser = logoutUserProvider.get();
    MetricReporter monitoring = monitoringProvider.get();
    RefreshOAuthTokensUseCase refreshOAuthTokensUseCase = refreshTokensProvider.get();
    GetOAuthAccessTokenUseCase getOAuthAccessTokenUseCase = accessTokenProvider.get();
    IsOAuthAccessTokenNearExpirationUseCase isOAuthAccessTokenNearExpirationUseCase = nearExpirationProvider.get();
    Logger logger = loggerProvider.get();
    Intrinsics.checkNotNullParameter(logoutUser, "logoutUser");
    Intrinsics.checkNotNullParameter(monitoring, "monitoring");
    Intrinsics.checkNotNullParameter(refreshOAuthTokensUseCase, "refreshOAuthTokensUseCase");
    Intrinsics.checkNotNullParameter(getOAuthAccessTokenUseCase, "getOAuthAccessTokenUseCase");
    Intrinsics.checkNotNullParameter(isOAuthAccessTokenNearExpirationUseCase, "isOAuthAccessTokenNearExpirationUseCase");
    Intrinsics.checkNotNullParameter(logger, "logger");
    // The argument order follows the SessionManager constructor, and because the three use-case
    // types differ, swapping two of them would fail to compile.
    return new SessionManager(logoutUser, monitoring, refreshOAuthTokensUseCase, getOAuthAccessTokenUseCase, isOAuthAccessTokenNearExpirationUseCase, logger);
  }
}
