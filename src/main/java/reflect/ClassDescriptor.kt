/*
 * Describes a class by nullable names, an optional object instance, and inner and abstract flags.
 */
package reflect

interface ClassDescriptor<T> : Classifier,
                               DeclarationContainer,
                               Annotated {
    val qualifiedName: String?
    val simpleName: String?

    val objectInstance: T?
    val isInner: Boolean
    val isAbstract: Boolean
}
