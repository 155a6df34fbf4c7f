/*
 * Navigation contract through which the splash screen asks to open the time-travel screen.
 */
package app.splash.navigation;

public interface SplashNavigator {

     void navigateToTimeTravel();
}
