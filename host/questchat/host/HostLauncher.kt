/*
 * Runs as one Robolectric test. The companion starts the server before it and stops it after.
 * start builds the manifest's launcher activity and lets the main looper and the server trade
 * replies for a while. It then prints the visible texts of the window and of any showing dialog,
 * and draws both into one PNG; NATIVE graphics mode is what gives draw real pixels to paint.
 */
package questchat.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import questchat.server.ApiServer
import java.io.File
import java.time.Duration

/**
 * The host's part of a start (README): the API server from stubs/ on its default port, then the app
 * as Android starts it, BaseApplication and the manifest's launcher activity. It prints the screen's
 * activity and texts, writes target/screen.png and stops the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HostLauncher {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = ApiServer(ApiServer.DEFAULT_PORT)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry, and the !! fails the test at
        // once if the package declares none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        // the main looper settles: its clock runs on while the server answers
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        // A dialog that was shown and then dismissed counts as no dialog.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("Application: ${app.javaClass.name}")
        println("Activity: ${activity.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
        if (dialog != null) {
            println("Dialog:")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        if (dialog != null) {
            val view = dialog.window!!.decorView
            // A half-transparent black wash dims the screen, then the canvas shifts so the
            // dialog's window lands centred; a 1080 by 1920 screen with an 800 by 600 dialog draws
            // it at (140, 660).
            canvas.drawColor(0x80000000.toInt())
            canvas.translate((screen.width - view.width) / 2f, (screen.height - view.height) / 2f)
            view.draw(canvas)
        }
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    /**
     * Collects non-blank texts depth-first in child order. A view that is not VISIBLE hides its
     * whole subtree, and buttons and edit fields are listed too because they are TextViews.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text.toString().takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
