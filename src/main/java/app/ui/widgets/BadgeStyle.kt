package app.ui.widgets

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.shqipvisioniptv.player.R

class BadgeStyle : com.mikepenz.materialdrawer.holder.BadgeStyle() {

    /**
     * Badge background color (used in normal + pressed)
     */
    var background: ColorValue? = null

    /**
     * Badge text color (overrides the default text color)
     */
    var text: ColorValue? = null

    /**
     * Rounded corner radius
     */
    var cornerRadius: DimenValue? = null

    /**
     * Vertical padding
     */
    var paddingVertical: DimenValue = DimenValue().apply { valueDp = 2 }

    /**
     * Horizontal padding
     */
    var paddingHorizontal: DimenValue = DimenValue().apply { valueDp = 3 }

    /**
     * Minimum width
     */
    var minBadgeWidth: DimenValue =DimenValue().apply { valueDp = 20 }

    /**
     * MaterialDrawer styles an entry's badge through this
     */
    override fun style(badgeTextView: TextView, colorStateList: ColorStateList?) = apply(badgeTextView, colorStateList)

    /**
     * Apply all settings to a badge TextView
     */
    fun apply(
        badgeTextView: TextView,
        defaultTextColor: ColorStateList?
    ) {

        // The unpressed and pressed states share one background and corner radius; only the state
        // list separates them.
        val context = badgeTextView.context

        // STEP 1 — Create state-list background for pressed/unpressed
        val stateList = StateListDrawable()

        // Base badge drawable, mutated so its color and radius don't change other badges
        val drawable = AppCompatResources
            .getDrawable(context, R.drawable.material_drawer_badge)
            ?.mutate() as GradientDrawable?

        val pressedDrawable = drawable?.constantState
            ?.newDrawable()
            ?.mutate() as GradientDrawable?

        // Normal (unpressed) background
        if (background != null && drawable != null) {
            // A nonzero color wins over colorAttr. A colorAttr of -1 means unset, so with neither
            // set the drawable keeps its resource color.
            val c = background!!.color

            if (c != 0) {
                drawable.setColor(c)
            } else if (background!!.colorAttr != -1) {
                drawable.setColor(
                    androidx.core.content.ContextCompat.getColor(context, background!!.colorAttr)
                )
            }
        } else {
            // no background → transparent
            drawable?.setColor(0)
        }

        // Pressed background
        if (background != null && pressedDrawable != null) {
            // pressedDrawable is a mutated copy, so setting its color here does not change the
            // unpressed drawable.
            val c = background!!.color

            if (c != 0) {
                pressedDrawable.setColor(c)
            } else if (background!!.colorAttr != -1) {
                pressedDrawable.setColor(
                    androidx.core.content.ContextCompat.getColor(context, background!!.colorAttr)
                )
            }
        } else {
            // With no background, the pressed state is transparent as well.
            pressedDrawable?.setColor(0)
        }

        // Apply corner radius
        cornerRadius?.let { radius ->
            drawable?.cornerRadius = radius.toPixels(context).toFloat()
            // An unset cornerRadius leaves the radius from the drawable resource.
            pressedDrawable?.cornerRadius = radius.toPixels(context).toFloat()
        }

        // Attach pressed/unpressed states
        stateList.addState(
            intArrayOf(android.R.attr.state_pressed),
            pressedDrawable
        )
        // WILD_CARD matches every state and the first matching entry is used, so it must come
        // after the pressed entry.
        stateList.addState(
            StateSet.WILD_CARD,
            drawable
        )

        badgeTextView.background = stateList

        // STEP 2 — Apply text color
        text?.let { ct ->
            if (ct.color != 0) {
                badgeTextView.setTextColor(ct.color)
            } else if (ct.colorAttr != -1) {
                badgeTextView.setTextColor(
                    androidx.core.content.ContextCompat.getColor(badgeTextView.context, ct.colorAttr)
                )
            }
        } ?: defaultTextColor?.let {
            // Reached only when text is null. If text is set but neither field resolves, the text
            // color is left unchanged.
            badgeTextView.setTextColor(it)
        }

        // STEP 3 — Padding
        val hdpx = paddingHorizontal.toPixels(context)
        val vdpx = paddingVertical.toPixels(context)

        // An unset DimenValue gives 0 px, so that side gets no padding.
        badgeTextView.setPadding(hdpx, vdpx, hdpx, vdpx)

        // STEP 4 — Minimum width
        badgeTextView.minWidth = minBadgeWidth.toPixels(context)
    }
}
