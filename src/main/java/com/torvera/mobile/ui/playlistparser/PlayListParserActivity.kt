package com.torvera.mobile.ui.playlistparser

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ads.AdCallback
import ads.InterstitialAdLoader
import analytics.AnalyticsLogger
import app.loader.parsePlayListCoroutine
import com.torvera.data.FileParserViewModel
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.databinding.ActivityPlayListParserBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.launch
import parser.PlayListParserActivityInjector
import torvera.mobile.observers.FragmentObserver
import utils.AdIds

/**
 * Parses the `playList` extra (a file path or a URL) and shows its progress; FragmentObserver shows
 * the result: on success a toast with the channel count and back to the caller, on failure the
 * error with a retry button.
 */
class PlayListParserActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }
    lateinit var helper: InterstitialAdLoader
    lateinit var analyticsLogger: AnalyticsLogger
    lateinit var interstitialId: String
    val eventLogger get() = analyticsLogger
    val binding by lazy { ActivityPlayListParserBinding.inflate(layoutInflater) }
    val viewModel: FileParserViewModel by viewModels()

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        (generatedComponent() as PlayListParserActivityInjector).injectPlayListParser(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        helper.load(this, AdIds.resolve(interstitialId))
        viewModel.state.observe(this, FragmentObserver(this))
        if (savedInstanceState == null) parse()
    }

    /** Parses the playlist in the view model's scope, so a screen rotation does not restart it. */
    fun parse() {
        val playList = intent.getSerializableExtra("playList") as MoviesPlayList
        viewModel.viewModelScope.launch { parsePlayListCoroutine(playList, viewModel) }
    }

    /** The interstitial (if one is loaded) shows before the screen is left. */
    override fun onBackPressed() {
        helper.show(this, object : AdCallback {
            override fun onAdFailed(e: Exception) = onAdDismissed(false)

            override fun onAdClosed() = analyticsLogger.log("close full screen Ad", mapOf("show_in" to "PlayListParserActivity"))

            override fun onAdDismissed(isClicked: Boolean) = super@PlayListParserActivity.onBackPressed()
        })
    }

    override fun onDestroy() {
        helper.destroy()
        super.onDestroy()
    }
}
