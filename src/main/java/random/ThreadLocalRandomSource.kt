package random

import app.random.JavaRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * A random source backed by [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : JavaRandomSource() {
    /**
     * Looked up on each access, so every calling thread uses its own generator instead of a shared
     * one.
     */
    override val random: Random
        get() = ThreadLocalRandom.current()
}
