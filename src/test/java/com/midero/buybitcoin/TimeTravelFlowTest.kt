/*
 * Drives whole journeys through AppRun over a two-row price table and one stored event on
 * 2013-10-02. JUnit makes a new instance for each test, so each test gets a fresh AppRun, which
 * tearDown stops. travel picks a date, enters an amount or taps a preset button, waits for the
 * loading screen, then advances three seconds of looper time so the app moves on to its result.
 */
package com.midero.buybitcoin

import android.content.Intent
import android.view.View
import app.error.ErrorFragment
import app.loadingscreen.LoadingFragment
import app.timetravel.TimeTravelConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.midero.buybitcoin.ui.homecoming.view.HomeComingFragment
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimeTravelFlowTest {

    private val run = AppRun(
        prices = "2015-01-01,200\n2020-01-01,1000\n",
        events = """{"events":{"2013-10-02":{"content":"Silk Road closes","emoji":"X","date":"2013-10-02"}}}"""
    )

    @After
    fun tearDown() = run.stop()

    private fun events() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.map { it.name }

    private fun travel(date: String, amount: String?) {
        run.pickDate(date)
        // A null amount taps the 10 preset button instead of typing a value.
        if (amount != null) assertNull(run.enterAmount(amount))
        else run.amountSheet!!.requireView().findViewById<View>(R.id.button_set_10).performClick()
        run.waitFor { run.screen is LoadingFragment }
        run.idleFor(Duration.ofSeconds(3))
    }

    @Test
    fun pastDateAndAmountComeHomeWorthTheCurrentPrice() {
        run.click(R.id.button_travel)
        // Before anything is picked, the picker opens on TimeTravelConfig.maxDate().
        assertEquals(TimeTravelConfig.maxDate(), run.datePicker.selection)
        run.datePicker.dismiss()
        // The latest close is 1000 and 2015-03-04 falls after the 2015-01-01 row of 200, so 100
        // grows to 100 × 1000 / 200 = 500.
        travel("03/04/2015", "100")
        assertTrue(run.screen is HomeComingFragment)
        assertEquals("March 4, 2015", run.text(R.id.text_date))
        assertEquals("$100.00", run.text(R.id.text_amount))
        assertEquals("$500.00", run.text(R.id.text_worth_now))

        run.click(R.id.button_share)
        // Share starts a chooser that wraps the text intent checked below.
        val chooser = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val link = "https://play.google.com/store/apps/details?id=com.midero.buybitcoin"
        assertEquals("If I had bought Bitcoin on March 4, 2015 for \$100.00, it would be worth \$500.00 now! " +
            "Travel back in time yourself: $link",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        run.click(R.id.button_powered_by)
        val view = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals(run.activity.getString(R.string.powered_by_coindesk_url), view.dataString)

        run.click(R.id.button_travel_again)
        assertTrue(run.screen is TimeTravelFragment)
    }

    @Test
    fun dayWithAStoredEventComesHomeWithThatEvent() {
        // The stored event takes the place of any price result for that day.
        travel("10/02/2013", null)
        assertEquals("amount_preset", events().last())
        assertTrue(run.screen is HomeComingFragment)
        assertEquals("X", run.text(R.id.text_emoji))
        assertEquals("Silk Road closes", run.text(R.id.text_event))
    }

    @Test
    fun amountSheetRejectsEmptyAndSmallAndWarnsOnceAboutLargeAmounts() {
        run.pickDate("03/04/2015")
        assertEquals(run.activity.getString(R.string.error_set_amount_empty), run.enterAmount("").toString())
        assertEquals("Enter at least 1 US Dollar", run.enterAmount("0.5").toString())
        // A lone dot is no number and counts as too small, not as empty, as the logged events
        // confirm.
        assertEquals("Enter at least 1 US Dollar", run.enterAmount(".").toString())
        assertEquals(run.activity.getString(R.string.error_set_amount_rich), run.enterAmount("1000000").toString())
        assertEquals(listOf("amount_empty", "amount_too_small", "amount_too_small", "amount_rich_warning"), events().takeLast(4))
        // The large-amount warning shows only once, so a second large amount goes through and the
        // sheet closes.
        assertNull(run.enterAmount("2000000"))
        run.waitFor { run.screen is LoadingFragment }
        assertNull(run.amountSheet)
    }

    @Test
    fun failedTravelShowsTheErrorScreenAndRetryGoesBack() {
        // With the server stopped the price call fails, the failure is recorded in Crashlytics,
        // and the app ends on the error screen.
        run.server.stop()
        run.pickDate("03/04/2015")
        run.enterAmount("10")
        run.waitFor { run.screen is ErrorFragment }
        assertTrue(FirebaseCrashlytics.getInstance().recordedExceptions.isNotEmpty())
        run.click(R.id.button_retry)
        assertTrue(run.screen is TimeTravelFragment)
        assertEquals("retry", events().last())
    }

    @Test
    fun homecomingWithoutArgumentsShowsAnEmptyEvent() {
        // Added directly without the arguments the flow would pass, so the emoji text stays empty.
        run.activity.supportFragmentManager.beginTransaction().add(R.id.container, HomeComingFragment()).commitNow()
        assertEquals("", run.text(R.id.text_emoji))
    }
}
