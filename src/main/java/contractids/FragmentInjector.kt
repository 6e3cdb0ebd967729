package contractids

typealias FragmentInjector = dagger.android.support.AndroidSupportInjection
