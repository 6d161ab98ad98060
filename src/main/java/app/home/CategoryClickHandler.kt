/*
 * Click callback for categories: it stores the chosen name, or null for "All", in the fragment's
 * view model, then navigates to the home destination.
 */
package app.home

import androidx.navigation.fragment.findNavController
import com.torvera.mobile.ui.home.CategoriesFragment
import com.shqipvisioniptv.player.R

class CategoryClickHandler(
    private val fragment: CategoriesFragment
) : Function1<String, Unit> {
    override fun invoke(result: String) {
        // "All" clears the category filter
        if (result == "All")
            fragment.viewModel.setCategory(null)
        else
            fragment.viewModel.setCategory(result)

        fragment.findNavController().navigate(R.id.homeFragment)
    }
}
