package base

import android.app.Application

/**
 * Base of the app's [Application]; subclasses do their setup in onCreate after calling super.
 */
open class BaseApplication : Application()
