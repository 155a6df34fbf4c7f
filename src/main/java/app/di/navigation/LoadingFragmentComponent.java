package app.di.navigation;

import app.loadingscreen.LoadingFragment;

import f.b.b_2;

/**
 * Per-fragment component typed to LoadingFragment. Builder uses the same type.
 */
public interface LoadingFragmentComponent extends b_2<LoadingFragment> {

    interface Builder
            extends b_2.a<LoadingFragment> { }
}
