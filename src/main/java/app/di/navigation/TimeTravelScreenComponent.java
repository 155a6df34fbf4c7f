package app.di.navigation;

import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment;

import f.b.b_2;

/**
 * Per-fragment component typed to TimeTravelFragment. Builder uses the same type.
 */
public interface TimeTravelScreenComponent extends b_2<TimeTravelFragment> {

    interface Builder
            extends b_2.a<TimeTravelFragment> { }
}
