package app.di.navigation;

import com.midero.buybitcoin.ui.splash.view.SplashFragment;

import f.b.b_2;

/**
 * Per-fragment component typed to SplashFragment. Builder uses the same type.
 */
public interface SplashFragmentComponent extends b_2<SplashFragment> {

    interface Builder
            extends b_2.a<SplashFragment> { }
}
