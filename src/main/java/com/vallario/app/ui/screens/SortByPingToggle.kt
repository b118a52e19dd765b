/*
 * Boolean callback that hands every value, true or false, to SettingsViewModel.setSortByPing
 * without filtering.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

internal class SortByPingToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setSortByPing(enabled)
    }
}
