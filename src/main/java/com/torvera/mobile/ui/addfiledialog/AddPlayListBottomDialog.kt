/*
 * A bottom sheet offering three ways to add a playlist: picking a local file, typing a URL with an
 * optional name, or swapping its content for an Xtream login form whose fields are built into a
 * get.php URL. Each path logs an analytics event, builds a MoviesPlayList, passes it as the
 * playList argument of actionParseUri, and then dismisses the sheet. Dependencies are injected in
 * onAttach through Hilt's generated component, before any view exists.
 */
package com.torvera.mobile.ui.addfiledialog

import analytics.AnalyticsLogger
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat.requireViewById
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import addfile.AddPlayListDialogInjector
import com.github.angads25.filepicker.view.FilePickerDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.shqipvisioniptv.player.R
import com.torvera.data.model.MoviesPlayList
import com.torvera.mobile.databinding.AddXtreamDialogFragmentBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File

/**
 * Adds a playlist from a local file, a URL or an Xtream login, then hands it on to parsing.
 */
class AddPlayListBottomDialog : BottomSheetDialogFragment(), GeneratedComponentManagerHolder {
    /** The file picker (the name is the injector's). */
    lateinit var preferenceStore: FilePickerDialog
    lateinit var analyticsLogger: AnalyticsLogger

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun componentManager() = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (generatedComponent() as AddPlayListDialogInjector).injectAddPlaylist(this)
    }

    /**
     * Routes viewModels() through Hilt's fragment factory, with the default factory as its
     * fallback.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.add_playlist_bottom_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireViewById<View>(view, R.id.add_playlist_file).setOnClickListener {
            // Each click sets the listener again, replacing the previous one. Only the first
            // selected file is used, and an empty selection returns without doing anything.
            preferenceStore.setDialogSelectionListener { files ->
                val path = files.firstOrNull() ?: return@setDialogSelectionListener
                analyticsLogger.logEvent("add playlist file", null)
                // The file name without its extension becomes the playlist name, so a path ending
                // in tv.m3u gives the name tv.
                parse(MoviesPlayList(name = File(path).nameWithoutExtension, fileUrl = path))
            }
            preferenceStore.show()
        }
        requireViewById<View>(view, R.id.add_playlist_url_button).setOnClickListener {
            // An empty URL marks the field and stops here. The name may be empty, and then the URL
            // itself is used as the name.
            val url = required(requireViewById(view, R.id.add_playlist_url))
                ?: return@setOnClickListener
            val name = text(requireViewById(view, R.id.add_playlist_name))
            analyticsLogger.logEvent("add playlist url", null)
            parse(MoviesPlayList(name = name.ifEmpty { url }, fileUrl = url))
        }
        requireViewById<View>(view, R.id.add_playlist_xtream).setOnClickListener {
            // The login form replaces the sheet's whole content in place. The cast requires the
            // inflated root to be a ViewGroup.
            val xtream = AddXtreamDialogFragmentBinding.inflate(layoutInflater)
            (view as ViewGroup).removeAllViews()
            view.addView(xtream.root)
            xtream.buttonLoginXtream.setOnClickListener { xtreamLogin(xtream) }
        }
    }

    private fun xtreamLogin(xtream: AddXtreamDialogFragmentBinding) {
        val fields = listOf(xtream.xtreamAccountUrl, xtream.xtreamUserName, xtream.xtreamPassword)
        // Marks every empty field, not only the first.
        val values = fields.map { required(it) }
        // These returns run only after all three fields were checked, so each empty field already
        // shows its error.
        val server = values[0] ?: return
        val user = values[1] ?: return
        val password = values[2] ?: return
        val url = server.trimEnd('/') + "/get.php?username=" + Uri.encode(user) +
            "&password=" + Uri.encode(password) + "&type=m3u_plus&output=ts"
        analyticsLogger.logEvent("add playlist xtream", null)
        // Without a name, the user name labels the playlist.
        parse(MoviesPlayList(name = text(xtream.xtreamAnyName).ifEmpty { user }, fileUrl = url))
    }

    /**
     * The text is trimmed, so a field holding only spaces counts as empty.
     */
    private fun text(field: EditText) = field.text.toString().trim()

    /** The field's text, or null with an error shown on the field when it is empty. */
    private fun required(field: EditText): String? =
        text(field).ifEmpty {
            field.error = getString(R.string.add_playlist_required)
            null
        }

    private fun parse(playList: MoviesPlayList) {
        // MoviesPlayList is Serializable, so bundleOf stores it under the key playList as a
        // Serializable value.
        findNavController().navigate(R.id.actionParseUri, bundleOf("playList" to playList))
        // The sheet is dismissed after navigating, so it closes whichever of the three paths was
        // taken.
        dismiss()
    }
}
