/*
 * Adapts a lambda to the Material date picker's confirm listener and passes the selected Long
 * straight through.
 */
package app.timetravel.datepicker

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

internal class DateSelectionListener(private val onDateSelected: (Long) -> Unit) :
    MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) {
        onDateSelected(selection)
    }
}
