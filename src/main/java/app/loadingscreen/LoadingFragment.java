/*
 * Plays a loading animation, then passes the stored event to the router's homecoming screen. The
 * companion maps the time-travel event to a HomeComingEvent and puts it in the arguments.
 * closeWithResult reads the event back when the GIF ends or fails to load. Failures are logged
 * first, and navigation still goes ahead.
 */
package app.loadingscreen;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.common.HomeComingEvent;
import app.common.HomeComingEventMapper;
import app.timetravel.router.TimeTravelRouter;

import com.midero.buybitcoin.R;

import app.timetravel.TimeTravelMachine;
import core.logging.ErrorLogger;

import dagger.android.support.DaggerFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class LoadingFragment extends DaggerFragment {

    public static final Companion companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The event is stored as a parcelable HomeComingEvent, so it survives fragment recreation,
         * and closeWithResult reads it back under the same key.
         */
        public final Fragment newInstance(TimeTravelMachine.TimeTravelEvent event) {
            Intrinsics.checkNotNullParameter(event, "event");
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra_result", HomeComingEventMapper.toHomeComingEvent(event));
            Fragment fragment = new LoadingFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Both fields are public so that LoadingFragmentBinder can inject them; they are null until
     * injection runs.
     */
    public ErrorLogger crashlytics;
    public TimeTravelRouter internalRouter;


    private final void startLoadingAnimation(View view) {
        try {
            pl.droidsonroids.gif.GifDrawable gifDrawable = new pl.droidsonroids.gif.GifDrawable(getResources(), R.drawable.car_animation);
            // A loop count of 1 plays the GIF a single time, after which the completion listener
            // ends the screen. A speed of 0.8 plays it at 80% of normal speed.
            gifDrawable.setLoopCount(1);
            gifDrawable.setSpeed(.8f);

            View imageView = view.findViewById(R.id.image_view);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.findViewById<View>(R.id.image_view)");
            imageView.setBackground(gifDrawable);

            gifDrawable.addAnimationListener(new pl.droidsonroids.gif.AnimationListener() {
                @Override
                public final void onAnimationCompleted(int loopNumber) {
                    // Navigation starts from the animation callback, so the loading screen lasts
                    // for one playback.
                    closeWithResult();

                }
            });


        } catch (IOException | Resources.NotFoundException exception) {
            // If the resource is missing or the GIF cannot be read, the animation is skipped
            // instead of crashing: the error is logged and the flow moves on at once.
            handleError(exception);
        }
    }

    private final void handleError(Exception exception) {

        crashlytics.log(exception);
        closeWithResult();
    }

    private final void closeWithResult() {
        // If the arguments or the stored event are missing, nothing happens and the screen stays
        // open.
        Bundle bundle = getArguments();
        if (bundle != null) {
            HomeComingEvent result = (HomeComingEvent) bundle.getParcelable("extra_result");
            if (result != null) {
                // showHomecoming pops the back stack first, which removes this loading screen
                // before the homecoming screen is added.
                internalRouter.showHomecoming(result);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        startLoadingAnimation(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        return inflater.inflate(
                R.layout.fragment_loading,
                container,
                false
        );
    }


}
