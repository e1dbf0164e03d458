/*
 * Adapts a subclass-supplied java.util.Random to RandomSource by forwarding nextInt.
 */
package app.random

import java.util.Random

internal abstract class JavaRandomSource : RandomSource() {

  override fun nextInt(): Int {
    return random.nextInt()
  }

  abstract val random: Random
}
