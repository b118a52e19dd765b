/*
 * Runs UpdateViewModel.check against a local feed server for each case and asserts the state it
 * settles in. Before each test, prereleases are turned off and any skipped version is cleared, so
 * earlier stored values cannot change the outcome.
 */
package com.vallario.app.viewmodel

import com.vallario.app.data.repository.SettingsRepository
import com.vallario.app.idleUntil
import com.vallario.app.serveReleases
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {
    private val repository = SettingsRepository(RuntimeEnvironment.getApplication())
    private val viewModel = UpdateViewModel(repository)

    @Before
    fun storeDefaults() = runBlocking {
        repository.set(SettingsRepository.ALLOW_PRERELEASE_UPDATES, false)
        repository.set(SettingsRepository.SKIPPED_UPDATE_VERSION, null)
    }

    /**
     * Notes of the form "notes <tag>" show which release was chosen, and the extra draft key must
     * be ignored by the decoder.
     */
    private fun release(tag: String, prerelease: Boolean = false) =
        """{"tag_name": "$tag", "prerelease": $prerelease, "body": "notes $tag", "draft": false}"""

    /**
     * Wraps the entries in a JSON array; the server is stopped whether the wait succeeds or times
     * out.
     */
    private fun checkAgainst(vararg releases: String, status: Int = 200): UpdateState {
        val server = serveReleases(releases.joinToString(",", "[", "]"), status)
        try {
            viewModel.check()
            // The wait ends on any outcome, success or failure.
            idleUntil { viewModel.state.value != UpdateState.Checking }
            return viewModel.state.value
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun offersTheNewestReleaseAboveTheInstalledVersion() {
        // 1.10.0 wins over v1.9.2 because the parts compare as numbers, 10 > 9, even though it
        // sorts lower as text.
        val state = checkAgainst(release("v1.9.2"), release("1.10.0"), release("v1.8.0"))
        assertEquals(UpdateState.Available("1.10.0", "notes 1.10.0"), state)
    }

    @Test
    fun olderOrEqualReleasesAreUpToDate() {
        // Passes only while BuildConfig.VERSION_NAME orders at or above 1.8.8.
        assertEquals(UpdateState.UpToDate, checkAgainst(release("v1.8.8"), release("1.8.0"), release("v1.7.12")))
    }

    @Test
    fun prereleaseIsOfferedOnlyWhenAllowed() {
        // The -beta.1 suffix is ignored in comparison, so the tag counts as 1.9.0; once
        // prereleases are allowed, the offered version keeps the suffix and drops only the leading
        // v.
        assertEquals(UpdateState.UpToDate, checkAgainst(release("v1.9.0-beta.1", prerelease = true)))
        runBlocking { repository.set(SettingsRepository.ALLOW_PRERELEASE_UPDATES, true) }
        assertEquals(
            UpdateState.Available("1.9.0-beta.1", "notes v1.9.0-beta.1"),
            checkAgainst(release("v1.9.0-beta.1", prerelease = true)),
        )
    }

    @Test
    fun errorAnswerOrBadFeedFails() {
        // The 500 status fails before any decoding; the second body is an object with a number for
        // tag_name, not an array, so decoding fails.
        assertTrue(checkAgainst(release("v2.0.0"), status = 500) is UpdateState.Failed)
        assertTrue(checkAgainst("{\"tag_name\": 1.9}") is UpdateState.Failed)
    }
}
