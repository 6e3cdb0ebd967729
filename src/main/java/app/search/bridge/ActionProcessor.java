/*
 * Bundles five unrelated one-argument functions, picked by the kind fixed at construction, and
 * each one casts the shared target and argument to the types its branch expects. Kind 0 routes
 * search notification actions to the fragment and its view model. Kind 1 gives an owner to chain
 * elements that have none. Kind 2 builds a login authorization URL with a fresh PKCE verifier and
 * state. Kind 3 tests membership in a collection, and any other kind wraps a URL string as an
 * open-link action. Every exception, checked ones included, leaves invoke unwrapped through
 * rethrow.
 */
package app.search.bridge;

import app.auth.AuthorizeUrlDependencies;
import app.di2.IdentityProviderUrls;
import kotlin.jvm.functions.Function1;
import authstorage.AuthStorage;
import chain.Chain;
import chain.ChainOwner;
import chain.OwnedElements;
import codechallenge.ChallengeHasher;
import codechallenge.CodeChallengeHelper;
import collections.MapsKt;
import com.google.android.gms.internal.ads.af3;
import com.google.android.gms.internal.ads.cf3;
import encoding.Base64Encoder;
import eu.telmetix.shop.presentation.search.SearchEvent;
import eu.telmetix.shop.presentation.search.SearchFragment;
import helpers.RandomStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import locale.SupportedLocale;
import login.LoginViewState;
import login.presentation.LoginViewModel;
import navigation.LinkAction;
import notifications.NotificationManager;
import notifications.NotificationState;
import searchnotifications.SearchNotification;
import stdlib.Pair;
import kotlin.Unit;
import text.Charsets;
import urls.Url;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ActionProcessor implements Function1 {
    public final int $kind;
    public final Object target;

    public ActionProcessor(int kind, Object target) {
        this.$kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0) {
        try {
            switch ($kind) {
                case 0: {
                    SearchFragment fragment = (SearchFragment) target;
                    SearchNotification.Action action = (SearchNotification.Action) arg0;
                    // Dismissal first cancels the posted notification by the fragment's key and
                    // then sets the manager's state to Hidden. Both steps read
                    // notificationManager, so it must be set before any action arrives.
                    if (Intrinsics.areEqual(action, SearchNotification.Action.Dismissed.INSTANCE)) {
                        NotificationManager manager = fragment.notificationManager;
                        if (manager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                            // throwUninitializedPropertyAccessException always throws, so this
                            // line never runs; it only ends the branch for the compiler.
                            throw null;
                        }
                        manager.cancel(fragment.notificationKey);
                        NotificationManager currentManager = fragment.notificationManager;
                        if (currentManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                            throw null;
                        }
                        currentManager.update(NotificationState.Hidden.INSTANCE);
                    } else if (action instanceof SearchNotification.Action.PrimaryClicked) {
                        SearchNotification.Action.PrimaryClicked clicked = (SearchNotification.Action.PrimaryClicked) action;
                        fragment.getSearchViewModel()
                                .onEvent(new SearchEvent.NotificationPrimaryClicked(clicked.id, clicked.link));
                    } else {
                        // Action types other than the three handled here raise
                        // NoWhenBranchMatchedException instead of being ignored.
                        if (!(action instanceof SearchNotification.Action.SecondaryClicked)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        SearchNotification.Action.SecondaryClicked clicked = (SearchNotification.Action.SecondaryClicked) action;
                        fragment.getSearchViewModel()
                                .onEvent(new SearchEvent.NotificationSecondaryClicked(clicked.id, clicked.link));
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ChainOwner owner = (ChainOwner) target;
                    Chain.Entry entry = (Chain.Entry) arg0;
                    // Only an element with no owner is changed, and only its owner is filled in.
                    // Elements that already have an owner, or are of other kinds, come back as the
                    // same entry.
                    Chain.Element element = (Chain.Element) entry.element;
                    // A First element that already has an owner falls through to the Second test,
                    // fails it, and so returns the original entry.
                    if (element instanceof OwnedElements.First) {
                        OwnedElements.First first = (OwnedElements.First) element;
                        if (first.owner == null) {
                            return Chain.Entry.copy(entry, OwnedElements.First.withOwner(first, owner), 0, 14);
                        }
                    }
                    if (element instanceof OwnedElements.Second) {
                        OwnedElements.Second second = (OwnedElements.Second) element;
                        if (second.owner == null) {
                            entry = Chain.Entry.copy(entry, OwnedElements.Second.withOwner(second, owner), 0, 14);
                        }
                    }
                    return entry;
                }
                case 2: {
                    LoginViewModel viewModel = (LoginViewModel) target;
                    AuthorizeUrlDependencies dependencies = viewModel.authorizeUrlDependencies;
                    CodeChallengeHelper codeChallengeHelper = dependencies.codeChallengeHelper;
                    // The verifier is 64 characters, each drawn uniformly from the 66 unreserved
                    // characters below, which gives about 64 × log2(66) ≈ 387 bits of randomness.
                    SecureRandom random = new SecureRandom();
                    String verifierChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~";
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < 64; i++) {
                        builder.append(verifierChars.charAt(random.nextInt(verifierChars.length())));
                    }
                    String codeVerifier = builder.toString();
                    cf3 verifierStore = codeChallengeHelper.verifierStore;
                    ((AuthStorage) verifierStore.a).saveCodeVerifier(codeVerifier);
                    ChallengeHasher hasher = codeChallengeHelper.hasher;
                    // The challenge is the SHA-256 digest of the verifier's UTF-8 bytes, passed
                    // through the hasher's Base64 encoder, which matches the S256 method named in
                    // the query.
                    MessageDigest instance = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = codeVerifier.getBytes(Charsets.UTF_8);
                    instance.update(bytes);
                    byte[] digest = instance.digest();
                    String codeChallenge = ((Base64Encoder) hasher.encoder).encode(digest);
                    // The generated state is both saved and sent as the state parameter, so the
                    // same value exists on both sides of the redirect.
                    String state = RandomStrings.randomUuid("toString(...)");
                    af3 stateStore = dependencies.stateStore;
                    ((AuthStorage) stateStore.a).saveState(state);
                    Pair clientId = new Pair<>("client_id", "YOUR_CLIENT_ID");
                    Pair scope = new Pair<>("scope", "openid");
                    Pair responseType = new Pair<>("response_type", "code");
                    Pair grantType = new Pair<>("grant_type", "authorization_code");
                    Pair challengeMethod = new Pair<>("code_challenge_method", "S256");
                    SupportedLocale locale = dependencies.localeProvider.getLocale();
                    String uiLocale;
                    // Each supported locale maps to a ui_locales value by language alone, so EN_BE
                    // and EN_DE both give "en". Any enum constant not listed here throws
                    // NoWhenBranchMatchedException.
                    switch (locale) {
                        case NL_NL:
                        case NL_BE:
                            uiLocale = "nl";
                            break;
                        case EN_NL:
                        case EN_BE:
                        case EN_DE:
                            uiLocale = "en";
                            break;
                        case FR_BE:
                            uiLocale = "fr";
                            break;
                        case DE_DE:
                            uiLocale = "de";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Ten pairs, fixed and computed, become the query. No two share a key, so each
                    // appears once in the URL.
                    Map map = MapsKt.mapOf(clientId, scope, responseType, grantType, challengeMethod,
                            new Pair<>("ui_locales", uiLocale),
                            new Pair<>("ui_features", "minimal"),
                            new Pair<>("redirect_uri", "shopapp://login-callback"), new Pair<>("state", state),
                            new Pair<>("code_challenge", codeChallenge));
                    IdentityProviderUrls identityProviderUrls = dependencies.identityProviderUrls;
                    // The authorize endpoint is built from the identity provider's base URL plus
                    // the connect/authorize path, and each map entry is added as its own query
                    // parameter.
                    Url.Builder urlBuilder = identityProviderUrls.baseUrl.newBuilder("connect/authorize");
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }
                    String url = urlBuilder.build().urlString;
                    LoginViewState.LoginViewStateContent.InitialContent content = LoginViewState.LoginViewStateContent.InitialContent.INSTANCE;
                    // The login screen starts in its initial content state, paired with the
                    // finished URL.
                    return new LoginViewState(url, content);
                }
                case 3:
                    // The boolean result is boxed to fit the Object return type of Function1.
                    return ((Collection) target).contains(arg0);
                default: {
                    Function1 callback = (Function1) target;
                    String absoluteUrl = (String) arg0;
                    // arg0 must be a String. It is wrapped unchanged as an OpenUrl link action,
                    // and the callback's result is discarded.
                    callback.invoke(new LinkAction.OpenUrl(absoluteUrl));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Unchecked exceptions and errors pass through unchanged as well. The throw here only
            // satisfies the compiler, because rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions, such as a missing digest algorithm, without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
