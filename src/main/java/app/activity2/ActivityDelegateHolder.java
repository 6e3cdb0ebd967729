/*
 * Box for the activity delegate, filled in after the holder exists.
 */
package app.activity2;

import delegate.ActivityDelegateImpl;

public final class ActivityDelegateHolder {

    public ActivityDelegateImpl delegate;
}
