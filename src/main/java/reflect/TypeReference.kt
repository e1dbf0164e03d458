/*
 * A type use: the classifier it refers to and whether it is marked nullable.
 */
package reflect

interface TypeReference : DeclarationContainer {
    val classifier: Annotated
    val isMarkedNullable: Boolean
}
