/*
 * Function object that passes each Boolean it receives, unchanged, to
 * SettingsViewModel.setKillSwitch.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

internal class KillSwitchToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setKillSwitch(enabled)
    }
}
