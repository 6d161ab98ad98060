/*
 * On each load state change it ignores the state and checks adapter.itemCount. With 0 items the
 * grid is hidden and homText is shown; otherwise the reverse.
 */
package com.torvera.mobile.ui.home

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates

class ListStateObserver(private val fragment: HomeFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(state: CombinedLoadStates) {
        val hasItems = fragment.adapter.itemCount > 0
        fragment.homeBinding.homeRecyclerView.isVisible = hasItems
        fragment.homeBinding.homText.isGone = hasItems
    }
}
