/*
 * Sets the amount sheet's number format and tracker directly on its fields. The tracker parameter
 * accepts any AmountEventTracker, such as an AnalyticsRepository.
 */
package com.midero.buybitcoin.ui.timetravel.view;

import java.text.NumberFormat;

import core.feature.tracking.AmountEventTracker;

public final class AmountBottomSheetInjector {

    public static void injectNumberFormat(AmountBottomSheet instance, NumberFormat numberFormat) {
        instance.numberFormat = numberFormat;
    }

    public static void injectAnalyticsRepository(AmountBottomSheet instance, AmountEventTracker tracker) {
        instance.tracker = tracker;
    }
}
