/*
 * Obtains, caches and refreshes a token for an Android app by fetching a challenge, collecting
 * device signals at the same time, solving the challenge and posting the results to the configured
 * integration URL, then parsing the reply with a customised Gson. In background mode the refresh
 * loop runs runRefresh, then fetchToken, then processToken, which sets the expiration time and
 * reschedules the same runnable, so the cycle repeats until release shuts the executors down.
 * Failed refreshes are retried with exponential backoff, and callers who asked for a token are
 * queued until a refresh succeeds or retries run out. The fields currentToken and pendingCallbacks
 * are shared between the refresh thread and callers and are written under lock; expiration and
 * retryCount decide when the next refresh runs and whether queued callers wait or get an error.
 * Helper classes are reached reflectively through ClassResolver, and the resolved methods and
 * constructors are cached by integer key.
 */
package com.amazonaws.waf.mobilesdk.tokenmanager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.amazonaws.waf.mobilesdk.exceptions.ChallengeException;
import com.amazonaws.waf.mobilesdk.json.JsonAdapterFactory;
import com.amazonaws.waf.mobilesdk.publicmodel.Challenge;
import com.amazonaws.waf.mobilesdk.publicmodel.ChallengeVersion;
import com.amazonaws.waf.mobilesdk.publicmodel.Metric;
import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;
import com.amazonaws.waf.mobilesdk.reflection.ClassResolver;
import com.amazonaws.waf.mobilesdk.request.SubmissionRequest;
import com.amazonaws.waf.mobilesdk.signals.SignalCollector;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.token.WAFTokenResultCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.b_2;
import com.google.gson.d_2;
import com.google.gson.u_2;
import com.google.gson.x_2;
import com.stringcipher.state.CipherState;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.sql.Timestamp;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import jsoninternal.ProductScreenUseCase;

import jsonbind.ArPhotoNavigationCommand;
import jsonbind.ArPhotoNavigationCommand.DateKind;
import jsonbind.ArPhotoNavigationCommand.DateKind.ArPhotoViewAction;
import jsonbind.CollectionsKt;
import jsonbind.PropertyTypes;

import org.json.JSONObject;

import jsonsql.ArPhotoViewModel;

import jsonreflect.Content;

/**
 * Holds one token state per instance; build it with an application Context and a configuration,
 * call getNotifyRunnable, getTokenState or updateToken to use it, and call release when it is no
 * longer needed.
 */
public class WafTokenManager {

    /**
     * These three values are XORed into every character that decodeString produces, so initKeys
     * must set them before any decoding runs.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Used as the log tag for every Log.e call here, and passed to the reflective call at the end
     * of buildSubmission.
     */
    private static final String TAG;

    /**
     * Assigned only in scheduleRunnable; scheduleNextRefresh schedules this same instance again
     * after each refresh.
     */
    private Runnable refreshRunnable;
    private ScheduledExecutorService scheduler;
    /**
     * Runs fetchChallenge so the challenge download overlaps with signal collection in fetchToken.
     */
    private ExecutorService executor;
    /**
     * Counts consecutive failed background refreshes; processToken caps it at 1,000,000 and resets
     * it to 0 after callbacks are notified or once the expiration is more than 5 seconds past.
     */
    private int retryCount;

    // Thread coordination
    private final Object lock;
    /**
     * Time of the next scheduled refresh; it stays null until the first processToken or
     * updateToken, and isExpiredOrMissing treats null as expired while isTokenValid treats it as
     * valid.
     */
    private Timestamp expiration;
    private Context context;
    private WAFConfiguration config;

    // Shared state
    private TokenResult currentToken;
    /**
     * Callers queued by getNotifyRunnable while no successful token exists; drainCallbacks empties
     * the list under lock.
     */
    private List<WAFTokenResultCallback> pendingCallbacks;
    /**
     * Metric recorder for background refreshes; recordMetric calls a reflected method on it, and
     * buildSubmission reads its recorded metrics into the request.
     */
    private Object tokenRequest;
    private Gson gson;
    /**
     * Target of the reflected call in getChallengeJson that turns a Challenge into the solved JSON
     * string.
     */
    private Object networkClient;
    /**
     * Called reflectively with the endpoint URL to fetch the raw challenge, and with the URL plus
     * request JSON to submit it.
     */
    private Object tokenService;

    static {
        // Runs before the TAG assignment so the key fields are set before any instance can decode
        // strings.
        initKeys();
        TAG = "findFromException";
    }

    /**
     * Sets up the executors first because scheduleRunnable at the end needs the scheduler.
     */
    public WafTokenManager(Context applicationContext, WAFConfiguration wafConfig) {
        this.scheduler = (ScheduledExecutorService) invokeCached(1140585478, 42, 43, (char) 41360, "getValue", new Class[0], null);
        this.executor = (ExecutorService) invokeCached(615487425, 42, 43, (char) 41360, "valueOf", new Class[0], null);
        this.retryCount = 0;
        this.lock = new Object();
        this.expiration = null;
        this.context = applicationContext;
        this.config = wafConfig;
        // An empty Failure makes isSuccess false from the start, so getNotifyRunnable queues
        // callers until the first refresh completes.
        this.currentToken = new TokenResult.Failure();
        this.pendingCallbacks = new ArrayList<>();

        // The background loop gets its own recorder; obtainToken creates a separate one for each
        // synchronous request.
        this.tokenRequest = newCachedInstance(1420178332, 288, 42, (char) 0);

        // Gson configuration for parsing JSON, built from the builder's state
        GsonBuilder gsonBuilder = new GsonBuilder();
        JsonAdapterFactory adapterFactory = new JsonAdapterFactory();
        // The adapter factory is appended to the builder's own list, so it appears both in the
        // combined list and in the builder snapshot passed to Gson.
        ArrayList factories = gsonBuilder.e;
        factories.add(adapterFactory);
        int factoryCount = factories.size();
        ArrayList hierarchyFactories = gsonBuilder.f;
        // The extra capacity of 3 leaves room for the date, primary and secondary factories
        // appended below.
        ArrayList allFactories = new ArrayList<>(hierarchyFactories.size() + factoryCount + 3);
        allFactories.addAll(factories);
        // Gson tries factories in list order, so reversing puts the last-registered factory first;
        // hierarchy factories are reversed the same way and placed after them.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        boolean sqlTypesSupported = ArPhotoViewModel.SUPPORTED;
        int dateStyle = gsonBuilder.g;
        int timeStyle = gsonBuilder.h;
        // Date factories are added only when either style differs from 2; with both at 2 the list
        // keeps only the reversed registrations.
        if (dateStyle != 2 || timeStyle != 2) {
            ArPhotoViewAction defaultKind = DateKind.DEFAULT;
            ArPhotoNavigationCommand dateAdapter = new ArPhotoNavigationCommand<>(defaultKind, dateStyle, timeStyle);
            PropertyTypes defaultFactory = CollectionsKt.DEFAULT_FACTORY;
            PropertyTypes dateFactory = new PropertyTypes(Date.class, dateAdapter);
            PropertyTypes primaryFactory;
            PropertyTypes secondaryFactory;
            // Without SQL type support only the java.util.Date factory is added; for example,
            // styles 3 and 2 with support add three factories, which fills the reserved capacity.
            if (sqlTypesSupported) {
                DateKind primaryKind = ArPhotoViewModel.PRIMARY_KIND;
                ArPhotoNavigationCommand primaryAdapter = new ArPhotoNavigationCommand<>(primaryKind, dateStyle, timeStyle);
                primaryFactory = new PropertyTypes(primaryKind.type, primaryAdapter);
                DateKind secondaryKind = ArPhotoViewModel.SECONDARY_KIND;
                ArPhotoNavigationCommand secondaryAdapter = new ArPhotoNavigationCommand<>(secondaryKind, dateStyle, timeStyle);
                secondaryFactory = new PropertyTypes(secondaryKind.type, secondaryAdapter);
            } else {
                primaryFactory = null;
                secondaryFactory = null;
            }
            allFactories.add(dateFactory);
            if (sqlTypesSupported) {
                allFactories.add(primaryFactory);
                allFactories.add(secondaryFactory);
            }
        }
        Object gsonDefault = Gson.l;
        // These are fresh copies, so later changes to the builder's collections do not reach this
        // Gson instance.
        HashMap instanceCreators = new HashMap<>(gsonBuilder.d);
        ArrayList builderFactories = new ArrayList<>(factories);
        ArrayList builderHierarchyFactories = new ArrayList<>(hierarchyFactories);
        ArrayDeque filters = gsonBuilder.n;
        ArrayList reflectionFilters = new ArrayList<>(filters);
        ProductScreenUseCase excluder = gsonBuilder.a;
        b_2 namingPolicy = gsonBuilder.c;
        boolean htmlSafe = gsonBuilder.i;
        d_2 formattingStyle = gsonBuilder.j;
        boolean lenientFlag = gsonBuilder.k;
        u_2 longPolicy = gsonBuilder.b;
        x_2 objectToNumberStrategy = gsonBuilder.l;
        x_2 numberToNumberStrategy = gsonBuilder.m;
        // The gson built here is used to parse challenges and tokens and to serialise submission
        // requests.
        this.gson = new Gson(excluder, namingPolicy, instanceCreators, htmlSafe, formattingStyle, lenientFlag, longPolicy,
                builderFactories, builderHierarchyFactories, allFactories, objectToNumberStrategy, numberToNumberStrategy,
                reflectionFilters);

        this.networkClient = newCachedInstance(-271412112, 182, 49, (char) 0);

        this.tokenService = newCachedInstance(-526593378, 85, 53, (char) 12392);
        // execute runs the first refresh at once; every later run is scheduled by processToken, so
        // without this flag no background loop exists.
        if (wafConfig.isBackgroundRefreshEnabled()) {
            scheduleRunnable();
        }
    }

    // Members are resolved reflectively once and cached by key.
    @SneakyThrows
    private static Object invokeCached(Integer cacheKey, int index, int length, char key, String methodName,
            Class[] parameterTypes, Object target, Object... args) {
        // The first call for a key resolves the class from index, length and key, looks up the
        // public method and stores it in the shared cache; later calls with the same key reuse
        // that method and ignore methodName and parameterTypes.
        try {
            Map memberCache = ClassResolver.memberCache;
            Object method = memberCache.get(cacheKey);
            if (method == null) {
                method = ((Class) ClassResolver.resolveClass(index, length, key)).getMethod(methodName, parameterTypes);
                memberCache.put(cacheKey, method);
            }
            return ((Method) method).invoke(target, args);
        } catch (Throwable e) {
            // An InvocationTargetException carries the real error as its cause, so the cause is
            // rethrown; SneakyThrows lets checked exceptions pass without a throws clause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Works like invokeCached, but caches and calls the no-argument declared constructor, so each
     * call returns a new instance.
     */
    @SneakyThrows
    private static Object newCachedInstance(Integer cacheKey, int index, int length, char key) {
        try {
            Map memberCache = ClassResolver.memberCache;
            Object constructor = memberCache.get(cacheKey);
            if (constructor == null) {
                constructor = ((Class) ClassResolver.resolveClass(index, length, key)).getDeclaredConstructor((Class[]) null);
                memberCache.put(cacheKey, constructor);
            }
            return ((Constructor) constructor).newInstance((Object[]) null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Every metric uses the same cache key, so one reflected method with the signature (Name,
     * double, Unit) is called on the given recorder.
     */
    private static void recordMetric(Object recorder, Metric.Name name, double value, Metric.Unit unit) {
        invokeCached(-499570670, 288, 42, (char) 0, "SDKError",
                new Class[]{Metric.Name.class, double.class, Metric.Unit.class}, recorder, name, value, unit);
    }

    private void scheduleRunnable() {
        // The lambda calls runRefresh on the current instance, so one runnable serves every
        // scheduled refresh.
        this.refreshRunnable = () -> runRefresh();
        this.scheduler.execute(this.refreshRunnable);
    }

    /**
     * Wraps the stored error in a RetryLimitError and logs any exception the callback throws, so
     * caller code cannot break the thread delivering results.
     */
    private void notifyErrorCallback(WAFTokenResultCallback callback) {
        try {
            callback.onTokenResult(null, new SDKError.RetryLimitError(this.currentToken.getError()));
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
        }
    }

    private void runRefresh() {
        TokenResult newToken = fetchToken(this.tokenRequest);
        processToken(newToken);
    }

    /**
     * Example with maxRetryCount 3: failures at retryCount 0, 1 and 2 take the early-return
     * branch; the fourth failure finds 3, which counts as exceeded, so it becomes current and
     * queued callers get the error.
     */
    private void processToken(TokenResult newToken) {
        // If the expiration is missing or more than 5 seconds past, the backoff starts over from
        // attempt 0.
        if (isExpiredOrMissing()) {
            this.retryCount = 0;
        }
        long delay = computeRetryDelay(newToken, this.retryCount);
        this.expiration = new Timestamp(System.currentTimeMillis() + delay);
        // A failed refresh with retries left stores the failure (which carries the previous token)
        // but leaves pending callbacks queued for a later attempt.
        if (newToken.getError() != null) {
            if (!hasExceededRetries(this.retryCount)) {
                setCurrentToken(newToken);
                this.retryCount = Math.min(this.retryCount + 1, 1000000);
                scheduleNextRefresh();
                recordAttempt(this.tokenRequest, newToken, this.retryCount);
                return;
            }
        }
        // Reached on success or when retries are used up; drainCallbacks also sets currentToken,
        // so the next line's notifyCallbacks delivers newToken.
        List<WAFTokenResultCallback> callbacks = drainCallbacks(newToken);
        scheduleNextRefresh();
        // Callbacks run outside the lock, so a slow callback does not block getNotifyRunnable.
        notifyCallbacks(this.currentToken, callbacks);
        this.retryCount = 0;
        recordAttempt(this.tokenRequest, newToken, this.retryCount);
    }

    private boolean hasExceededRetries(int currentRetries) {
        return currentRetries >= this.config.getMaxRetryCount();
    }

    /**
     * Example: attempt 3 gives 2^3 × 100 = 800 ms, capped by the maximum error delay; success or
     * exhausted retries use the normal refresh delay in seconds × 1000.
     */
    private long computeRetryDelay(TokenResult newToken, int attempt) {
        long delay;
        if (newToken.getError() != null && !hasExceededRetries(attempt)) {
            delay = this.config.getMaxErrorTokenRefreshDelayMSec();
            if (!hasExceededRetries(attempt)) {
                delay = Math.min((long) Math.pow(2.0d, attempt) * 100L, delay);
            }
        } else {
            delay = 1000L * this.config.getTokenRefreshDelaySec();
        }
        return delay;
    }

    private boolean isExpiredOrMissing() {
        // The 5000 ms grace means an expiration passed by up to 5 seconds still counts as current.
        return this.expiration == null ? true : new Timestamp(System.currentTimeMillis()).getTime() > this.expiration.getTime() + 5000;
    }

    /**
     * Delivers the token on success and the error otherwise, logging each callback's exception so
     * the remaining callbacks still run.
     */
    public static void notifyCallbacks(TokenResult newToken, List<WAFTokenResultCallback> callbacks) {
        if (newToken.isSuccess()) {
            WAFToken token = newToken.getToken();
            for (WAFTokenResultCallback callback : callbacks) {
                try {
                    callback.onTokenResult(token, null);
                } catch (Exception e) {
                    Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
                }
            }
            return;
        }
        for (WAFTokenResultCallback callback : callbacks) {
            try {
                callback.onTokenResult(null, newToken.getError());
            } catch (Exception e) {
                Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
            }
        }
    }

    private List<WAFTokenResultCallback> drainCallbacks(TokenResult newToken) {
        List<WAFTokenResultCallback> snapshot;
        // Setting the token and swapping out the list in one locked step means a caller arriving
        // at the same moment either sees the new token or is in the snapshot, never lost between
        // them.
        synchronized (this.lock) {
            this.currentToken = newToken;
            snapshot = new ArrayList<>(this.pendingCallbacks);
            this.pendingCallbacks.clear();
        }
        return snapshot;
    }

    private void scheduleNextRefresh() {
        // With no expiration the delay stays 0; a zero or negative delay makes the scheduler run
        // the refresh immediately.
        long refreshDelayMillis = 0;
        if (this.expiration != null) {
            refreshDelayMillis = this.expiration.getTime() - System.currentTimeMillis();
        }
        this.scheduler.schedule(this.refreshRunnable, refreshDelayMillis, TimeUnit.MILLISECONDS);
    }

    private boolean isTokenValid() {
        if (this.expiration == null) {
            return true;
        }
        return new Timestamp(System.currentTimeMillis()).before(this.expiration);
    }

    /**
     * Returns a runnable for the caller to run, or null when the callback was queued for the next
     * drainCallbacks.
     */
    public final Runnable getNotifyRunnable(WAFTokenResultCallback callback) {
        synchronized (this.lock) {
            if (this.currentToken.isSuccess()) {
                return () -> notifyCallback(callback);
            }
            // Without a successful token the callback waits while retries remain or the expiration
            // has passed; only when both fail does it get a RetryLimitError at once.
            if (this.retryCount <= this.config.getMaxRetryCount() || !isTokenValid()) {
                this.pendingCallbacks.add(callback);
                return null;
            }
            return () -> notifyErrorCallback(callback);
        }
    }

    private void notifyCallback(WAFTokenResultCallback callback) {
        try {
            callback.onTokenResult(this.currentToken.getToken(), null);
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred in customer implementation of tokenResultCallback", e);
        }
    }

    /**
     * Read without the lock, so the result may lag a refresh running on another thread.
     */
    public final TokenResult getCurrentToken() {
        return this.currentToken;
    }

    /**
     * Blocks the calling thread while obtainToken fetches and may sleep between retries.
     */
    public final TokenResult getTokenState() {
        return obtainToken();
    }

    private TokenResult fetchToken(Object tokenRequest) {
        TokenResult current = this.currentToken;

        long fetchStartTime = System.currentTimeMillis();
        Timestamp fetchStartTimestamp = new Timestamp(fetchStartTime);
        if (this.expiration != null) {
            long expirationTime = this.expiration.getTime();
        }

        // The finally block always records the end time and total latency, including for the early
        // network-unavailable return and for exceptions.
        recordMetric(tokenRequest, Metric.Name.REFRESH_START_TIME, fetchStartTime, Metric.Unit.MILLISECONDS);
        try {
            // A null result means connectivity could not be checked, so the fetch still goes
            // ahead; only an explicit false stops it.
            Boolean networkAvailable = isNetworkAvailable(this.context);
            if (networkAvailable != null && !networkAvailable.booleanValue()) {
                SDKError sdkError = SDKError.NETWORK_UNAVAILABLE;
                WAFToken token = current.getToken();
                TokenResult.Failure clientError = new TokenResult.Failure();
                TokenResult.Failure.setError(clientError, sdkError);
                TokenResult.Failure.setToken(clientError, token);
                return clientError;
            }
            // The challenge download runs on the executor while signals are collected on this
            // thread; get() then waits for it and rethrows its failure wrapped in an
            // ExecutionException, which the catch below handles.
            Future<Challenge> challengeFuture = submitFetch();
            long signalsStart = System.currentTimeMillis();

            List<Signal> signals = SignalCollector.collect(this.context, this.config);
            long signalsEnd = System.currentTimeMillis();
            recordMetric(tokenRequest, Metric.Name.SIGNAL_COLLECTION_LATENCY, signalsEnd - signalsStart, Metric.Unit.MILLISECONDS);
            String clientPayload = (String) invokeCached(1428065525, 42, 43, (char) 41360, "getValue",
                    new Class[]{List.class}, null, signals);
            Challenge challenge = challengeFuture.get();

            // The client payload must be set before the challenge is solved and submitted.
            challenge.setClientPayload(clientPayload);
            String responseBody = getChallengeJson(challenge);
            long connectStart = System.currentTimeMillis();
            String parsedToken = buildSubmission(challenge, signals, clientPayload, responseBody);
            long submissionDuration = System.currentTimeMillis() - connectStart;
            invokeCached(1115304770, 288, 42, (char) 0, "valueOf", new Class[0], tokenRequest);
            recordMetric(tokenRequest, Metric.Name.TOKEN_SUBMISSION_LATENCY, submissionDuration, Metric.Unit.MILLISECONDS);
            WAFToken newToken = parseToken(this.gson, parsedToken);
            // A new token replaces the previous one; the cookie is written only after parsing
            // succeeds.
            current = TokenResult.success(newToken, this.config);
            if (this.config.isSetTokenCookie()) {
                storeCookie(newToken);
            }
            return current;
        } catch (Exception e) {
            SDKError sdkError = SDKError.findFromException(e);
            WAFToken errorToken = current.getToken();
            TokenResult.Failure clientError = new TokenResult.Failure();
            TokenResult.Failure.setError(clientError, sdkError);
            TokenResult.Failure.setToken(clientError, errorToken);
            Log.e(TAG, "Exception occurred during token refresh", e);
            return clientError;
        } finally {
            long completionTime = System.currentTimeMillis();
            recordMetric(tokenRequest, Metric.Name.REFRESH_END_TIME, completionTime, Metric.Unit.MILLISECONDS);
            recordMetric(tokenRequest, Metric.Name.REFRESH_LATENCY, completionTime - fetchStartTime, Metric.Unit.MILLISECONDS);
        }
    }

    /**
     * Builds a SubmissionRequest from the challenge version, solved JSON, payload, domain,
     * signals, any existing token value and the recorder's metrics, then posts it and returns the
     * raw response body.
     */
    private String buildSubmission(Challenge challenge, List<Signal> signals, String clientPayload, String responseBody) throws Exception {
        WAFToken token = this.currentToken.getToken();
        ChallengeVersion version = challenge.getVersion();
        Object[] decoded = new Object[1];
        decodeString("", "\0\0\0\0", (char) 0, "", 1276155610, decoded);
        String decodedParameter = ((String) decoded[0]).intern();
        String domain = this.config.getDomainName();
        // With no prior token the request carries null for the existing token.
        String existingToken = token == null ? null : token.getValue();
        List recordedMetrics = (List) invokeCached(-544946011, 288, 42, (char) 0, "getValue", new Class[0], this.tokenRequest);
        SubmissionRequest submissionRequest = new SubmissionRequest(version, responseBody, clientPayload, decodedParameter,
                domain, signals, existingToken, recordedMetrics);
        String requestJson = this.gson.toJson(submissionRequest);
        URL endpoint = this.config.getApplicationIntegrationURLObject();
        String submissionResponse = (String) invokeCached(-110040931, 85, 53, (char) 12392, "SDKError",
                new Class[]{URL.class, String.class}, this.tokenService, endpoint, requestJson);

        String tag = WafTokenManager.TAG;
        // toString(2) indents by two spaces; a JSONException here propagates to fetchToken's catch
        // even though the submission was already sent.
        String prettyRequest = new JSONObject(requestJson).toString(2);
        invokeCached(-936281755, 42, 43, (char) 41360, "values", new Class[]{String.class, String.class}, null, tag,
                prettyRequest);

        return submissionResponse;
    }

    private static WAFToken parseToken(Gson gson, String responseJson) {
        // The reply must be JSON that Gson can bind to WAFToken; a parse error propagates to
        // fetchToken's catch.
        return gson.fromJson(responseJson, new Content<>(WAFToken.class));
    }

    private String getChallengeJson(Challenge challenge) throws Exception {
        long startTime = System.currentTimeMillis();
        // Latency is recorded only when solving succeeds, since an exception skips the metric
        // line.
        String json = (String) invokeCached(-1169270452, 182, 49, (char) 0, "findFromException",
                new Class[]{Challenge.class}, this.networkClient, challenge);
        recordMetric(this.tokenRequest, Metric.Name.CHALLENGE_SOLVE_LATENCY, System.currentTimeMillis() - startTime, Metric.Unit.MILLISECONDS);
        return json;
    }

    private Challenge fetchChallenge() throws Exception {
        long startTime = System.currentTimeMillis();
        URL endpoint = this.config.getApplicationIntegrationURLObject();

        String raw = (String) invokeCached(-1954422949, 85, 53, (char) 12392, "SDKError", new Class[]{URL.class},
                this.tokenService, endpoint);
        // The latency metric is recorded before the null check, so it is recorded even when
        // parsing yields no challenge.
        Challenge challenge = this.gson.fromJson(raw, new Content<>(Challenge.class));
        recordMetric(this.tokenRequest, Metric.Name.CHALLENGE_FETCH_LATENCY, System.currentTimeMillis() - startTime, Metric.Unit.MILLISECONDS);
        if (challenge == null) {
            throw new ChallengeException("Unable to retrieve get challenge object");
        }
        return challenge;
    }

    private static Boolean isNetworkAvailable(Context context) {
        try {
            // The system service name matches Context.CONNECTIVITY_SERVICE.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // A missing active network counts as unavailable, giving false rather than null.
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (SecurityException e) {
            // Missing network-state permission raises SecurityException; returning null lets
            // fetchToken proceed without the check.
            return null;
        }
    }

    private Future<Challenge> submitFetch() {
        // Submitting a Callable means exceptions from fetchChallenge reach the caller through
        // Future.get.
        return this.executor.submit(() -> fetchChallenge());
    }

    private static void recordAttempt(Object tokenRequest, TokenResult result, int attempt) {
        // Records the attempt count, then lets the result add its own metrics to the same
        // recorder.
        recordMetric(tokenRequest, Metric.Name.RETRY_COUNT, attempt, Metric.Unit.COUNT);
        result.recordMetrics(tokenRequest);
    }

    /**
     * Standard executors accept no new tasks after shutdown, so the refresh loop cannot continue
     * once this runs.
     */
    public final void release() {
        if (this.scheduler != null) {
            this.scheduler.shutdown();
        }
        if (this.executor != null) {
            this.executor.shutdown();
        }
    }

    public final void storeCookie(WAFToken token) {
        // Reuses the process-wide default handler as a CookieManager, installing a new one as the
        // default when none is set.
        CookieManager cookieManager = (CookieManager) CookieHandler.getDefault();
        if (cookieManager == null) {
            cookieManager = new CookieManager();
            CookieHandler.setDefault(cookieManager);
        }
        try {
            Object[] decoded = new Object[1];
            decodeString("", "\0\0\0\0", (char) 8666, "", 1672762466, decoded);
            String cookieName = ((String) decoded[0]).intern();
            String value = token.getValue();
            HttpCookie cookie = new HttpCookie(cookieName, value);
            cookie.setDomain(this.config.getCookieDomain());
            // Max age is 86400 seconds, one day; version 0 selects the original cookie format.
            cookie.setMaxAge(86400L);
            cookie.setPath(this.config.getTokenCookiePath());
            cookie.setVersion(0);
            CookieStore cookieStore = cookieManager.getCookieStore();
            // The cookie domain is also parsed as the store URI; a URISyntaxException is only
            // logged and the cookie is not stored.
            cookieStore.add(new URI(this.config.getCookieDomain()), cookie);
        } catch (URISyntaxException e) {
            Log.e(TAG, "Unable to store waf token in cookie handler : ", e);
        }
    }

    private TokenResult obtainToken() {
        int attempt = 0;
        // In background mode a successful token is returned at once; otherwise a fresh fetch loop
        // runs with its own recorder.
        if (this.config.isBackgroundRefreshEnabled() && this.currentToken.isSuccess()) {
            return this.currentToken;
        }
        TokenResult result = new TokenResult.Failure();
        Object tokenRequest = newCachedInstance(1420178332, 288, 42, (char) 0);
        while (true) {
            try {
                // Example with maxRetryCount 3: fetches run at attempts 0, 1 and 2, and after the
                // third failure attempt is 3 and the loop ends; a limit of 0 returns the initial
                // empty Failure without fetching.
                if (result.isSuccess() || attempt >= this.config.getMaxRetryCount()) {
                    break;
                }
                result = fetchToken(tokenRequest);
                if (result.getError() != null) {
                    // The sleep uses the same exponential backoff as background refresh; an
                    // interruption lands in the catch, which records a failure and ends the loop.
                    Thread.sleep(computeRetryDelay(result, attempt));
                    attempt++;
                    recordAttempt(tokenRequest, result, attempt);
                }
            } catch (Exception e) {
                Log.e(TAG, "Unable to retrieve a new token", e);
                SDKError sdkError = SDKError.findFromException(e);
                WAFToken errorToken = this.currentToken.getToken();
                TokenResult.Failure failure = new TokenResult.Failure();
                result = failure;
                TokenResult.Failure.setError(failure, sdkError);
                TokenResult.Failure.setToken(failure, errorToken);
                break;
            }
        }
        // Written without the lock, unlike setCurrentToken.
        this.currentToken = result;
        return result;
    }

    /**
     * Installs a caller-supplied token value as a success and pushes the expiration forward by the
     * refresh delay; a refresh already on the scheduler is not cancelled.
     */
    public final void updateToken(String tokenValue) {
        long nowMillis = System.currentTimeMillis();
        long refreshDelayMillis = this.config.getTokenRefreshDelaySec() * 1000L;
        WAFToken updatedToken = new WAFToken(tokenValue);
        TokenResult.Success tokenState = TokenResult.success(updatedToken, this.config);
        this.expiration = new Timestamp(nowMillis + refreshDelayMillis);
        setCurrentToken(tokenState);
        if (this.config.isSetTokenCookie()) {
            storeCookie(updatedToken);
        }
    }

    /**
     * Writes under lock so getNotifyRunnable and drainCallbacks see a consistent token.
     */
    private void setCurrentToken(TokenResult value) {
        synchronized (this.lock) {
            this.currentToken = value;
        }
    }

    // Decodes a protected string; the result is written to output[0].
    private static void decodeString(String data, String mask, char xorKey, String key, int shift, Object[] output) {
        // Works on copies of the key and mask, so the caller's strings are unchanged; the first
        // key char is XORed with xorKey and the third mask char is shifted before the loop.
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] maskChars = mask != null ? mask.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        CipherState state = new CipherState();
        char[] k = new char[keyChars.length];
        char[] s = new char[maskChars.length];
        System.arraycopy(keyChars, 0, k, 0, keyChars.length);
        System.arraycopy(maskChars, 0, s, 0, maskChars.length);
        k[0] ^= xorKey;
        s[2] += (char) shift;
        char[] out = new char[dataChars.length];
        state.index = 0;
        // For each data character, reflected helpers use the state to pick mask and key indices
        // and mix values, and the state's current character then replaces the key entry used.
        while (state.index < dataChars.length) {
            int maskIndex = (Integer) invokeCached(1319844763, 383, 51, (char) 64693, "", new Class[]{Object.class}, null, state);
            int keyIndex = (Integer) invokeCached(-996925743, 0, 42, (char) 63064, "", new Class[]{Object.class}, null, state);
            int product = k[state.index % 4] * 32718;
            char maskChar = s[maskIndex];
            invokeCached(1215102502, 330, 53, (char) 23705, "", new Class[]{Object.class, int.class, int.class}, null,
                    state, product, (int) maskChar);
            int keyProduct = k[keyIndex] * 32718;
            char nextMaskChar = s[maskIndex];
            char mixed = (Character) invokeCached(-411515746, 182, 49, (char) 0, "", new Class[]{int.class, int.class},
                    null, keyProduct, (int) nextMaskChar);
            s[keyIndex] = mixed;
            char current = k[keyIndex] = state.current;
            int index = state.index;
            // The output character is the state's current character XORed with the data character
            // and with each of the three static keys combined with the same constant.
            out[index] = (char) (int) (current ^ dataChars[index]
                    ^ (keyLong ^ 0xb4e4dad4ed548c0cL)
                    ^ (int) (keyInt ^ 0xb4e4dad4ed548c0cL)
                    ^ (char) (int) (keyChar ^ 0xb4e4dad4ed548c0cL));
            state.index = index + 1;
        }
        output[0] = new String(out);
    }

    /**
     * Public and called from the static initializer; calling it again only resets the same three
     * values.
     */
    public static void initKeys() {
        keyLong = -5411960244142830580L;
        keyInt = -313226228;
        keyChar = '\u6012';
    }
}
