/*
 * No-argument callback that calls clearCoreStatus on its SettingsViewModel on every invocation and
 * holds no other state.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

// Clears the core status shown on the settings screen.
internal class ClearCoreStatusAction(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clearCoreStatus()
    }
}
