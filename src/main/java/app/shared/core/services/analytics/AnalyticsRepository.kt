/*
 * Exposes the amount tracker's calls under the app's analytics repository type.
 */
package app.shared.core.services.analytics

import core.feature.tracking.AmountEventTracker

interface AnalyticsRepository : AmountEventTracker
