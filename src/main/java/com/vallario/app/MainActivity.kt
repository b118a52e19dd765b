/*
 * Builds the settings screen on one repository shared by both view models and, once the first
 * stored settings arrive, starts an update check if check-on-launch is on. The scope carries the
 * screen's collectors and that launch check, and is cancelled when the activity is destroyed.
 */
package com.vallario.app

import android.app.Activity
import android.os.Bundle
import com.vallario.app.data.repository.SettingsRepository
import com.vallario.app.ui.screens.settingsScreen
import com.vallario.app.viewmodel.SettingsViewModel
import com.vallario.app.viewmodel.UpdateViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The launcher: shows the settings screen, and checks for updates at start when that is on. */
class MainActivity : Activity() {
    /**
     * MainScope runs on the main thread, so the collectors started in settingsScreen may set view
     * properties directly.
     */
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = SettingsRepository(this)
        val updateViewModel = UpdateViewModel(repository)
        setContentView(settingsScreen(this, scope, SettingsViewModel(repository), updateViewModel))
        scope.launch { if (repository.settings.first().checkForUpdatesOnLaunch) updateViewModel.check() }
    }

    override fun onDestroy() {
        // Cancelling stops the screen's collectors; a check already started keeps running in
        // UpdateViewModel's own viewModelScope.
        scope.cancel()
        super.onDestroy()
    }
}
