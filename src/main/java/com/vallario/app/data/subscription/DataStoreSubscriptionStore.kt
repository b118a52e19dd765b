package com.vallario.app.data.subscription

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

// Separate DataStore file from the app settings, so subscription data stays isolated from them.
private val Context.subscriptionStore: DataStore<Preferences> by preferencesDataStore(name = "vallario_subscriptions")
