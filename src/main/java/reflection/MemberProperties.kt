/*
 * Reflection helpers that reach into Kotlin's internal reflection classes: one lists a class's
 * non-static, non-extension properties, and the other finds its primary constructor through its
 * descriptor.
 */
package reflection

import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor

fun <T : Any> KClass<T>.getMemberProperties(): Collection<KProperty1<T, *>> =
        (this as KClassImpl<T>).data().allNonStaticMembers
                .filter( KCallableImpl<*>::isNotExtension )
                .filterIsInstance<KProperty1<T, *>>()

fun <T: Any> KClass<T>.getPrimaryConstructor() = (this as KClassImpl<T>).constructors.firstOrNull {
    ((it as KFunctionImpl).descriptor as ConstructorDescriptor).isPrimary
}

private fun KCallableImpl<*>.isExtension() = descriptor.extensionReceiverParameter != null

private fun KCallableImpl<*>.isNotExtension() = isExtension().not()
