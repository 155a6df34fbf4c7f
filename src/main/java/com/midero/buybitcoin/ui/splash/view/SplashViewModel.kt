/*
 * Moves from the splash to the time-travel screen once told that the splash was shown.
 */
package com.midero.buybitcoin.ui.splash.view

import app.splash.navigation.SplashNavigator

class SplashViewModel(private val navigator: SplashNavigator) {

    fun onSplashShown() {
        navigator.navigateToTimeTravel()
    }
}
