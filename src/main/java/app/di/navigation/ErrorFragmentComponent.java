package app.di.navigation;

import app.error.ErrorFragment;

import f.b.b_2;

/**
 * Per-fragment component typed to ErrorFragment. Builder uses the same type.
 */
public interface ErrorFragmentComponent extends b_2<ErrorFragment> {

    interface Builder
            extends b_2.a<ErrorFragment> { }
}
