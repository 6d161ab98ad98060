package com.torvera.mobile.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.shqipvisioniptv.player.R
import com.torvera.mobile.ui.main.MobileMainActivity
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper 20 ms at a time, up to [tries] times, until [condition] holds. */
fun waitFor(what: String, tries: Int, condition: () -> Boolean) {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** The fragment the main screen's navigation host shows. */
fun MobileMainActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.mobile_nav_host_fragment)!!.childFragmentManager.fragments.last()

/** Lays the list out tall enough for every row and returns the row at [position]. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 900, 9000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
