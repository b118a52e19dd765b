/*
 * Drives MainActivity under Robolectric against a SettingsRepository built on the test
 * application, checking that stored settings and the screen stay in step. Each test stores the
 * values it depends on, launches the activity, taps views found by their label text and polls with
 * idleUntil, since writes and view model work progress only as the main looper runs. The update
 * tests serve a one-release feed from a local server that is stopped in finally.
 */
package com.vallario.app

import android.app.Activity
import android.widget.Switch
import com.vallario.app.data.repository.Settings
import com.vallario.app.data.repository.SettingsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = SettingsRepository(app)

    /**
     * Blocks for the current stored Settings; inside idleUntil it is re-read on every poll.
     */
    private fun stored() = runBlocking { repository.settings.first() }
    /**
     * setup() takes the activity through create and resume, so the screen and its collectors exist
     * on return.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Matches only visible views with exactly this text, so a hidden skipped line does not count.
     */
    private fun Activity.shows(text: String) = screen().any { it.isShown && it.text == text }

    /**
     * One entry per switch built by settingsScreen, holding its label, repository key and Settings
     * getter.
     */
    private val toggles = listOf(
        Triple(R.string.settings_kill_switch, SettingsRepository.KILL_SWITCH, Settings::killSwitch),
        Triple(R.string.settings_block_ads, SettingsRepository.BLOCK_ADS, Settings::blockAds),
        Triple(R.string.settings_auto_connect, SettingsRepository.AUTO_CONNECT, Settings::autoConnect),
        Triple(R.string.settings_sub_wifi_only, SettingsRepository.SUBSCRIPTION_WIFI_ONLY, Settings::subscriptionWifiOnly),
        Triple(R.string.settings_merge_duplicates, SettingsRepository.MERGE_DUPLICATE_NODES, Settings::mergeDuplicateNodes),
        Triple(R.string.settings_sort_ping, SettingsRepository.SORT_BY_PING, Settings::sortByPing),
        Triple(R.string.settings_dark_theme, SettingsRepository.FORCE_DARK_THEME, Settings::forceDarkTheme),
        Triple(R.string.settings_dynamic_color, SettingsRepository.DYNAMIC_COLOR, Settings::dynamicColor),
        Triple(R.string.settings_update_on_launch, SettingsRepository.CHECK_FOR_UPDATES_ON_LAUNCH, Settings::checkForUpdatesOnLaunch),
        Triple(R.string.settings_update_prerelease, SettingsRepository.ALLOW_PRERELEASE_UPDATES, Settings::allowPrereleaseUpdates),
    )

    /**
     * The update tests expect this tag to be offered, which holds only while
     * BuildConfig.VERSION_NAME orders below 1.9.0.
     */
    private val feed = """[{"tag_name": "v1.9.0", "prerelease": false, "body": "Faster import"}]"""

    /**
     * Prereleases are turned off so that only this feed's tag and the skipped value decide the
     * result.
     */
    private fun storeUpdateSettings(checkOnLaunch: Boolean, skipped: String?) = runBlocking {
        repository.set(SettingsRepository.CHECK_FOR_UPDATES_ON_LAUNCH, checkOnLaunch)
        repository.set(SettingsRepository.ALLOW_PRERELEASE_UPDATES, false)
        repository.set(SettingsRepository.SKIPPED_UPDATE_VERSION, skipped)
    }

    @Test
    fun everySwitchStoresItsOwnSettingAndShowsItOnRelaunch() {
        // Every switch starts off, so each tap must turn it on and each stored value must become
        // true.
        runBlocking { toggles.forEach { repository.set(it.second, false) } }
        val activity = launch()
        for ((label, _, setting) in toggles) {
            activity.tap(label)
            // Waits for this setting to be stored as true before the next tap, so each key's write
            // is seen on its own.
            idleUntil { setting(stored()) }
        }
        // A fresh activity has only the stored values to go on, so all switches being checked
        // shows that they were persisted.
        val switches = launch().screen().filterIsInstance<Switch>()
        assertEquals(toggles.size, switches.size)
        // Polled because the new screen first shows the default Settings() until the stored values
        // are collected.
        idleUntil { switches.all { it.isChecked } }
    }

    @Test
    fun storedCoreStatusShowsAndClearRemovesIt() {
        runBlocking { repository.set(SettingsRepository.CORE_STATUS, "core exited: tun closed") }
        val activity = launch()
        idleUntil { activity.shows("core exited: tun closed") }
        activity.tap(R.string.settings_diagnostics_clear)
        // Clearing replaces the status with the empty-diagnostics text and leaves the stored core
        // status null.
        idleUntil { activity.shows(app.getString(R.string.settings_diagnostics_empty)) }
        assertNull(stored().coreStatus)
    }

    @Test
    fun checkOnLaunchShowsTheNewerVersion() {
        // With check-on-launch on, MainActivity starts the check itself, without any tap.
        storeUpdateSettings(checkOnLaunch = true, skipped = null)
        val server = serveReleases(feed)
        try {
            val activity = launch()
            idleUntil { activity.shows(app.getString(R.string.settings_update_available_short, "1.9.0")) }
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun skippedVersionIsNotOfferedUntilUnskipped() {
        // Check-on-launch is off, so only the taps below run checks.
        storeUpdateSettings(checkOnLaunch = false, skipped = "1.9.0")
        val server = serveReleases(feed)
        try {
            val activity = launch()
            val skippedLine = app.getString(R.string.settings_update_skipped, "1.9.0")
            idleUntil { activity.shows(skippedLine) }
            activity.tap(R.string.settings_update_check_action)
            // With 1.9.0 skipped, the feed's only release is filtered out and the result is
            // UpToDate.
            idleUntil { activity.shows(app.getString(R.string.settings_update_current_short)) }
            activity.tap(R.string.settings_update_unskip)
            // Clearing the skip hides the skipped line once the write has been collected, so the
            // next check offers 1.9.0 again.
            idleUntil { !activity.shows(skippedLine) }
            activity.tap(R.string.settings_update_check_action)
            idleUntil { activity.shows(app.getString(R.string.settings_update_available_short, "1.9.0")) }
        } finally {
            server.stop(0)
        }
    }
}
