package app.di.navigation;

import androidx.lifecycle.g_2;

import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment;

import f.c.c_2;
import f.c.f_2;

/**
 * Resolves TimeTravelFragment on every get, so the owner comes from that fragment's current view.
 * The view must exist by then.
 */
public final class LifecycleOwnerFactory implements c_2<g_2> {


    private final i.a.a<TimeTravelFragment> fragmentProvider;

    public LifecycleOwnerFactory(i.a.a<TimeTravelFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }


    public static g_2 provideLifecycleOwner(TimeTravelFragment fragment) {
        return f_2.c(LifecycleModule.companion.provideViewLifecycleOwner(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the provider. Nothing is resolved until get.
     */
    public static LifecycleOwnerFactory create(i.a.a<TimeTravelFragment> fragmentProvider) {
        return new LifecycleOwnerFactory(fragmentProvider);
    }

    @Override
    public g_2 get() {
        return provideLifecycleOwner(fragmentProvider.get());
    }
}
