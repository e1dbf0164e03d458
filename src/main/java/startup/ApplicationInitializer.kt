package startup

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * Work that has to run when the process starts, before the dependency graph is built.
 */
object ApplicationInitializer {

    /**
     * Firebase must be set up before analytics, messaging or dynamic links are first used. Without
     * Firebase options in the resources this does nothing, and those calls fail on their own.
     */
    fun initialize(application: Application) {
        FirebaseApp.initializeApp(application)
    }
}
