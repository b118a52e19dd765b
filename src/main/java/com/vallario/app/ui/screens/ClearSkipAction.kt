/*
 * No-argument callback that runs UpdateViewModel.clearSkip each time it is invoked and returns
 * nothing.
 */
package com.vallario.app.ui.screens

import com.vallario.app.viewmodel.UpdateViewModel

// Un-skip action, so a skipped update can be offered again.
internal class ClearSkipAction(private val viewModel: UpdateViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.clearSkip()
    }
}
