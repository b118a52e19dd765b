/*
 * Boolean callback that sends every call to SettingsViewModel.setMergeDuplicateNodes and keeps no
 * state beyond the view model.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

// De-duplication.
internal class MergeDuplicateNodesToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setMergeDuplicateNodes(enabled)
    }
}
