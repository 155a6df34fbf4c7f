/*
 * Performs screen changes in the activity's R.id.container through its support fragment manager.
 * Loading, homecoming and error screens are added on top and pushed onto the back stack. The
 * time-travel screen replaces the container's content instead. FragmentSetup prepares most new
 * fragments, using the application context.
 */
package app.timetravel.router;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.common.FragmentSetup;
import app.common.HomeComingEvent;
import app.error.ErrorFragment;
import app.loadingscreen.LoadingFragment;

import com.midero.buybitcoin.R;
import com.midero.buybitcoin.ui.homecoming.view.HomeComingFragment;
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelActivity;
import com.midero.buybitcoin.ui.timetravel.view.TimeTravelFragment;

import app.timetravel.TimeTravelMachine;

import kotlin.jvm.internal.Intrinsics;

public final class TimeTravelRouterImpl implements TimeTravelRouter {


    private final TimeTravelActivity activity;


    public TimeTravelRouterImpl(TimeTravelActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void showLoadingScreen(TimeTravelMachine.TimeTravelEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Fragment fragment = LoadingFragment.companion.newInstance(event);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        FragmentSetup.setUpForBackStack(fragment, applicationContext);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // add keeps the screen beneath in place, and addToBackStack lets goBack remove this
        // loading screen. commit() runs asynchronously and throws IllegalStateException if the
        // activity has already saved its state.
        fragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();

    }

    @Override
    public void showHomecoming(HomeComingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        Fragment fragment = HomeComingFragment.companion.newInstance(event);
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        FragmentSetup.setUpForBackStack(fragment, applicationContext);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
        // The pop and the commit are queued and run in order. When this is called from
        // LoadingFragment, the loading entry is therefore removed before homecoming is added,
        // leaving one back-stack entry instead of two.
        fragmentManager.popBackStack();
        fragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void showErrorScreen() {
        Fragment fragment = ErrorFragment.companion.newInstance();
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        FragmentSetup.setUpForBackStack(fragment, applicationContext);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Pushed onto the back stack so that a retry, through NavigatorImpl calling goBack, pops
        // this screen and shows the one beneath.
        fragmentManager.beginTransaction().add(R.id.container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void goBack() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Pops only the most recent back-stack entry, and does so asynchronously; on an empty
        // stack nothing happens.
        fragmentManager.popBackStack();
    }

    @Override
    public void showTimeTravel() {
        Fragment fragment = TimeTravelFragment.companion.newInstance();
        Context applicationContext = activity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
        // Root setup with no back-stack entry, so this screen is the base that popping cannot
        // remove.
        FragmentSetup.setUpAsRoot(fragment, applicationContext);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // replace removes the fragments already in the container before it adds this one.
        fragmentManager.beginTransaction().replace(R.id.container, fragment).commit();
    }

    @Override
    public void resetToTimeTravel() {

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "activity.supportFragmentManager");
        // Only the top entry is popped, and deeper entries stay. Unlike showTimeTravel, the new
        // fragment here does not go through FragmentSetup.
        fragmentManager.popBackStack();
        fragmentManager.beginTransaction().replace(R.id.container, TimeTravelFragment.companion.newInstance())
                .commit();
    }

}
