/*
 * Binds the layout for an event that has no price. The emoji and text are copied from the view
 * model once, and travel again is wired to it.
 */
package bitcoin.backintime.com.backintimebuybitcoin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.midero.buybitcoin.R;
import com.midero.buybitcoin.ui.homecoming.view.HomeComingViewModel;

/**
 * Binding for R.layout.fragment_home_coming_event: the event's emoji and text, and travel again.
 */
public class FragmentHomeComingEventBinding extends ViewDataBinding {

    public final TextView textEmoji;
    public final TextView textEvent;
    public final Button buttonTravelAgain;

    protected HomeComingViewModel mViewModel;

    public FragmentHomeComingEventBinding(View root) {
        super(root);
        textEmoji = root.findViewById(R.id.text_emoji);
        textEvent = root.findViewById(R.id.text_event);
        buttonTravelAgain = root.findViewById(R.id.button_travel_again);
    }

    public void setViewModel(HomeComingViewModel viewModel) {
        mViewModel = viewModel;
        // For a ShareEvent these getters return empty strings, so the views are cleared and never
        // left showing old text.
        textEmoji.setText(viewModel.getEmoji());
        textEvent.setText(viewModel.getText());
        buttonTravelAgain.setOnClickListener(v -> mViewModel.onTravelAgain());
    }
}
