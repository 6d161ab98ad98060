/*
 * A custom CardView usable from XML through the JvmOverloads constructors, with cardViewStyle as
 * the default theme attribute.
 */
package com.torvera.mobile.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A card as tall as it is wide. */
class SquareCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.cardview.R.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec as the height spec makes CardView measure a height equal to its
        // width. For example, a cell 120 px wide gives a 120 by 120 card.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
