/*
 * Callback that receives a HomeComingEvent.ShareEvent as its result.
 */
package app.homecoming.share;

import app.common.HomeComingEvent;

public interface ResultListener {

    void onResult(HomeComingEvent.ShareEvent event);
}
