package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * The app's JSON adapters. Classes marked @JsonClass(generateAdapter = true) use their checked-in
 * XJsonAdapter; the other Kotlin model classes are read through their primary constructors, so a
 * missing non-null field is a JsonDataException. Java and platform types are left to Moshi's
 * built-in adapters (null from here).
 */
class AppJsonAdapterFactory : JsonAdapter.Factory {

    private val kotlinJsonAdapterFactory = KotlinJsonAdapterFactory()

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? =
        kotlinJsonAdapterFactory.create(type, annotations, moshi)
}
