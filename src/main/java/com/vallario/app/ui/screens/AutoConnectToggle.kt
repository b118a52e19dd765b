/*
 * Wraps a SettingsViewModel as a Boolean function, so a toggle can pass its new state straight to
 * setAutoConnect.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

/** Settings screen callbacks. Each carries only its view model in its constructor. */
internal class AutoConnectToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setAutoConnect(enabled)
    }
}
