/*
 * Adds suspend, infix, inline, operator and external flags to a callable returning R.
 */
package reflect

import kotlin.Function

interface FunctionDescriptor2<out R> : Callable<R>, Function<R> {
    override val isSuspend: Boolean
    val isInfix: Boolean
    val isInline: Boolean
    val isOperator: Boolean
    val isExternal: Boolean
}
