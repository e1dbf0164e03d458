/*
 * Describes a type parameter by name, upper bound types and declared variance.
 */
package reflect

import kotlin.reflect.KVariance

interface TypeParameterDescriptor : Annotated {
    val name: String
    val upperBounds: List<TypeReference>
    val variance: KVariance
}
