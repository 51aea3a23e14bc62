package typenames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/** Cache for identifying typeNames. */
val typeNameCache: MutableMap<KClass<*>, String> = ConcurrentHashMap()

/** Get the name of a type from a [KClass]. Uses a cache to map names.*/
fun KClass<*>.cachedName() = typeNameCache.getOrPut(this) { java.name }
