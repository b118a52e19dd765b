/*
 * Forwards the toggle's Boolean to SettingsViewModel.setForceDarkTheme each time it is invoked.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

internal class ForceDarkThemeToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setForceDarkTheme(enabled)
    }
}
