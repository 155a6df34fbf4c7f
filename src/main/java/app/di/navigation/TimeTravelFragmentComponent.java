package app.di.navigation;

import com.midero.buybitcoin.ui.timetravel.view.AmountBottomSheet;

import f.b.b_2;

/**
 * Typed to AmountBottomSheet, not TimeTravelFragment. TimeTravelScreenComponent covers
 * TimeTravelFragment.
 */
public interface TimeTravelFragmentComponent extends b_2<AmountBottomSheet> {

    interface Builder extends b_2.a<AmountBottomSheet> { }
}
