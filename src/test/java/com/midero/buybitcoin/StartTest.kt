/*
 * Starts the app over stubs/prices.csv and stubs/database.json, read relative to the working
 * directory. It checks that the app reaches TimeTravelFragment under its own Application class,
 * with ads initialised and a view model attached. It prints every TextView text found by walking
 * the screen's view tree, then checks the travel button's label.
 */
package com.midero.buybitcoin

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.ads.MobileAds
import com.midero.buybitcoin.app.BackInTimeBuyBitcoinApplication
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The README's start command: starts the app and prints the screen it reaches. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsOnTheTimeTravelScreen() {
        val run = AppRun(File("stubs/prices.csv").readText(), File("stubs/database.json").readText())
        try {
            assertTrue(RuntimeEnvironment.getApplication() is BackInTimeBuyBitcoinApplication)
            assertTrue(MobileAds.isInitialized())
            val screen = run.screen as TimeTravelFragment
            assertNotNull(screen.viewModel)
            println("Reached ${screen.javaClass.simpleName}: " + texts(screen.requireView()))
            assertEquals(run.activity.getString(R.string.text_travel), run.text(R.id.button_travel))
        } finally {
            // Always stops the run, so the server and the properties do not outlive this test.
            run.stop()
        }
    }
}
