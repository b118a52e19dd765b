package com.vallario.app

import android.widget.Button
import android.widget.Switch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The start (not a test): launches MainActivity under Robolectric and prints what its screen shows.
 * With -Dvallario.releases.url it first presses "Check for updates now" against that feed.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.screen()
        idleUntil { screen[screen.size - 2].text.isNotEmpty() } // the core status line, once the screen is filled
        if (System.getProperty("vallario.releases.url") != null) {
            val check = screen.first { it.text == activity.getString(R.string.settings_update_check_action) }
            check.performClick()
            val line = screen[screen.indexOf(check) + 1]
            idleUntil { line.text.isNotEmpty() && line.text != activity.getString(R.string.update_checking) }
        }
        for (view in screen.filter { it.isShown && it.text.isNotEmpty() }) {
            println(
                when (view) {
                    is Switch -> "[${if (view.isChecked) "on" else "off"}] ${view.text}"
                    is Button -> "(${view.text})"
                    else -> view.text
                },
            )
        }
    }
}
