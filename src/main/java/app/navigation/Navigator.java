/*
 * Single-step navigation contract that lets a view model move on without knowing about the router.
 */
package app.navigation;

public interface Navigator {

    void proceed();
}
