/*
 * Provides twenty methods that each return a newly built SDKError. It also provides
 * isTokenNullOrEmpty, which returns a map from findFromException keys to suppliers that call those
 * twenty methods lazily on the same instance. Every public method passes itself in an array,
 * together with a constant pair, to the static SDKError(Object[], int, int, int) dispatcher, and
 * that pair picks one switch case or branch helper. Each path updates one of the two static
 * counters, state or stateCounter: it reads the other counter, adds an odd constant and reduces
 * the result modulo 128. State starts even, stateCounter starts odd, and every path keeps that
 * parity, so the parity checks in the helpers do not throw.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.b.SDKError;

import java.io.IOException;
import java.net.SocketException;
import java.util.HashMap;
import java.util.Map;

/**
 * isTokenNullOrEmpty is the method that satisfies the implemented toString interface. The Context
 * is kept per instance, while both counters are static and shared by all instances.
 */
public final class TokenProvider implements toString {

    /**
     * Only ever set from stateCounter plus an odd constant, modulo 128. It therefore stays within
     * 0..127 and stays even, starting from 0.
     */
    private static int state;
    /**
     * Only ever set from state plus an odd constant, modulo 128. It therefore stays within 0..127
     * and stays odd, starting from 1.
     */
    private static int stateCounter = 1;
    private Context context;

    public TokenProvider(Context context) {
        this.context = context;
    }

    /**
     * The selector is -1819164903 + 1819164913 = 10, which routes to branchSdkError. The third
     * argument, this object's identity hash, does not change which case is taken.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError SDKError() {
        return (SDKError) SDKError(new Object[]{this}, -1819164903, 1819164913, System.identityHashCode(this));
    }

    /**
     * Selector 407506755 - 407506736 = 19, which routes to branchWafApplicationIntegrationUrl.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError WAFConfigurationApplicationIntegrationURL() throws SocketException {
        return (SDKError) SDKError(new Object[]{this}, 407506755, -407506736, System.identityHashCode(this));
    }

    /**
     * Selector 6, which routes to branchWafConfigurationBuild.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError WAFConfigurationBuild() {
        return (SDKError) SDKError(new Object[]{this}, 1596238834, -1596238828, System.identityHashCode(this));
    }

    /**
     * Selector 16, which routes to branchGetCookieDomain.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError getCookieDomain() {
        return (SDKError) SDKError(new Object[]{this}, 1552433706, -1552433690, System.identityHashCode(this));
    }

    /**
     * Selector 9, which routes to branchGetDomainName.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError getDomainName() {
        return (SDKError) SDKError(new Object[]{this}, 1244101342, -1244101333, System.identityHashCode(this));
    }

    /**
     * Selector 17, which routes to branchGetMaxRetryCount.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError getMaxRetryCount() {
        return (SDKError) SDKError(new Object[]{this}, -1945798373, 1945798390, System.identityHashCode(this));
    }

    /**
     * Selector 3, which routes to branchIsBackgroundRefreshEnabled.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError isBackgroundRefreshEnabled() {
        return (SDKError) SDKError(new Object[]{this}, -1372262285, 1372262288, System.identityHashCode(this));
    }

    /**
     * Selector 4, which is handled inline by case 4.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError isSetTokenCookie() {
        return (SDKError) SDKError(new Object[]{this}, -1639783685, 1639783689, System.identityHashCode(this));
    }

    /**
     * Selector 20, which is handled inline by case 20.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError WAFConfiguration() {
        return (SDKError) SDKError(new Object[]{this}, 937791218, -937791198, System.identityHashCode(this));
    }

    /**
     * Selector 13, which routes to branchWafToken.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError WAFToken() {
        return (SDKError) SDKError(new Object[]{this}, -600888899, 600888912, System.identityHashCode(this));
    }

    /**
     * Selector 14, which routes to branchBuilder.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError builder() {
        return (SDKError) SDKError(new Object[]{this}, -1684256590, 1684256604, System.identityHashCode(this));
    }

    /**
     * Selector 11, which routes to branchFindFromException.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError findFromException() {
        return (SDKError) SDKError(new Object[]{this}, -594417419, 594417430, System.identityHashCode(this));
    }

    /**
     * Selector 15, which is handled inline by case 15.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError getApplicationIntegrationURL() throws IOException {
        return (SDKError) SDKError(new Object[]{this}, 1801926335, -1801926320, System.identityHashCode(this));
    }

    /**
     * Selector 12, which is handled inline by case 12.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError getApplicationIntegrationURLObject() {
        return (SDKError) SDKError(new Object[]{this}, -1119651366, 1119651378, System.identityHashCode(this));
    }

    /**
     * Selector 8, which routes to branchGetMaxErrorTokenRefreshDelay.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError getMaxErrorTokenRefreshDelayMSec() {
        return (SDKError) SDKError(new Object[]{this}, -974305101, 974305109, System.identityHashCode(this));
    }

    /**
     * Selector 18, which routes to branchGetMetricName.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError getMetricName() throws Exception {
        return (SDKError) SDKError(new Object[]{this}, 1441738161, -1441738143, System.identityHashCode(this));
    }

    /**
     * Selector 2, which routes to branchGetTokenRefreshDelay.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError getTokenRefreshDelaySec() throws IOException {
        return (SDKError) SDKError(new Object[]{this}, -1197454021, 1197454023, System.identityHashCode(this));
    }

    /**
     * The pair cancels to selector 0. No case matches 0, so the default branch runs
     * branchGetValue.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError getValue() {
        return (SDKError) SDKError(new Object[]{this}, 1518906464, -1518906464, System.identityHashCode(this));
    }

    @Override
    public final Map<com.amazonaws.waf.mobilesdk.b.getValue.findFromException, getValue<SDKError>> isTokenNullOrEmpty() {
        return (Map) SDKError(new Object[]{this}, 1201487923, -1201487916, System.identityHashCode(this));
    }

    /**
     * Selector 5, which routes to branchValueOf.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError valueOf() {
        return (SDKError) SDKError(new Object[]{this}, 223771703, -223771698, System.identityHashCode(this));
    }

    /**
     * Selector 1, which is handled inline by case 1.
     */
    public final com.amazonaws.waf.mobilesdk.b.SDKError values() {
        return (SDKError) SDKError(new Object[]{this}, -1824820432, 1824820433, System.identityHashCode(this));
    }

    /**
     * objArr[0] is always the calling instance. Each of the 21 public methods passes a pair that
     * selects a different case from 0 to 20, and the returned Object is cast back by that caller.
     */
    public static Object SDKError(Object[] objArr, int i, int i2, int i3) {
        // Worked check: with i = i2 = 0, the three weighted terms become 886*i3, -1772*i3 and
        // 886*i3. These add to 0, so the default branch is taken whatever i3 is.
        int notI2 = ~i2;
        int notI3 = ~i3;
        int mask = notI3 | i;
        // The selector works out to i + i2; i3 only adds noise.
        switch (~mask * 886
                + ((i | ~(i2 | notI3)) * -1772 + ((~(~i | notI2) | ~(notI2 | i3) | ~(mask | i2)) * 886 + (i2 * -885 + i * 1773)))) {
            case 1:
                {
                    TokenProvider tokenProvider = (TokenProvider) objArr[0];
                    SDKError error = new SDKError("");
                    int current = stateCounter;
                    // Merged equals current | 0x47, so the sum below is current + 71. Example:
                    // stateCounter 1 gives state 72, which is even.
                    int shared = current & 0x47;
                    int merged = current ^ 0x47 | shared;
                    state = ((shared ^ merged) + ((merged & shared) << 1)) % 128;
                    return error;
                }
            case 2:
                return branchGetTokenRefreshDelay(objArr);
            case 3:
                return branchIsBackgroundRefreshEnabled(objArr);
            case 4:
                {
                    TokenProvider tokenProvider = (TokenProvider) objArr[0];
                    SDKError error = new SDKError("");
                    int current = state;
                    // Flipped plus carry equals current + 109, written into stateCounter. Example:
                    // state 0 gives 109, which is odd.
                    int flipped = current & ~0x6d | ~current & 0x6d;
                    int carry = (current & 0x6d) << 1;
                    stateCounter = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
                    return error;
                }
            case 5:
                return branchValueOf(objArr);
            case 6:
                return branchWafConfigurationBuild(objArr);
            case 7:
                {
                    TokenProvider tokenProvider = (TokenProvider) objArr[0];
                    // A fresh map is built on every call, with 20 entries. Each lambda captures
                    // this instance and runs its method only when the supplier is invoked. A key's
                    // name need not match the method its supplier calls: getTokenRefreshDelaySec,
                    // for instance, maps to SDKError(), so go by this table rather than by the
                    // names.
                    HashMap map = new HashMap<>();
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getTokenRefreshDelaySec,
                            (getValue<SDKError>) () -> tokenProvider.SDKError());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getApplicationIntegrationURLObject,
                            (getValue<SDKError>) () -> tokenProvider.values());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.builder,
                            (getValue<SDKError>) () -> tokenProvider.findFromException());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getApplicationIntegrationURL,
                            (getValue<SDKError>) () -> tokenProvider.valueOf());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getMaxErrorTokenRefreshDelayMSec,
                            (getValue<SDKError>) () -> tokenProvider.getValue());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getCookieDomain,
                            (getValue<SDKError>) () -> tokenProvider.WAFToken());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.isBackgroundRefreshEnabled,
                            (getValue<SDKError>) () -> tokenProvider.WAFConfiguration());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getDomainName,
                            (getValue<SDKError>) () -> tokenProvider.getMetricName());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getMaxRetryCount,
                            (getValue<SDKError>) () -> tokenProvider.getApplicationIntegrationURLObject());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.isSetTokenCookie,
                            (getValue<SDKError>) () -> tokenProvider.getMaxErrorTokenRefreshDelayMSec());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.getTokenCookiePath,
                            (getValue<SDKError>) () -> tokenProvider.getTokenRefreshDelaySec());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.WAFConfigurationBuild,
                            (getValue<SDKError>) () -> tokenProvider.getApplicationIntegrationURL());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.WAFConfiguration1,
                            (getValue<SDKError>) () -> tokenProvider.builder());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.applicationIntegrationURL,
                            (getValue<SDKError>) () -> tokenProvider.isBackgroundRefreshEnabled());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.WAFConfigurationApplicationIntegrationURL,
                            (getValue<SDKError>) () -> tokenProvider.getDomainName());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.backgroundRefreshEnabled,
                            (getValue<SDKError>) () -> tokenProvider.isSetTokenCookie());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.setTokenCookie,
                            (getValue<SDKError>) () -> tokenProvider.getCookieDomain());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.maxErrorTokenRefreshDelayMSec,
                            (getValue<SDKError>) () -> tokenProvider.getMaxRetryCount());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.tokenRefreshDelaySec,
                            (getValue<SDKError>) () -> tokenProvider.WAFConfigurationBuild());
                    map.put(com.amazonaws.waf.mobilesdk.b.getValue.findFromException.maxRetryCount,
                            (getValue<SDKError>) () -> tokenProvider.WAFConfigurationApplicationIntegrationURL());
                    System.identityHashCode(tokenProvider);
                    System.identityHashCode(tokenProvider);
                    return map;
                }
            case 8:
                return branchGetMaxErrorTokenRefreshDelay(objArr);
            case 9:
                return branchGetDomainName(objArr);
            case 10:
                return branchSdkError(objArr);
            case 11:
                return branchFindFromException(objArr);
            case 12:
                {
                    TokenProvider tokenProvider = (TokenProvider) objArr[0];
                    SDKError error = new SDKError("");
                    int current = stateCounter;
                    int shared = current & 0x3b;
                    // Flipped is current ^ 0x3b and carry is twice the shared bits, so the result
                    // is current + 59. Example: stateCounter 1 gives state 60.
                    int flipped = (current | 0x3b) & ~shared;
                    int carry = shared << 1;
                    state = ((flipped ^ carry) + ((flipped & carry) << 1)) % 128;
                    return error;
                }
            case 13:
                return branchWafToken(objArr);
            case 14:
                return branchBuilder(objArr);
            case 15:
                {
                    TokenProvider tokenProvider = (TokenProvider) objArr[0];
                    SDKError error = new SDKError("");
                    int current = state;
                    // The XOR plus doubled AND equals state + 33. Example: 0 gives stateCounter
                    // 33, keeping it odd.
                    stateCounter = ((current & ~0x21 | ~current & 0x21) + ((current & 0x21) << 1)) % 128;
                    return error;
                }
            case 16:
                return branchGetCookieDomain(objArr);
            case 17:
                return branchGetMaxRetryCount(objArr);
            case 18:
                return branchGetMetricName(objArr);
            case 19:
                return branchWafApplicationIntegrationUrl(objArr);
            case 20:
                {
                    TokenProvider tokenProvider = (TokenProvider) objArr[0];
                    SDKError error = new SDKError("");
                    // Example: stateCounter 1 gives state 42. The odd constant 41 keeps state
                    // even.
                    state = (stateCounter + 41) % 128;
                    return error;
                }
            default:
                // Also catches any selector outside 1..20, not only the 0 produced by getValue().
                return branchGetValue(objArr);
        }
    }

    private static Object branchSdkError(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        // Every branch helper follows the same order. It builds the result, writes the new counter
        // value, and only then tests parity. A throwing path would therefore still have advanced
        // the counter.
        SDKError error = new SDKError("");
        int current = stateCounter;
        int doubled = (current ^ 0x67 | current & 0x67) << 1;
        int negated = -(~current & 0x67 | current & ~0x67);
        // Doubled is 2*(current | 0x67) and negated is -(current ^ 0x67), so their sum is current
        // + 103. Example: stateCounter 1 gives 104.
        int next = (doubled & negated) + (negated | doubled);
        state = next % 128;
        if (next % 2 != 0) {
            // Throwing null raises NullPointerException. Odd stateCounter plus odd 103 is always
            // even, so this is not reached.
            throw null;
        }
        return error;
    }

    private static Object branchBuilder(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = stateCounter;
        int flipped = current & ~0x79 | ~current & 0x79;
        int carry = -(-((current & 0x79) << 1));
        // Flipped plus carry is current + 121. Example: 1 gives 122, which is even, so the
        // division below is not evaluated.
        int next = (flipped & carry) + (carry | flipped);
        state = next % 128;
        if (next % 2 != 0) {
            // Integer division by zero raises ArithmeticException.
            int trap = 35 / 0;
        }
        return error;
    }

    private static Object branchFindFromException(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = state;
        // 2*(a | b) - (a ^ b) equals a + b, so this is state + 28 - 1 = state + 27. Even state
        // makes it odd, so the even test fails.
        int next = ((current | 0x1c) << 1) - (current ^ 0x1c) - 1;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return error;
    }

    private static Object branchGetMaxErrorTokenRefreshDelay(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = stateCounter;
        // Because -(-x) is x and ~x is -x-1, this reduces to (current & 0x43) + (current | 0x43),
        // which is current + 67. Example: 1 gives 68.
        int next = (current & 0x43) - ~-(-(current | 0x43)) - 1;
        state = next % 128;
        if (next % 2 != 0) {
            int trap = 23 / 0;
        }
        return error;
    }

    private static Object branchGetMetricName(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        // Example: state 0 gives 73, which is odd, so stateCounter stays odd and no division by
        // zero happens.
        int next = state + 73;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 8 / 0;
        }
        return error;
    }

    private static Object branchGetTokenRefreshDelay(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        // Even state plus 87 is odd, so the even test never holds. Example: 0 gives 87.
        int next = state + 87;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return error;
    }

    private static Object branchGetValue(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = stateCounter;
        int doubled = (current ^ 0x49 | current & 0x49) << 1;
        int negated = -(~current & 0x49 | current & ~0x49);
        // Twice the OR minus the XOR equals doubled + negated, which is current + 73. Example:
        // stateCounter 1 gives state 74.
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return error;
    }

    private static Object branchGetCookieDomain(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = stateCounter;
        int shared = current & 0xf;
        // Combining the XOR with the shared bits gives current | 0xf, so the result is current +
        // 15. Example: 1 gives 16.
        int doubled = (current ^ 0xf | shared) << 1;
        int negated = -((current | 0xf) & ~shared);
        int next = ((doubled | negated) << 1) - (negated ^ doubled);
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return error;
    }

    private static Object branchGetDomainName(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = state;
        // Same identity as branchFindFromException without the -1, giving state + 27. Example: 0
        // gives 27.
        int next = ((current | 0x1b) << 1) - (current ^ 0x1b);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return error;
    }

    private static Object branchGetMaxRetryCount(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        // Example: state 0 gives stateCounter 31, which is odd, so nothing is thrown.
        int next = state + 31;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return error;
    }

    private static Object branchIsBackgroundRefreshEnabled(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = stateCounter;
        // Sum is current + 94. Then ~sum + 2*sum equals sum - 1, so next is current + 93. Example:
        // 1 gives 94.
        int sum = ((current | 0x5e) << 1) - (current ^ 0x5e);
        int next = ~sum + (sum << 1);
        state = next % 128;
        if (next % 2 != 0) {
            int trap = 83 / 0;
        }
        return error;
    }

    private static Object branchWafApplicationIntegrationUrl(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = state;
        // Same reduction as branchGetMaxErrorTokenRefreshDelay, so this is state + 55. Example: 0
        // gives 55, which is odd.
        int next = (current & 0x37) - ~-(-(current | 0x37)) - 1;
        stateCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return error;
    }

    private static Object branchWafConfigurationBuild(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = stateCounter;
        int shared = current & 0x23;
        // The XOR part plus twice the shared bits gives stateCounter + 35. Example: 1 gives 36,
        // which is even.
        int next = ((current | 0x23) & ~shared) - ~-(-(shared << 1)) - 1;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return error;
    }

    private static Object branchWafToken(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        // Example: stateCounter 1 gives 98, which is even, so state stays even and nothing is
        // thrown.
        int next = stateCounter + 97;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return error;
    }

    private static Object branchValueOf(Object[] objArr) {
        TokenProvider tokenProvider = (TokenProvider) objArr[0];
        SDKError error = new SDKError("");
        int current = state;
        // XOR plus doubled AND equals state + 29. Example: 0 gives stateCounter 29, which is odd.
        int next = (current ^ 0x1d) + ((current & 0x1d) << 1);
        stateCounter = next % 128;
        if (next % 2 == 0) {
            int trap = 12 / 0;
        }
        return error;
    }
}
