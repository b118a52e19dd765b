package com.vallario.app.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// Preferences DataStore that holds the app settings.
private val Context.settingsStore: DataStore<Preferences> by preferencesDataStore(name = "vallario_settings")
