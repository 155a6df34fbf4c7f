/*
 * Shows the error screen by inflating its layout through data binding and handing the binding an
 * injected ErrorViewModel. DaggerFragment injects the viewModel field when the fragment attaches,
 * which happens before onCreateView runs. A static companion creates bare instances for the router
 * to add.
 */
package app.error;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import bitcoin.backintime.com.backintimebuybitcoin.databinding.FragmentErrorBinding;

import com.midero.buybitcoin.R;

import dagger.android.support.DaggerFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFragment extends DaggerFragment {


    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * No arguments are needed, so the fragment carries no Bundle and gets all its state from
         * injection.
         */
        public final Fragment newInstance() {
            return new ErrorFragment();
        }
    }


    /**
     * Public so that ErrorFragmentBinder can assign it during injection; it stays null until then.
     */
    public ErrorViewModel viewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_error,
                container,
                false
        );
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026ontainer, false\n        )");
        FragmentErrorBinding fragmentBinding = (FragmentErrorBinding) binding;
        ErrorViewModel errorViewModel = this.viewModel;
        // If injection has not set the view model, this throws
        // UninitializedPropertyAccessException instead of binding null.
        if (errorViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        fragmentBinding.setViewModel(errorViewModel);
        View root = fragmentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
