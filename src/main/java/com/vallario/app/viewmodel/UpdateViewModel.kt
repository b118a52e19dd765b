/*
 * Checks a JSON release feed for a version newer than the installed build and publishes the
 * outcome as an UpdateState. check sets Checking at once, reads the current settings, then fetches
 * and decodes the feed on the IO dispatcher. It drops prereleases unless they are allowed, the
 * skipped version and anything not above BuildConfig.VERSION_NAME, then keeps the highest by
 * numeric version order. Network and decoding errors become Failed.
 */
package com.vallario.app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.vallario.app.BuildConfig
import com.vallario.app.data.repository.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** The release feed; the system property `vallario.releases.url` replaces it. */
const val DEFAULT_RELEASES_URL = "https://api.github.com/repos/vallario/vallario-android/releases"

/**
 * Idle holds only before the first check; Checking lasts until the launched check finishes, which
 * ends in Available, UpToDate or Failed.
 */
sealed interface UpdateState {
    data object Idle : UpdateState
    data object Checking : UpdateState
    data class Available(val version: String, val notes: String) : UpdateState
    data object UpToDate : UpdateState
    data class Failed(val message: String) : UpdateState
}

/**
 * Only these fields are read from each feed entry, and json below ignores every other key. An
 * entry without tag_name fails decoding.
 */
@Serializable
private data class Release(
    @SerialName("tag_name") val tagName: String,
    val prerelease: Boolean = false,
    val body: String? = null,
)

private val json = Json { ignoreUnknownKeys = true }

/** The numbers of a version, after a leading "v" and before any "-suffix". */
private fun versionNumbers(version: String): List<Int> =
    version.removePrefix("v").substringBefore('-').split('.').map { it.toIntOrNull() ?: 0 }

/**
 * Compares part by part, padding the shorter list with zeros. For example, "v1.10.0" against
 * "1.9.2" gives [1,10,0] against [1,9,2] and decides at 10 > 9. "1.9" equals "1.9.0", and since
 * the suffix is dropped, "1.9.0-beta.1" also equals "1.9.0".
 */
private val versionOrder = Comparator<String> { a, b ->
    val x = versionNumbers(a)
    val y = versionNumbers(b)
    (0 until maxOf(x.size, y.size))
        .map { (x.getOrNull(it) ?: 0).compareTo(y.getOrNull(it) ?: 0) }
        .firstOrNull { it != 0 } ?: 0
}

/** Checks the release feed for a version above the installed one. */
class UpdateViewModel(private val repository: SettingsRepository) : ViewModel() {
    private val _state = MutableStateFlow<UpdateState>(UpdateState.Idle)
    val state: StateFlow<UpdateState> = _state

    /**
     * Set synchronously before the launch, so callers and tests see Checking immediately and can
     * wait for it to change.
     */
    fun check() {
        _state.value = UpdateState.Checking
        viewModelScope.launch {
            // Settings are read once per check, so a change made during the fetch applies only to
            // the next check.
            val settings = repository.settings.first()
            _state.value = try {
                val newest = withContext(Dispatchers.IO) { fetchReleases() }
                    .filter { settings.allowPrereleaseUpdates || !it.prerelease }
                    .filter { it.tagName.removePrefix("v") != settings.skippedUpdateVersion?.removePrefix("v") }
                    .filter { versionOrder.compare(it.tagName, BuildConfig.VERSION_NAME) > 0 }
                    .maxWithOrNull(compareBy(versionOrder) { it.tagName })
                if (newest == null) UpdateState.UpToDate
                else UpdateState.Available(newest.tagName.removePrefix("v"), newest.body.orEmpty())
            } catch (e: IOException) {
                UpdateState.Failed(e.toString())
            } catch (e: SerializationException) {
                UpdateState.Failed(e.toString())
            }
        }
    }

    fun clearSkip() {
        viewModelScope.launch { repository.set(SettingsRepository.SKIPPED_UPDATE_VERSION, null) }
    }

    private fun fetchReleases(): List<Release> {
        // The property is read on every fetch, so a test can point the feed at a new local server
        // before each check.
        val url = System.getProperty("vallario.releases.url") ?: DEFAULT_RELEASES_URL
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.setRequestProperty("Accept", "application/json")
            // Reading responseCode sends the request; any status outside 200..299 becomes an
            // IOException so that check reports Failed.
            if (connection.responseCode !in 200..299) throw IOException("HTTP ${connection.responseCode} from $url")
            // The whole body is read as text and decoded as a list of Release; a body that is not
            // such an array throws SerializationException.
            return json.decodeFromString(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
    }
}
