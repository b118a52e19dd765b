/*
 * Boolean callback that passes its argument unchanged to setDynamicColor on the held
 * SettingsViewModel.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

internal class DynamicColorToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setDynamicColor(enabled)
    }
}
