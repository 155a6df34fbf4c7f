/*
 * Fetches Bitcoin prices over HTTP with a Ktor client and decodes the JSON replies into shared
 * model types. Each public call builds a new client through createHttpClient, sends one GET whose
 * relative path is resolved against the default host, and closes the client when the call returns
 * or throws. Calls share no state.
 */
package app.coindesk.service

import com.github.fenvavan.shared.coindesk.service.models.BitcoinCurrentPrice
import com.github.fenvavan.shared.coindesk.service.models.BitcoinHistoricalPrice

import io.ktor.client.HttpClient
import io.ktor.client.features.defaultRequest
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.client.features.logging.DEFAULT
import io.ktor.client.features.logging.LogLevel
import io.ktor.client.features.logging.Logger
import io.ktor.client.features.logging.Logging
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol

import kotlinx.serialization.json.Json

internal class CoinDeskServiceImpl : CoinDeskService {

    private fun createHttpClient() = HttpClient {
        install(JsonFeature) {
            serializer = KotlinxSerializer(Json {
                // Fields in the response that the model classes lack are skipped instead of
                // failing decoding.
                this.ignoreUnknownKeys = true
            })
            // The API answers with a content type other than plain JSON
            acceptContentTypes = acceptContentTypes + listOf(ContentType.Application.JavaScript)
        }
        install(Logging) {
            logger = Logger.DEFAULT
            // ALL logs the headers and bodies of every request and response.
            level = LogLevel.ALL
        }
        defaultRequest {
            url {
                protocol = URLProtocol.HTTPS
                host = "api.coindesk.com"
                // The coindesk.url setting points the requests at another server instead.
                System.getProperty("coindesk.url")?.let { URLBuilder(it) }?.let { base ->
                    protocol = base.protocol
                    host = base.host
                    // Only the protocol, host and port come from the setting, so any path it
                    // contains is ignored.
                    port = base.port
                }
            }
        }
    }

    override suspend fun getBitcoinCurrentPrice() =
        createHttpClient().use { client ->
            client.get<BitcoinCurrentPrice>("v1/bpi/currentprice.json")
        }

    override suspend fun getBitcoinHistoricalPrice(date: String) =
        createHttpClient().use { client ->
            client.get<BitcoinHistoricalPrice>("v1/bpi/historical/close.json") {
                // Giving the same date as both start and end requests a range of one day.
                parameter("start", date)
                parameter("end", date)
            }
        }
}
