/*
 * Initializes Firebase once when the Android application process starts.
 */
package com.lanverio

import android.app.Application
import com.google.firebase.FirebaseApp

class App :Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }

    companion object
}
