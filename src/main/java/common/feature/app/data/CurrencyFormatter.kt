/*
 * Formats money with the injected NumberFormat, and dates as long dates in the US locale, such as
 * March 4, 2015, whatever the device locale.
 */
package common.feature.app.data

import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

class CurrencyFormatter(private val numberFormat: NumberFormat) {

    fun formatCurrency(value: Double): String = numberFormat.format(value)

    fun formatDate(date: Date): String = DateFormat.getDateInstance(DateFormat.LONG, Locale.US).format(date)
}
