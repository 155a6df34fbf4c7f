package app.view;

import android.view.View;

/**
 * Provide a view
 */
public interface ViewProvider {
    /**
     * Returns the view this object supplies to its callers.
     */
    View getView();
}
