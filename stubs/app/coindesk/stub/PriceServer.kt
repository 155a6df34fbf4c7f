// Stand-in for the CoinDesk price API (not served): answers its two paths on 127.0.0.1 from a
// price table file (lines "YYYY-MM-DD,close" in USD), read anew on each request.
package app.coindesk.stub

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.Locale
import java.util.TreeMap

/** Listens on 127.0.0.1 at [port] (0: a free one); the table is the file named by `coindesk.prices`. */
class PriceServer(port: Int = 0) {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            exchange.use {
                // A missing or malformed table answers 500 with the reason.
                try { answer(it) } catch (e: Exception) { reply(it, 500, "text/plain", e.toString()) }
            }
        }
    }

    /** The base URL to give as `coindesk.url`. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): PriceServer = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET") return reply(exchange, 405, "text/plain", "GET only")
        when (exchange.requestURI.path) {
            "/v1/bpi/currentprice.json" -> {
                val latest = table().lastEntry()?.value
                val usd = latest?.let {
                    "\"USD\":{\"code\":\"USD\",\"symbol\":\"&#36;\",\"rate\":\"${String.format(Locale.US, "%,.4f", it)}\"," +
                        "\"description\":\"United States Dollar\",\"rate_float\":${it.toPlainString()}}"
                }
                // Only USD and only the bpi key are sent, unlike the CoinDesk API, whose answer
                // also carried time, disclaimer and chartName, and GBP and EUR rates.
                reply(exchange, 200, "application/json", "{\"bpi\":{${usd ?: ""}}}")
            }
            "/v1/bpi/historical/close.json" -> {
                val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                val (start, end) = try {
                    LocalDate.parse(query["start"]) to LocalDate.parse(query["end"])
                } catch (e: Exception) {
                    // A missing start or end answers 400 here, whereas the CoinDesk API gave the
                    // last 31 days when both were left out.
                    return reply(exchange, 400, "text/plain", "start and end must be dates YYYY-MM-DD")
                }
                if (end < start) return reply(exchange, 400, "text/plain", "end is before start")
                val table = table()
                // A day's close is that of the latest listed day up to it; days before the table are left out.
                val closes = generateSequence(start) { it.plusDays(1) }.takeWhile { it <= end }
                    .mapNotNull { day -> table.floorEntry(day)?.let { "\"$day\":${it.value.toPlainString()}" } }
                reply(exchange, 200, "application/json", "{\"bpi\":{${closes.joinToString(",")}}}")
            }
            else -> reply(exchange, 404, "text/plain", "not found")
        }
    }

    private fun table(): TreeMap<LocalDate, BigDecimal> =
        File(System.getProperty("coindesk.prices", "stubs/prices.csv")).readLines()
            .filter { it.isNotBlank() }
            .associateTo(TreeMap()) { line ->
                val (day, close) = line.split(',').map { it.trim() }
                LocalDate.parse(day) to BigDecimal(close)
            }

    private fun reply(exchange: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.set("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }
}

/** Starts the server by hand: optional argument the port (default a free one); runs until stopped. */
fun main(args: Array<String>) {
    val server = PriceServer(args.firstOrNull()?.toInt() ?: 0).start()
    println(server.url)
}
