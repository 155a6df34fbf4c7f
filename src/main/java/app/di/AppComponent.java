/*
 * Root injector for the application class; its builder takes the Application, then build() returns
 * the component.
 */
package app.di;

import android.app.Application;

import com.midero.buybitcoin.app.BackInTimeBuyBitcoinApplication;

import dagger.android.AndroidInjector;

public interface AppComponent extends AndroidInjector<BackInTimeBuyBitcoinApplication> {

    interface Builder {

        Builder application(Application application);

        AppComponent build();
    }
}
