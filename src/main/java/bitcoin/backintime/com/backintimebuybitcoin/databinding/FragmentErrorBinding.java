/*
 * View binding that finds the retry button once, in the constructor, and forwards its clicks to
 * the view model.
 */
package bitcoin.backintime.com.backintimebuybitcoin.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.error.ErrorViewModel;

import com.midero.buybitcoin.R;

/**
 * Binding for R.layout.fragment_error: retry calls ErrorViewModel.onRetry.
 */
public class FragmentErrorBinding extends ViewDataBinding {

    public final Button buttonRetry;

    protected ErrorViewModel mViewModel;

    public FragmentErrorBinding(View root) {
        super(root);
        buttonRetry = root.findViewById(R.id.button_retry);
    }

    public void setViewModel(ErrorViewModel viewModel) {
        mViewModel = viewModel;
        // No listener exists until this runs. The lambda reads mViewModel at click time, so a
        // later call with another model redirects the clicks.
        buttonRetry.setOnClickListener(v -> mViewModel.onRetry());
    }
}
