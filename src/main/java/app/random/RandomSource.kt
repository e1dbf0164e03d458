/*
 * An abstract integer source whose DEFAULT is a Delegate that forwards each call to a single
 * shared instance, created by CompatRandomFactory when the companion initialises.
 */
package app.random

import suppression.compat.CompatRandomFactory

internal abstract class RandomSource {
  abstract fun nextInt(): Int

  // Forwards every call to the shared default instance.
  internal class Delegate : RandomSource() {

    override fun nextInt(): Int {
      return instance.nextInt()
    }
  }

  companion object {
    private val instance = CompatRandomFactory.factory.create()
    val DEFAULT: RandomSource = Delegate()
  }
}
