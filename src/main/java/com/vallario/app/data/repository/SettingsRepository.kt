package com.vallario.app.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Preferences DataStore that holds the app settings.
private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(name = "vallario_settings")

/** The stored settings; every toggle is off until it is set. */
data class Settings(
    val killSwitch: Boolean = false,
    val blockAds: Boolean = false,
    val autoConnect: Boolean = false,
    val subscriptionWifiOnly: Boolean = false,
    val mergeDuplicateNodes: Boolean = false,
    val sortByPing: Boolean = false,
    val forceDarkTheme: Boolean = false,
    val dynamicColor: Boolean = false,
    val checkForUpdatesOnLaunch: Boolean = false,
    val allowPrereleaseUpdates: Boolean = false,
    /** The last message of the VPN core, or null when there is none. */
    val coreStatus: String? = null,
    /** The update version that the user skipped, or null. */
    val skippedUpdateVersion: String? = null,
)

class SettingsRepository(context: Context) {
    private val store = context.applicationContext.settingsStore

    val settings: Flow<Settings> = store.data.map { p ->
        Settings(
            killSwitch = p[KILL_SWITCH] ?: false,
            blockAds = p[BLOCK_ADS] ?: false,
            autoConnect = p[AUTO_CONNECT] ?: false,
            subscriptionWifiOnly = p[SUBSCRIPTION_WIFI_ONLY] ?: false,
            mergeDuplicateNodes = p[MERGE_DUPLICATE_NODES] ?: false,
            sortByPing = p[SORT_BY_PING] ?: false,
            forceDarkTheme = p[FORCE_DARK_THEME] ?: false,
            dynamicColor = p[DYNAMIC_COLOR] ?: false,
            checkForUpdatesOnLaunch = p[CHECK_FOR_UPDATES_ON_LAUNCH] ?: false,
            allowPrereleaseUpdates = p[ALLOW_PRERELEASE_UPDATES] ?: false,
            coreStatus = p[CORE_STATUS],
            skippedUpdateVersion = p[SKIPPED_UPDATE_VERSION],
        )
    }

    suspend fun set(key: Preferences.Key<Boolean>, enabled: Boolean) {
        store.edit { it[key] = enabled }
    }

    /** Stores [value] under [key]; null removes it. */
    suspend fun set(key: Preferences.Key<String>, value: String?) {
        store.edit { if (value == null) it.remove(key) else it[key] = value }
    }

    companion object {
        val KILL_SWITCH = booleanPreferencesKey("kill_switch")
        val BLOCK_ADS = booleanPreferencesKey("block_ads")
        val AUTO_CONNECT = booleanPreferencesKey("auto_connect")
        val SUBSCRIPTION_WIFI_ONLY = booleanPreferencesKey("subscription_wifi_only")
        val MERGE_DUPLICATE_NODES = booleanPreferencesKey("merge_duplicate_nodes")
        val SORT_BY_PING = booleanPreferencesKey("sort_by_ping")
        val FORCE_DARK_THEME = booleanPreferencesKey("force_dark_theme")
        val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
        val CHECK_FOR_UPDATES_ON_LAUNCH = booleanPreferencesKey("check_for_updates_on_launch")
        val ALLOW_PRERELEASE_UPDATES = booleanPreferencesKey("allow_prerelease_updates")
        val CORE_STATUS = stringPreferencesKey("core_status")
        val SKIPPED_UPDATE_VERSION = stringPreferencesKey("skipped_update_version")
    }
}
