package app.di.navigation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.g_2;
import androidx.lifecycle.m_2;

import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment;

import j.f0.d.j_2;
import j.f0.d.o;

public abstract class LifecycleModule {
    public static final Companion companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 marker) {
            this();
        }

        /**
         * Uses the fragment's view lifecycle owner, not the fragment itself. AndroidX throws if
         * the fragment has no view yet.
         */
        public final g_2 provideViewLifecycleOwner( TimeTravelFragment fragment) {
            o.d(fragment, "fragment");
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            o.c(lifecycleOwner, "fragment.viewLifecycleOwner");
            return m_2.a(lifecycleOwner);
        }
    }
}
