/*
 * Injector for TimeTravelActivity, whose factory creates an injector for a given activity
 * instance.
 */
package app.di;

import com.midero.buybitcoin.ui.timetravel.view.TimeTravelActivity;

import dagger.android.AndroidInjector;

public interface TimeTravelActivityComponent extends AndroidInjector<TimeTravelActivity> {
    interface Factory extends AndroidInjector.Factory<TimeTravelActivity> {
    }
}
