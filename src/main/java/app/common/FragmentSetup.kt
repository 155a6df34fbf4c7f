/*
 * Gives fragments their enter and return transitions before they are shown. The root screen fades
 * in, and stacked screens slide from the end side. Every transition uses the platform's short
 * animation time, so they match system animations.
 */
package app.common

import android.content.Context
import android.transition.Fade
import android.transition.Slide
import android.view.Gravity
import androidx.fragment.app.Fragment

object FragmentSetup {

    /**
     * The root screen fades in.
     */
    @JvmStatic
    fun setUpAsRoot(fragment: Fragment, context: Context) {
        fragment.enterTransition = Fade().setDuration(duration(context))
    }

    /**
     * A screen on the back stack slides in from the end and back out when it is popped.
     */
    @JvmStatic
    fun setUpForBackStack(fragment: Fragment, context: Context) {
        fragment.enterTransition = Slide(Gravity.END).setDuration(duration(context))
        fragment.returnTransition = Slide(Gravity.END).setDuration(duration(context))
    }

    /**
     * Read from resources on every call and never cached, so each transition uses the value for
     * the current configuration.
     */
    private fun duration(context: Context): Long =
        context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
}
