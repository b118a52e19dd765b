/*
 * Callable as a (Boolean) -> Unit, it forwards the given flag to setSubscriptionWifiOnly on its
 * SettingsViewModel.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.SettingsViewModel

// Subscription settings.
internal class SubscriptionWifiOnlyToggle(private val viewModel: SettingsViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.setSubscriptionWifiOnly(enabled)
    }
}
