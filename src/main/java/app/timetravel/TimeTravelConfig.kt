/*
 * Bounds the selectable date range and supplies the current time, all as epoch milliseconds.
 */
package app.timetravel

import com.google.android.material.datepicker.MaterialDatePicker

object TimeTravelConfig {

    /**
     * 2010-07-17 (UTC), the first day the price index has a close for.
     */
    private const val FIRST_PRICE_DAY = 1279324800000L

    fun minDate(): Long = FIRST_PRICE_DAY

    /**
     * Today at midnight UTC, so the upper bound matches the day values the picker uses.
     */
    fun maxDate(): Long = MaterialDatePicker.todayInUtcMilliseconds()

    object Clock {
        fun now(): Long = System.currentTimeMillis()
    }
}
