/*
 * Renders the main screen once under Robolectric's native graphics. It walks the view tree
 * depth-first and prints each visible TextView's class and text, using the hint when the text is
 * empty. It then draws the decor view into an ARGB bitmap and writes it out as a PNG.
 */
package org.alvevex.bettercounter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.alvevex.bettercounter.ui.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start: launches MainActivity, prints the screen's texts and draws it to target/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    private fun print(view: View) {
        // A hidden group returns here before its children, so its whole subtree is skipped.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) println("${view.javaClass.simpleName}: ${view.text.ifEmpty { view.hint }}")
        if (view is ViewGroup) (0 until view.childCount).forEach { print(view.getChildAt(it)) }
    }

    @Test
    fun start() {
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        print(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target directory must already exist, or opening the stream throws. PNG ignores the
        // quality value of 100.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
