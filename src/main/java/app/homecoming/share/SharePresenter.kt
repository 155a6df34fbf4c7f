/*
 * Turns a share event into a text message and hands it to the system share chooser as plain text.
 * The activity is taken from the fragment once, at construction. The text is rebuilt from string
 * resources and the formatter on every result.
 */
package app.homecoming.share

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import common.feature.app.data.CurrencyFormatter
import app.common.HomeComingEvent
import com.midero.buybitcoin.R
import com.midero.buybitcoin.ui.homecoming.view.HomeComingFragment
import java.util.Date

class SharePresenter(
    fragment: HomeComingFragment,
    private val formatterUtils: CurrencyFormatter
) :
    ResultListener {

    private val activity: AppCompatActivity = fragment.activity as AppCompatActivity

    /**
     * Recomputed on each read, with the package name filling the placeholder in the store URL
     * resource.
     */
    private val googlePlayLink: String
        get() = activity.getString(R.string.url_google_play, activity.packageName)

    private fun buildShareText(event: HomeComingEvent.ShareEvent): String {
        val googlePlayLink = this.googlePlayLink
        val timestamp = event.timestamp
        val price: Double = event.price
        val transactions: Double = event.amount
        // The arguments fill the format resource's placeholders by position, so their order must
        // match the resource.
        return activity.getString(
            R.string.text_share,
            formatterUtils.formatDate(Date(timestamp)),
            formatterUtils.formatCurrency(transactions),
            formatterUtils.formatCurrency(price),
            googlePlayLink
        )
    }

    override fun onResult(event: HomeComingEvent.ShareEvent) {
        ShareCompat.IntentBuilder.from(activity)
            .setText(buildShareText(event))
            .setType("text/plain")
            .startChooser()
    }
}
