/*
 * Lets the user edit the stored user_agent string. The field starts with the saved value, or empty
 * if none is saved. Save writes the trimmed text back and closes the screen, and leaving any other
 * way saves nothing.
 */
package com.torvera.mobile.ui.settings

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import com.shqipvisioniptv.player.R
import common.BaseActivity

/**
 * Edits the user agent that playlist downloads send, stored in the app_settings preferences.
 */
class SettingsActivity : BaseActivity(R.layout.activity_settings) {

    /**
     * BaseActivity injects this before super.onCreate runs, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(ActivityCompat.requireViewById<Toolbar>(this, R.id.settings_toolbar))
        setTitle(R.string.settings)
        val userAgent = ActivityCompat.requireViewById<EditText>(this, R.id.settings_user_agent)
        userAgent.setText(sharedPreferences.getString("user_agent", ""))
        ActivityCompat.requireViewById<Button>(this, R.id.settings_save).setOnClickListener {
            sharedPreferences.edit { putString("user_agent", userAgent.text.toString().trim()) }
            finish()
        }
    }
}
