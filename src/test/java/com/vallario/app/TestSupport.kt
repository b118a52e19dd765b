package com.vallario.app

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** Serves [feed] with [status] on 127.0.0.1 and points the app's release feed at it. */
fun serveReleases(feed: String, status: Int = 200): HttpServer {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/releases") { exchange ->
        val bytes = feed.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    System.setProperty("vallario.releases.url", "http://127.0.0.1:${server.address.port}/releases")
    return server
}

/** Runs the main looper until [done] holds: view model work and DataStore writes finish only while it runs. */
fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out waiting on the main looper" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** The settings screen's views, top to bottom: switches, buttons and lines. */
fun Activity.screen(): List<TextView> {
    val scroll = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
    val column = scroll.getChildAt(0) as ViewGroup
    return (0 until column.childCount).map { column.getChildAt(it) as TextView }
}

fun Activity.tap(label: Int) = screen().first { it.text == getString(label) }.performClick()
