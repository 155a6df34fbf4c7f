// Stand-in for android-gif-drawable's AnimationListener: told the number of each finished loop.
package pl.droidsonroids.gif;

public interface AnimationListener {

    void onAnimationCompleted(int loopNumber);
}
