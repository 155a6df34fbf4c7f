/*
 * Keeps a Context in a private field and declares no members.
 */
package common.feature.app.data

import android.content.Context

class DataCache(private val context: Context)
