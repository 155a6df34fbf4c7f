/*
 * Boots the real app under Robolectric against local data. It writes the given price CSV and event
 * JSON to temporary files and points system properties at them and at a started PriceServer. It
 * then builds and sets up TimeTravelActivity. The helpers click, type and read views of the
 * fragment in R.id.container, idling the main looper after each action so posted work runs. Call
 * stop at the end to stop the server and clear the three properties.
 */
package com.midero.buybitcoin

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.coindesk.stub.PriceServer
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import com.midero.buybitcoin.ui.timetravel.view.AmountBottomSheet
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Runs the app as Android starts it, over the stand-in price server and event database. */
class AppRun(prices: String, events: String) {

    val server: PriceServer

    /**
     * Property initializers run in declaration order, so this block runs before the activity below
     * is built and the app sees the files and the server from its start.
     */
    init {
        System.setProperty("coindesk.prices", temp("prices", ".csv", prices))
        System.setProperty("buybitcoin.database", temp("database", ".json", events))
        server = PriceServer().start()
        System.setProperty("coindesk.url", server.url)
    }

    private fun temp(name: String, suffix: String, text: String) =
        File.createTempFile(name, suffix).apply { deleteOnExit(); writeText(text) }.path

    val activity: TimeTravelActivity = Robolectric.buildActivity(TimeTravelActivity::class.java).setup().get()
        .also { idleFor(Duration.ofSeconds(2)) }

    /**
     * Null until a fragment is in the container. The helpers below use !! and so need one.
     */
    val screen: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.container)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun idleFor(duration: Duration) = shadowOf(Looper.getMainLooper()).idleFor(duration)

    /** Idles the main looper until [condition] holds: the price call runs on ktor's own threads. */
    fun waitFor(condition: () -> Boolean) {
        // At most 1000 rounds with 10 ms sleeps, about ten seconds, before failing with the name
        // of the screen it was stuck on.
        repeat(1000) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("timed out on ${screen?.javaClass?.simpleName}")
    }

    fun text(id: Int): String = screen!!.requireView().findViewById<TextView>(id).text.toString()

    fun click(id: Int) {
        screen!!.requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Suppress("UNCHECKED_CAST")
    val datePicker get() = activity.supportFragmentManager
        .findFragmentByTag(MaterialDatePicker::class.java.name) as MaterialDatePicker<Long>

    /**
     * A nullable cast, so this gives null once the sheet is gone, which the flow test relies on.
     */
    val amountSheet get() = activity.supportFragmentManager
        .findFragmentByTag(AmountBottomSheet::class.java.name) as AmountBottomSheet?

    /** Opens the picker from the time-travel screen and confirms [date] (MM/dd/yyyy) typed in its text mode. */
    fun pickDate(date: String) {
        click(R.id.button_travel)
        val dialog = datePicker.requireDialog()
        // The header toggle switches the calendar to text input so the date can be typed instead
        // of tapped.
        dialog.findViewById<View>(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick()
        idle()
        dialog.findViewById<TextInputLayout>(com.google.android.material.R.id.mtrl_picker_text_input_date)
            .editText!!.setText(date)
        dialog.findViewById<View>(com.google.android.material.R.id.confirm_button).performClick()
        idle()
    }

    /** Types [amount] into the amount sheet and presses its Done button; returns the field's error. */
    fun enterAmount(amount: String): CharSequence? {
        val wrapper = amountSheet!!.requireView().findViewById<TextInputLayout>(R.id.edit_text_wrapper)
        wrapper.editText!!.setText(amount)
        amountSheet!!.requireView().findViewById<View>(R.id.button_set_invested_money).performClick()
        idle()
        // Null when the sheet accepted the amount.
        return wrapper.error
    }

    fun stop() {
        server.stop()
        listOf("coindesk.prices", "buybitcoin.database", "coindesk.url").forEach(System::clearProperty)
    }
}
