/*
 * No-argument callback, so each invocation calls UpdateViewModel.check once and passes it nothing.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.UpdateViewModel

// Manual update check.
internal class UpdateCheckAction(private val viewModel: UpdateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.check()
    }
}
