/*
 * Reacts to the outcome of a loading step. Success sends the router back to the time travel
 * screen, and failure opens the powered-by URL from string resources in whatever app handles
 * ACTION_VIEW.
 */
package app.homecoming.coindesk

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.timetravel.router.TimeTravelRouter
import com.midero.buybitcoin.R
import com.midero.buybitcoin.ui.homecoming.view.HomeComingFragment

class CoindeskLinkPresenter(
    private val fragment: HomeComingFragment,
    private val internalRouter: TimeTravelRouter
) :
    LoadingListener {

    /**
     * Cast at construction, so the fragment must already be attached to an AppCompatActivity.
     */
    private val activity: AppCompatActivity = fragment.activity as AppCompatActivity

    override fun onSuccess() {
        internalRouter.resetToTimeTravel()
    }

    override fun onFailure() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(activity.resources.getString(R.string.powered_by_coindesk_url))
        )
        activity.startActivity(intent)
    }
}
