/*
 * Turns observed updates into UI changes for five screens through one Observer class. Each public
 * constructor records which screen owns the observer, and onChanged switches on that type, casts
 * the owner and the untyped value, and updates that screen. Paging data goes to the owner's
 * adapter, a category list rebuilds a RecyclerView adapter and may navigate, and parse states
 * drive the parser screen's progress, status and error views. The expected value type differs per
 * screen and is cast without checks, so the observer must watch a source of the matching type.
 */
package torvera.mobile.observers

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import app.home.CategoryAdapter
import app.home.CategoryClickHandler
import app.home.nativeAdItem
import com.torvera.data.model.MovieItem
import com.torvera.mobile.ui.favoriets.FavoritesFragment
import com.torvera.mobile.ui.home.CategoriesFragment
import com.torvera.mobile.ui.home.HomeFragment
import com.torvera.mobile.ui.main.MobileMainActivity
import com.torvera.mobile.ui.player.MobilePlayerActivity
import com.torvera.mobile.ui.playlistparser.PlayListParserActivity
import com.shqipvisioniptv.player.R
import androidx.lifecycle.Observer
import listeners.PlayListParserClickListener
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import parsing.ParseState

/**
 * The public constructors pair each owner class with its ObserverType, so the owner casts in onChanged()
 * always match the type.
 */
class FragmentObserver private constructor(
    val owner: Any,
    val type: ObserverType
) : Observer<Any?> {

    /**
     * Each constant names one owner screen, so a new screen needs a constant, a constructor and a
     * branch in onChanged.
     */
    enum class ObserverType {
        FAVORITES_FRAGMENT,
        CATEGORIES_FRAGMENT,
        HOME_FRAGMENT,
        PLAYER_ACTIVITY,
        PLAY_ACTIVITY

    }

    constructor(owner: FavoritesFragment) : this(owner, ObserverType.FAVORITES_FRAGMENT)
    constructor(owner: HomeFragment) : this(owner, ObserverType.HOME_FRAGMENT)
    constructor(owner: MobilePlayerActivity) : this(owner, ObserverType.PLAYER_ACTIVITY)
    constructor(owner: CategoriesFragment) : this(owner, ObserverType.CATEGORIES_FRAGMENT)
    constructor(owner: PlayListParserActivity) : this(owner, ObserverType.PLAY_ACTIVITY)

    /**
     * Silences the warnings from casts to generic types such as PagingData<MovieItem> and
     * List<String>, whose type arguments are not checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            ObserverType.FAVORITES_FRAGMENT -> {
                val realOwner = owner as FavoritesFragment
                // Value must be a non-null PagingData here; this cast does not accept null.
                realOwner.adapter.submitData(realOwner.lifecycle, value as PagingData<MovieItem>)
            }
            ObserverType.CATEGORIES_FRAGMENT -> {
                val realOwner = owner as CategoriesFragment
                // A null value leaves the categories view unchanged.
                val categories = value as List<String>?

                categories?.let {
                    // The copy is appended to, not the observed list; e.g. [News, Sport] with a
                    // deep link set becomes [News, Sport, WebTV].
                    val updatedCategories = it.toMutableList().apply {
                        MobileMainActivity.deepLinkUrl?.let { add("WebTV") }
                    }

                    // Empty only when no categories arrived and no deep link is set, since a deep
                    // link always adds WebTV.
                    if (updatedCategories.isEmpty()) {
                        realOwner.binding.categoriesRecyclerView.visibility = View.GONE
                        realOwner.binding.categoriesText.visibility = View.VISIBLE
                    } else {
                        // Without a deep link All is put first, e.g. [News, Sport] becomes [All,
                        // News, Sport]; with one, All is left out.
                        val finalCategories = mutableListOf<String>().apply {

                            if (MobileMainActivity.deepLinkUrl == null) {
                                add("All")
                            }
                            addAll(updatedCategories)
                        }

                        realOwner.binding.categoriesRecyclerView.adapter = CategoryAdapter(
                            finalCategories,
                            CategoryClickHandler(realOwner)
                        )
                        realOwner.binding.categoriesRecyclerView.visibility = View.VISIBLE
                        realOwner.binding.categoriesText.visibility = View.GONE

                        // When deepLinkUrl is set, select the WebTV category and navigate to the home fragment
                        MobileMainActivity.deepLinkUrl?.let {
                            // deepLinkUrl is read but not reset in this branch, so each non-empty
                            // update while it stays set selects WebTV and navigates again.
                            realOwner.viewModel.setCategory("WebTV")
                            NavHostFragment.findNavController(realOwner).navigate(R.id.homeFragment, null, null)
                        }
                    }
                }
            }
            ObserverType.HOME_FRAGMENT -> {
                val realOwner = owner as HomeFragment
                // Unlike the favorites and player branches, a null value is skipped here.
                val pagingData = value as PagingData<MovieItem>?
                if (pagingData != null) {
                    // Rebuild the paging data with separators inserted once loading is fully complete
                    val separatedData = pagingData.insertSeparators(TerminalSeparatorType.FULLY_COMPLETE) { before, _ -> nativeAdItem(before) }
                    realOwner.adapter.submitData(realOwner.lifecycle, separatedData)
                }
            }
            ObserverType.PLAYER_ACTIVITY -> {
                val realOwner = owner as MobilePlayerActivity
                // As with favorites, value must be a non-null PagingData.
                realOwner.adapter.submitData(
                    realOwner.lifecycle,
                    value as PagingData<MovieItem>
                )
            }
            ObserverType.PLAY_ACTIVITY -> {
                val realOwner = owner as PlayListParserActivity
                // A null state returns early and leaves the parser screen as it is.
                val infoData = (value as ParseState?) ?: return

                when (infoData) {
                    is ParseState.Loading -> {
                        realOwner.binding.progressBar.visibility = View.VISIBLE
                        realOwner.binding.statusText.text = infoData.message
                    }
                    is ParseState.Progress -> {
                        // Shows the percent with a sign, e.g. 42 becomes 42%.
                        realOwner.binding.progressPercentage.text  ="${infoData.percent}%"
                        realOwner.binding.progressPercentage.visibility=View.VISIBLE

                    }
                    is ParseState.Success -> {
                        val size = infoData.count
                        realOwner.eventLogger.logEvent("parse file complete",null)
                        Toast.makeText(realOwner,"Parsing file successfully ($size) channels",
                            Toast.LENGTH_SHORT).show()
                        // Leaves the parser screen right after logging the event and showing the
                        // toast with the channel count.
                        realOwner.onBackPressed()
                    }
                    is ParseState.Failure ->{
                        val exception = infoData.exception
                        realOwner.binding.progressPercentage.visibility  =View.GONE
                        realOwner.binding.progressBar.visibility=View.GONE
                        val connectivityManager = realOwner.getSystemService(
                            Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // activeNetworkInfo can be null when no network is active; the == true
                        // check then counts that as disconnected and shows the network error
                        // message.
                        val activeNetwork = connectivityManager.activeNetworkInfo

                        val isConnected = activeNetwork?.isConnected == true

                        realOwner.binding.statusText.text = if (isConnected) {
                            " Error : ${exception.message}" // Internet connection is available
                        } else {
                            // No internet connection
                            realOwner.getString(R.string.network_error_message)
                        }
                        // Show the error button
                        realOwner.binding.errorButton.run {
                            visibility=View.VISIBLE
                            // No branch of this observer hides the error button again, so it stays
                            // visible through later Loading or Progress states.
                            setOnClickListener(PlayListParserClickListener(realOwner))
                        }


                    }
                }
            }
        }
    }
}
