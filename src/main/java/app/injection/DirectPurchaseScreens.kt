package app.injection

import app.common2.ViewModelFactory
import dagger.android.AndroidInjector
import directpurchase.presentation.DirectPurchaseViewModel
import eu.telmetix.shop.directpurchase.ui.DirectPurchaseFragment
import javax.inject.Provider

/**
 * The wish list's direct purchase sheet (ActivityComponent registers it): the in-store direct
 * purchase's instructions.
 */
internal fun ActivityComponent.directPurchaseFragmentInjectors(): Map<Class<*>, Provider<*>> = mapOf(
    DirectPurchaseFragment::class.java to Provider {
        AndroidInjector.Factory<DirectPurchaseFragment> {
            AndroidInjector { fragment -> fragment.viewModelFactory = ViewModelFactory { DirectPurchaseViewModel() } }
        }
    },
)
