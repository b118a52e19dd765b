/*
 * Forwards each Boolean to setCheckForUpdatesOnLaunch, and passes on repeated calls with the same
 * value as well.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

// Update settings.
internal class CheckForUpdatesOnLaunchToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setCheckForUpdatesOnLaunch(enabled)
    }
}
