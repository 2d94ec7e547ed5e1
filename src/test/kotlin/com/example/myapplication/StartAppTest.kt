/*
 * Launches the app the way the launcher does, lets two seconds of main-looper time pass, and
 * collects every visible non-blank text. It prints them and saves a PNG of the window, then checks
 * that the splash shows a version ending in " 2.1" and a Get Started label.
 */
package com.example.myapplication

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: starts the launcher activity the manifest names, prints the texts a
 * user sees and writes a screenshot to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    @Test
    fun launcherShowsTheSplashWithTheVersion() {
        val app = TestSupport.app
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = TestSupport.follow(launch)
        // Delayed UI work, such as Get Started becoming visible, only runs once looper time moves
        // on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val root = activity.window.decorView
        val texts = visibleTexts(root)
        val screenshot = File("target/screens/${activity.javaClass.simpleName}.png")
        screenshot.parentFile!!.mkdirs()
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.name}; it shows:")
        texts.forEach { println("  $it") }
        println("Screenshot: ${screenshot.absolutePath}")

        assertEquals("SplashActivity", activity.javaClass.simpleName)
        // The collected texts are the failure message, so a mismatch shows what was on screen.
        assertTrue(texts.toString(), texts.any { it.endsWith(" 2.1") })
        assertTrue(texts.toString(), texts.any { it.equals("Get Started", ignoreCase = true) })
    }

    /**
     * Walks the tree depth first; isShown is false when the view or any ancestor is not visible,
     * so a hidden view drops its whole subtree.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
