/*
 * Adds a suppressed exception to a Throwable through reflection. The Method handles are looked up
 * once, when the nested companion is first accessed. If no matching addSuppressed method exists,
 * the handle is null and addSuppressed does nothing. Subclasses can override it to call
 * Throwable.addSuppressed directly. createNoOpSink returns a new NoOpRandomSource on each call.
 */
package suppression.compat

import java.lang.reflect.Method
import random.NoOpRandomSource
import app.random.RandomSource

/** Reflection-backed strategy: invokes the Throwable methods by reflection. */
open class ReflectiveSuppressionStrategy {

    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // The safe call turns a missing method into a silent no-op.
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createNoOpSink(): RandomSource = NoOpRandomSource()

    /** Looks up the suppression methods of [Throwable] once. */
    private class ThrowableMethods private constructor() {

        companion object {
            val instance = ThrowableMethods()
            val addSuppressedMethod: Method?
            val getSuppressedMethod: Method?

            init {
                val throwableMethods = Throwable::class.java.methods
                // Checking the last parameter type selects the overload that takes a Throwable.
                addSuppressedMethod = throwableMethods.firstOrNull {
                    it.name == "addSuppressed" &&
                        it.parameterTypes.last() == Throwable::class.java
                }
                getSuppressedMethod = throwableMethods.firstOrNull {
                    it.name == "getSuppressed"
                }
            }
        }
    }
}
