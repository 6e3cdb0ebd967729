package signin;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

/**
 * Orders scopes by their b field in natural String order; shared singleton.
 */
public final class ScopeComparator implements Comparator {
    public static final ScopeComparator INSTANCE = new ScopeComparator();

    @Override
    public final int compare(Object first, Object second) {
        Scope scope = (Scope) first;
        Scope scope2 = (Scope) second;
        // A null b field on either scope throws.
        return scope.b.compareTo(scope2.b);
    }
}
