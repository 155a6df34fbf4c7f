/*
 * Lists the navigation steps the date-picking screen needs, with the chosen date handed back
 * through a callback.
 */
package app.timetravel.datepicker

import app.timetravel.TimeTravelMachine

interface TimeTravelDatePicker {
    fun showTimeTravelDialog()
    fun goBack()
    fun showLoadingScreen(event: TimeTravelMachine.TimeTravelEvent)
    fun showDatePicker(onDateSelected: (Long) -> Unit)
}
