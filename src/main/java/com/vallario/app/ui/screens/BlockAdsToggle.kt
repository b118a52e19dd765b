/*
 * Passes each Boolean it is invoked with directly to setBlockAds on the held view model.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

// Ad-blocking toggle.
internal class BlockAdsToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setBlockAds(enabled)
    }
}
