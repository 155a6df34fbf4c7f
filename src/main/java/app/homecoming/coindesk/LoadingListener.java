/*
 * Callback pair that reports whether a load succeeded or failed.
 */
package app.homecoming.coindesk;

public interface LoadingListener {
    void onSuccess();

    void onFailure();
}
