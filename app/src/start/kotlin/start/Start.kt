/*
 * The start: runs the app as the phone's launcher starts it. The backend stand-in runs on 127.0.0.1 (the host's
 * side, host.Host), then EntryActivity is launched under Robolectric with the launcher's intent. It prints which
 * screen shows and saves a screenshot of it, drawn by Robolectric's native graphics, to app/target/start/screen.png.
 */
package start

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import host.HostRunner
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlin.system.exitProcess

fun main() {
    val result = JUnitCore().run(Launch::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(HostRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val component = context.packageManager.resolveActivity(launcher, 0)!!.activityInfo
        val activityClass = Class.forName(component.name).asSubclass(FragmentActivity::class.java)
        val controller = Robolectric.buildActivity(activityClass, launcher.setClassName(context, component.name)).setup()

        // the start's work runs on the main looper and on background threads: let it settle
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        val activity = controller.get()
        val host = activity.supportFragmentManager.primaryNavigationFragment
        val screen = host?.childFragmentManager?.primaryNavigationFragment ?: host?.childFragmentManager?.fragments?.lastOrNull()
        println("Activity: ${activity.javaClass.simpleName}")
        println("Screen: ${screen?.javaClass?.simpleName ?: "none"}")

        val root = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start/screen.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
