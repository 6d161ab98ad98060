package com.torvera.mobile.ui.home

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates as n_2

class ListStateObserver(private val fragment: HomeFragment) : (n_2) -> Unit {
    /**
     * The state value is ignored; zero items hides the list and shows homText.
     */
    override fun invoke(state: n_2) {
        val hasItems = fragment.adapter.itemCount > 0
        fragment.homeBinding.homeRecyclerView.isVisible = hasItems
        fragment.homeBinding.homText.isGone = hasItems
    }
}
