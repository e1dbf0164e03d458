package com.alnerel.myaccount

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import java.io.File
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The start: the launcher activity of the real application, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    private lateinit var backend: BackendStandIn

    @Before
    fun startBackend() {
        backend = SignedInApp.startBackend()
    }

    @After
    fun stopBackend() = SignedInApp.stopBackend(backend)

    @Test
    fun aSignedOutUserLandsOnTheSignInScreen() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Robolectric only records the intent MainActivity starts, so the sign-in screen is then
        // built from it by hand.
        val started = shadowOf(ApplicationProvider.getApplicationContext<MyAccountApplication>()).nextStartedActivity
        assertTrue("MainActivity opens sign-in", started?.component?.className == FtueActivity::class.java.name)
        val ftue = Robolectric.buildActivity(FtueActivity::class.java, started).setup().get()
        // Waits until any text shows, for about 15 s at most; the texts are printed to the test
        // log.
        val texts = SignedInApp.waitForTexts(ftue) { it.isNotEmpty() }
        println("Screen texts:\n" + texts.joinToString("\n"))
        screenshot(ftue, File("target/start.png"))
        assertTrue(texts.toString(), "Sign in" in texts)
    }

    private fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // maxOf with 1 keeps createBitmap, which rejects a zero width or height, working when the
        // view was never laid out.
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 is ignored; use closes the stream, and
        // outputStream throws if the target directory does not exist.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
