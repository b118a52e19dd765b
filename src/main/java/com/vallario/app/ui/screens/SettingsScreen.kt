/*
 * Builds the settings screen as one vertical column of views inside a ScrollView and keeps it in
 * step with two view models. Each switch writes through its toggle callback when clicked and is
 * redrawn from every Settings value the first collector receives. Buttons run their actions, and
 * three text lines show the skipped version, the core status and the update state. Both collectors
 * run in the caller's scope, so they stop when it is cancelled.
 */
package com.vallario.app.ui.screens

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import com.vallario.app.R
import com.vallario.app.data.repository.Settings
import com.vallario.app.viewmodel.SettingsViewModel
import com.vallario.app.viewmodel.UpdateState
import com.vallario.app.viewmodel.UpdateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The settings screen, built in code; it follows the view models' state while [scope] lives. */
internal fun settingsScreen(
    context: Context,
    scope: CoroutineScope,
    settingsViewModel: SettingsViewModel,
    updateViewModel: UpdateViewModel,
): View {
    // Views appear in the order of the add calls below; LaunchApp finds lines by position, so
    // reordering them changes what it reads.
    val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    // Sets the text from the string resource when a label is given, appends the view to the column
    // and returns the same view so callers can keep it.
    fun <V : TextView> add(view: V, label: Int? = null): V = view.also { v ->
        label?.let { v.setText(it) }
        column.addView(v)
    }
    fun button(label: Int, action: () -> Unit) = add(Button(context), label).apply { setOnClickListener { action() } }

    // A click, unlike a change made from the stored state, hands the new value on.
    val shows = mutableListOf<(Settings) -> Unit>()
    // In the listener, isChecked is already the flipped value, since a Switch toggles itself
    // before its click listener runs.
    fun switch(label: Int, stored: (Settings) -> Boolean, toggle: (Boolean) -> Unit) {
        val view = add(Switch(context), label).apply { setOnClickListener { toggle(isChecked) } }
        shows += { view.isChecked = stored(it) }
    }
    // Each switch pairs a Settings getter, used only for display, with a toggle that receives the
    // new checked state.
    switch(R.string.settings_kill_switch, Settings::killSwitch, KillSwitchToggle(settingsViewModel))
    switch(R.string.settings_block_ads, Settings::blockAds, BlockAdsToggle(settingsViewModel))
    switch(R.string.settings_auto_connect, Settings::autoConnect, AutoConnectToggle(settingsViewModel))
    switch(R.string.settings_sub_wifi_only, Settings::subscriptionWifiOnly, SubscriptionWifiOnlyToggle(settingsViewModel))
    switch(R.string.settings_merge_duplicates, Settings::mergeDuplicateNodes, MergeDuplicateNodesToggle(settingsViewModel))
    switch(R.string.settings_sort_ping, Settings::sortByPing, SortByPingToggle(settingsViewModel))
    switch(R.string.settings_dark_theme, Settings::forceDarkTheme, ForceDarkThemeToggle(settingsViewModel))
    switch(R.string.settings_dynamic_color, Settings::dynamicColor, DynamicColorToggle(settingsViewModel))
    switch(R.string.settings_update_on_launch, Settings::checkForUpdatesOnLaunch, CheckForUpdatesOnLaunchToggle(settingsViewModel))
    switch(R.string.settings_update_prerelease, Settings::allowPrereleaseUpdates, AllowPrereleaseUpdatesToggle(settingsViewModel))

    button(R.string.settings_update_check_action, UpdateCheckAction(updateViewModel))
    val updateLine = add(TextView(context))
    val skippedLine = add(TextView(context))
    // Kept so its visibility can follow the skipped version along with skippedLine.
    val unskip = button(R.string.settings_update_unskip, ClearSkipAction(updateViewModel))
    val coreStatusLine = add(TextView(context))
    button(R.string.settings_diagnostics_clear, ClearCoreStatusAction(settingsViewModel))

    scope.launch {
        // A StateFlow hands over its current value first, so the views are filled as soon as
        // collection starts; that first value may be the default Settings() until the stored one
        // loads.
        settingsViewModel.settings.collect { settings ->
            shows.forEach { it(settings) }
            val skipped = settings.skippedUpdateVersion
            skippedLine.text = skipped?.let { context.getString(R.string.settings_update_skipped, it) }
            // For example, skippedUpdateVersion = "1.9.0" shows both the line and the unskip
            // button, while null sets both to GONE.
            for (view in listOf(skippedLine, unskip)) view.visibility = if (skipped == null) View.GONE else View.VISIBLE
            // A null core status shows the empty-diagnostics text rather than a blank line.
            coreStatusLine.text = settings.coreStatus ?: context.getString(R.string.settings_diagnostics_empty)
        }
    }
    scope.launch {
        updateViewModel.state.collect { state ->
            updateLine.text = when (state) {
                // Idle leaves the line empty; for Failed only a short fixed text is shown, not its
                // message.
                UpdateState.Idle -> ""
                UpdateState.Checking -> context.getString(R.string.update_checking)
                is UpdateState.Available -> context.getString(R.string.settings_update_available_short, state.version)
                UpdateState.UpToDate -> context.getString(R.string.settings_update_current_short)
                is UpdateState.Failed -> context.getString(R.string.settings_update_failed_short)
            }
        }
    }
    // Tests reach the column through this nesting: the content view's first child is the
    // ScrollView, and its first child is the column.
    return ScrollView(context).apply { addView(column) }
}
