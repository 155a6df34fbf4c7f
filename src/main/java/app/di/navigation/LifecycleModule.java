/*
 * Provides the coroutine scope tied to a TimeTravelFragment's view lifecycle, through a static
 * companion object that the generated factory calls.
 */
package app.di.navigation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LifecycleModule {
    public static final Companion companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The fragment's view must exist when this runs, because getViewLifecycleOwner throws
         * before onCreateView and after onDestroyView. Coroutines started in the returned scope
         * are cancelled when the view is destroyed.
         */
        public final LifecycleCoroutineScope provideViewLifecycleOwner( TimeTravelFragment fragment) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            LifecycleOwner lifecycleOwner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(lifecycleOwner, "fragment.viewLifecycleOwner");
            return LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        }
    }
}
