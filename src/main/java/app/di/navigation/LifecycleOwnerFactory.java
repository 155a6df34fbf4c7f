/*
 * Dagger factory that yields a TimeTravelFragment's view-lifecycle coroutine scope. get() takes
 * the fragment from its provider and passes it to LifecycleModule's companion, then rejects a null
 * result.
 */
package app.di.navigation;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleOwnerFactory implements Factory<LifecycleCoroutineScope> {


    private final javax.inject.Provider<TimeTravelFragment> fragmentProvider;

    public LifecycleOwnerFactory(javax.inject.Provider<TimeTravelFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }


    public static LifecycleCoroutineScope provideLifecycleOwner(TimeTravelFragment fragment) {
        // If the module returns null, this throws a NullPointerException carrying the message.
        return Preconditions.checkNotNull(LifecycleModule.companion.provideViewLifecycleOwner(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LifecycleOwnerFactory create(javax.inject.Provider<TimeTravelFragment> fragmentProvider) {
        return new LifecycleOwnerFactory(fragmentProvider);
    }

    @Override
    public LifecycleCoroutineScope get() {
        // The fragment is looked up on each get() and not cached, so the scope follows whatever
        // fragment the provider currently returns.
        return provideLifecycleOwner(fragmentProvider.get());
    }
}
