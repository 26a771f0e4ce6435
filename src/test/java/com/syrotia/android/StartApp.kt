/*
 * Captures the window's decor view as a bitmap through Utils and writes it as a PNG at quality
 * 100. It then prints the resource entry name of the current navigation destination. The !! fails
 * if the nav controller has no destination yet.
 */
package com.syrotia.android

import android.graphics.Bitmap
import com.utils.Utils
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app in Robolectric, its host here, as Android would (AdApplication, then
 * MainActivity), and writes what the screen shows to target/start.png. README.md tells how to run
 * it; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = AppHost.start()
        val screen = Utils.getBitmapFromView(activity.window.decorView)
        // This is a relative path, so the file lands under the test run's working directory.
        val file = File("target/start.png")
        Utils.saveBitmapAtLocation(screen, Bitmap.CompressFormat.PNG, 100, file)
        println("The app shows ${activity.resources.getResourceEntryName(AppHost.nav(activity).currentDestination!!.id)}; screen in ${file.absolutePath}")
    }
}
