/*
 * Drives the time travel screen's dialogs and navigation. It shows an amount bottom sheet that
 * reports back to the fragment and a date picker limited to the TimeTravelConfig range. It also
 * makes router calls for the error and loading screens. The picker hands the confirmed selection
 * to the caller's callback through DateSelectionListener.
 */
package app.timetravel.datepicker

import android.os.Parcel
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import app.timetravel.TimeTravelConfig
import app.timetravel.TimeTravelMachine
import app.timetravel.router.TimeTravelRouter
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.midero.buybitcoin.ui.timetravel.view.AmountBottomSheet
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment

class TimeTravelDatePresenter(
    private val fragment: TimeTravelFragment,
    private val internalRouter: TimeTravelRouter
) : TimeTravelDatePicker {

    private val activity: AppCompatActivity = fragment.activity as AppCompatActivity

    override fun showTimeTravelDialog() {
        val dialog = AmountBottomSheet()
        // The fragment receives the amount that the sheet reports.
        dialog.setAmountListener(fragment)
        dialog.show(activity.supportFragmentManager, AmountBottomSheet::class.java.name)
    }

    override fun goBack() {
        internalRouter.showErrorScreen()
    }

    override fun showLoadingScreen(event: TimeTravelMachine.TimeTravelEvent) {
        internalRouter.showLoadingScreen(event)
    }

    override fun showDatePicker(onDateSelected: (Long) -> Unit) {
        // Start and end limit which months can be paged to, while the validator disables single
        // days outside the range. The picker opens on the max date and preselects it.
        val datePicker: MaterialDatePicker<Long> = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setStart(TimeTravelConfig.minDate())
                    .setEnd(TimeTravelConfig.maxDate())
                    .setValidator(DateRangeValidator())
                    .setOpenAt(TimeTravelConfig.maxDate())
                    .build()
            )
            .setSelection(TimeTravelConfig.maxDate())
            .setTitleText("")
            .build()

        datePicker.addOnPositiveButtonClickListener(DateSelectionListener(onDateSelected))
        datePicker.show(activity.supportFragmentManager, MaterialDatePicker::class.java.name)
    }

    /**
     * Bounds are read from TimeTravelConfig on each check rather than stored. The parcel therefore
     * carries only a marker, and a restored validator uses the current bounds.
     */
    private class DateRangeValidator : CalendarConstraints.DateValidator {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * LongRange is inclusive, so both minDate and maxDate are selectable and maxDate + 1 is
         * not.
         */
        override fun isValid(l: Long): Boolean {
            return LongRange(
                TimeTravelConfig.minDate(),
                TimeTravelConfig.maxDate()
            ).contains(l)
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeInt(1)
        }

        /**
         * Naming the companion CREATOR exposes the static field Parcelable needs to recreate the
         * validator when the picker restores its state.
         */
        companion object CREATOR : Parcelable.Creator<DateRangeValidator> {
            override fun createFromParcel(parcel: Parcel): DateRangeValidator? {
                return DateRangeValidator().takeIf {
                    // always evaluates to true because writeToParcel always writes a 1.
                    parcel.readInt() != 0
                }
            }

            override fun newArray(i: Int): Array<DateRangeValidator?>? {
                return arrayOfNulls(i)
            }
        }
    }
}
