/*
 * Binds the price result layout. The views are looked up once in the constructor, and setViewModel
 * copies the formatted texts in and wires up the three buttons.
 */
package bitcoin.backintime.com.backintimebuybitcoin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midero.buybitcoin.R;
import com.midero.buybitcoin.ui.homecoming.view.HomeComingViewModel;

/**
 * Binding for R.layout.fragment_home_coming: the price result and its three actions.
 */
public class FragmentHomeComingBinding extends ViewDataBinding {

    public final TextView textDate;
    public final TextView textAmount;
    public final TextView textWorthNow;
    public final Button buttonShare;
    public final Button buttonTravelAgain;
    public final Button buttonPoweredBy;

    protected HomeComingViewModel mViewModel;

    public FragmentHomeComingBinding(View root) {
        super(root);
        textDate = root.findViewById(R.id.text_date);
        textAmount = root.findViewById(R.id.text_amount);
        textWorthNow = root.findViewById(R.id.text_worth_now);
        buttonShare = root.findViewById(R.id.button_share);
        buttonTravelAgain = root.findViewById(R.id.button_travel_again);
        buttonPoweredBy = root.findViewById(R.id.button_powered_by);
    }

    public void setViewModel(HomeComingViewModel viewModel) {
        mViewModel = viewModel;
        // The texts are copied once and not observed. Because the view model's getters recompute
        // from its current event, showing a new event takes another setViewModel call.
        textDate.setText(viewModel.getDate());
        textAmount.setText(viewModel.getAmount());
        textWorthNow.setText(viewModel.getWorthNow());
        // Each click handler goes through mViewModel, read at click time, so the last model set is
        // the one that receives the clicks.
        buttonShare.setOnClickListener(v -> mViewModel.onShare());
        buttonTravelAgain.setOnClickListener(v -> mViewModel.onTravelAgain());
        buttonPoweredBy.setOnClickListener(v -> mViewModel.onPoweredByClicked());
    }
}
