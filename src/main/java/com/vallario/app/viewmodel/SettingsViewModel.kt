/*
 * Exposes stored settings as a StateFlow for the screen and writes single values back through the
 * repository. Each setter maps one boolean Settings field to its repository key and launches the
 * write without waiting. A new value therefore reaches the screen only when the repository's flow
 * emits it again.
 */
package com.vallario.app.viewmodel

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.app.data.repository.Settings
import com.vallario.app.data.repository.SettingsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The settings screen's state and writes; each write runs on viewModelScope. */
class SettingsViewModel(private val repository: SettingsRepository) : ViewModel() {
    /**
     * Until the repository emits, subscribers see a default Settings(). WhileSubscribed stops
     * reading the repository while nothing collects and keeps the last value.
     */
    val settings: StateFlow<Settings> =
        repository.settings.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Settings())

    fun setKillSwitch(enabled: Boolean) = set(SettingsRepository.KILL_SWITCH, enabled)
    fun setBlockAds(enabled: Boolean) = set(SettingsRepository.BLOCK_ADS, enabled)
    fun setAutoConnect(enabled: Boolean) = set(SettingsRepository.AUTO_CONNECT, enabled)
    fun setSubscriptionWifiOnly(enabled: Boolean) = set(SettingsRepository.SUBSCRIPTION_WIFI_ONLY, enabled)
    fun setMergeDuplicateNodes(enabled: Boolean) = set(SettingsRepository.MERGE_DUPLICATE_NODES, enabled)
    fun setSortByPing(enabled: Boolean) = set(SettingsRepository.SORT_BY_PING, enabled)
    fun setForceDarkTheme(enabled: Boolean) = set(SettingsRepository.FORCE_DARK_THEME, enabled)
    fun setDynamicColor(enabled: Boolean) = set(SettingsRepository.DYNAMIC_COLOR, enabled)
    fun setCheckForUpdatesOnLaunch(enabled: Boolean) = set(SettingsRepository.CHECK_FOR_UPDATES_ON_LAUNCH, enabled)
    fun setAllowPrereleaseUpdates(enabled: Boolean) = set(SettingsRepository.ALLOW_PRERELEASE_UPDATES, enabled)

    /**
     * Stores null for the core status; the screen then shows its empty-diagnostics text.
     */
    fun clearCoreStatus() {
        viewModelScope.launch { repository.set(SettingsRepository.CORE_STATUS, null) }
    }

    /**
     * Returns at once, and the write runs later in viewModelScope, so callers cannot tell when the
     * value is stored.
     */
    private fun set(key: Preferences.Key<Boolean>, enabled: Boolean) {
        viewModelScope.launch { repository.set(key, enabled) }
    }
}
