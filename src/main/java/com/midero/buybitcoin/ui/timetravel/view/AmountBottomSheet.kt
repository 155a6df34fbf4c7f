/*
 * A bottom sheet that collects an amount of money, either typed in or set by one of three preset
 * buttons, and hands it to a registered listener. The keyboard's Done action, the set button and
 * each preset all run the same validation. That validation either shows an error in the input
 * layout and stops, or passes the number to the listener and dismisses the sheet. Injection in
 * onAttach must happen before onViewCreated reads the currency format and the tracker.
 */
package com.midero.buybitcoin.ui.timetravel.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import core.feature.tracking.AmountEventTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.midero.buybitcoin.R
import dagger.android.support.AndroidSupportInjection
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class AmountBottomSheet : BottomSheetDialogFragment() {

    @Inject
    lateinit var numberFormat: NumberFormat

    @Inject
    lateinit var tracker: AmountEventTracker

    /**
     * Set through setAmountListener. If no listener is set, a valid amount still dismisses the
     * sheet but reaches no one.
     */
    private var listener: AmountListener? = null
    /**
     * Counts the large-amount warnings shown. While it is 0, an amount of 1,000,000 or more is
     * stopped once. It resets only after a successful submit.
     */
    private var richWarningCount: Int = 0

    interface AmountListener {
        fun onAmountEntered(amount: Double)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editTextWrapper = view.findViewById<TextInputLayout>(R.id.edit_text_wrapper)
        // The hint names the injected format's currency in English, for example "US Dollar" for
        // USD.
        editTextWrapper.hint = getString(R.string.hint_set_amount, numberFormat.currency.getDisplayName(Locale.ENGLISH))
        editTextWrapper.editText!!.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateInput(editTextWrapper)
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Returning true after this marks Done as handled, so the default editor action
                // does not run as well.
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
                return@setOnEditorActionListener true
            }
            false
        }
        view.findViewById<View>(R.id.button_set_invested_money).setOnClickListener {
            validateInput(editTextWrapper)
        }
        view.findViewById<View>(R.id.button_set_1).setOnClickListener {
            // The preset is written into the field first, so validateInput reads it exactly as if
            // it had been typed.
            val value = resources.getString(R.string.text_1)
            editTextWrapper.editText?.setText(value)
            tracker.d(value)
            validateInput(editTextWrapper)
        }
        view.findViewById<View>(R.id.button_set_10).setOnClickListener {
            val value = resources.getString(R.string.text_10)
            editTextWrapper.editText?.setText(value)
            tracker.d(value)
            validateInput(editTextWrapper)
        }
        view.findViewById<View>(R.id.button_set_100).setOnClickListener {
            val value = resources.getString(R.string.text_100)
            editTextWrapper.editText?.setText(value)
            tracker.d(value)
            validateInput(editTextWrapper)
        }
        editTextWrapper.editText?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                dialog?.window?.run {
                    // While the field has focus, the dialog window asks for the keyboard to stay
                    // shown.
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                }
            }
        }
    }

    private fun validateInput(editTextWrapper: TextInputLayout) {
        editTextWrapper.error = null

        // If editText is null, the nullable toString gives the text "null". That does not parse,
        // so it counts as 0 and gets the below-1 error.
        val text = editTextWrapper.editText?.text.toString()
        if (!TextUtils.isEmpty(text)) {
            val number = text.toDoubleOrNull() ?: 0.0
            // Anything below 1.0 is rejected, including 0, negatives and fractions like 0.5.
            // An entry that is no number, such as a lone point, counts as 0.
            if (number < 1.0) {
                editTextWrapper.error = getString(
                    R.string.error_set_amount_zero,
                    numberFormat.currency.getDisplayName(Locale.ENGLISH)
                )
                tracker.f()
                return
            } else if (number >= 1000000.0 && richWarningCount == 0) {
                // Very large amounts are warned about once; submitting again accepts them
                editTextWrapper.error = getString(R.string.error_set_amount_rich)
                richWarningCount++
                tracker.e()
                return
            }
            // Example: 2,000,000 first sets the warning and raises the count to 1. Submitting
            // again reaches this line, notifies the listener, then resets the count.
            listener?.onAmountEntered(number)
            richWarningCount = 0
            dismiss()
        } else {
            // An empty field is reported separately from an entry below 1.
            editTextWrapper.error = getString(R.string.error_set_amount_empty)
            tracker.l()
        }
    }

    fun setAmountListener(listener: AmountListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the fields are set before any view callback uses
        // them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container here; the dialog attaches it.
        return inflater.inflate(R.layout.bottom_sheet_amount, container, false)
    }
}
