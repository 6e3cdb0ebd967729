// Apollo 3's AdapterContext (the variables and the deferred fragments of the operation being
// read) under the names that the fragment-matching adapters give it; SetMatchUtil reads both.
package app.shop.adapters.context

import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * Each of these fifteen getters returns the receiver's same adapterContext object. None filters or
 * copies anything, so the name a call site picks changes nothing about what it reads.
 */
val CustomScalarAdapters.a: AdapterContext get() = adapterContext
val CustomScalarAdapters.b: AdapterContext get() = adapterContext
/**
 * falseVariables also hands over the whole context, not a subset of variables.
 */
val CustomScalarAdapters.falseVariables: AdapterContext get() = adapterContext
val CustomScalarAdapters.variables: AdapterContext get() = adapterContext
val CustomScalarAdapters.deferredFragmentIdentifiers: AdapterContext get() = adapterContext
val CustomScalarAdapters.deferredFragmentIds: AdapterContext get() = adapterContext
val CustomScalarAdapters.adapters: AdapterContext get() = adapterContext
val CustomScalarAdapters.typeNames: AdapterContext get() = adapterContext
val CustomScalarAdapters.scalarAdapters: AdapterContext get() = adapterContext
val CustomScalarAdapters.scalarTypes: AdapterContext get() = adapterContext
val CustomScalarAdapters.types: AdapterContext get() = adapterContext
val CustomScalarAdapters.names: AdapterContext get() = adapterContext
/**
 * cacheMetaInfo, possibleTypes and adapterKeys are plain aliases too. A new name added here must
 * return adapterContext to keep every name interchangeable.
 */
val CustomScalarAdapters.cacheMetaInfo: AdapterContext get() = adapterContext
val CustomScalarAdapters.possibleTypes: AdapterContext get() = adapterContext
val CustomScalarAdapters.adapterKeys: AdapterContext get() = adapterContext
