/*
 * Screen-change contract for the time-travel activity, with one method for each move: loading,
 * homecoming, error, back, show and reset.
 */
package app.timetravel.router;

import app.common.HomeComingEvent;

import app.timetravel.TimeTravelMachine;

public interface TimeTravelRouter {

    void showLoadingScreen(TimeTravelMachine.TimeTravelEvent event);
    void showHomecoming(HomeComingEvent event);
    void showErrorScreen();
    void goBack();
    void showTimeTravel();
    void resetToTimeTravel();
}
