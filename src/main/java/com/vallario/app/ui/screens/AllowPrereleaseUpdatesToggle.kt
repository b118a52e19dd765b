/*
 * Boolean callback that calls SettingsViewModel.setAllowPrereleaseUpdates with the received flag
 * on every invocation.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

internal class AllowPrereleaseUpdatesToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setAllowPrereleaseUpdates(enabled)
    }
}
