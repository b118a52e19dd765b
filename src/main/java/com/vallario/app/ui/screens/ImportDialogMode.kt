/*
 * Private enum naming the import dialog's states: Hidden, Url, Links.
 */
package com.vallario.app.ui.screens

private enum class ImportDialogMode {
    Hidden,
    Url,
    Links,
}
