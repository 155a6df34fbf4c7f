package app.di.navigation;

import com.midero.buybitcoin.ui.homecoming.view.HomeComingFragment;

import f.b.b_2;

/**
 * Per-fragment component typed to HomeComingFragment. Builder uses the same type.
 */
public interface HomecomingFragmentComponent extends b_2<HomeComingFragment> {

    interface Builder extends b_2.a<HomeComingFragment> { }
}
