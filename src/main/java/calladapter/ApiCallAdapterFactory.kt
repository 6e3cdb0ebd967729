package calladapter

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The API client's call adapter factory. The services built from the client declare suspend
 * functions returning bodies or Response, which Retrofit's own adapters serve, so this factory
 * adapts no return type and leaves each to them.
 */
class ApiCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
