/*
 * Serializable record of a stored event, with its date kept as a string.
 */
package com.github.fenvavan.shared.database.models

import kotlinx.serialization.Serializable

@Serializable
data class TimeTravelEvent(val content: String, val emoji: String, val date: String)
