package xm1

typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>
