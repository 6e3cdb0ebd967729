/*
 * Keeps two injected collaborators, one a FeatureFlagProvider, as internal properties, with no
 * methods.
 */
package app.di.providers

import app.featureflag.FeatureFlagProvider
import com.google.android.gms.internal.ads.v60_2

class PickUpAvailabilityMapper(
        internal val dateComparator: v60_2,
        internal val mireNorManager: FeatureFlagProvider
)
