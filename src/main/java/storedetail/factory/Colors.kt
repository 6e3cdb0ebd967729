package storedetail.factory

/** The store detail overlay's navigation arguments (storeId), under the name the fragment reads them by. */
typealias Colors = app.storedetail2.StoreDetailFragmentArgs
