// Stand-in for materialdrawer-iconics 8.1.8 (not served): the `iconicsIcon` setter of drawer items.
package com.mikepenz.materialdrawer.iconics

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.utils.paddingDp
import com.mikepenz.iconics.utils.sizeDp
import com.mikepenz.materialdrawer.holder.ImageHolder
import com.mikepenz.materialdrawer.model.interfaces.Iconable

var <T : Iconable> T.iconicsIcon: IIcon?
    get() = (icon as? IconicsImageHolder)?.iicon
    set(value) {
        icon = value?.let { IconicsImageHolder(it) }
    }

/** Draws the font icon in the item's icon colour when the drawer binds the item. */
class IconicsImageHolder(val iicon: IIcon) : ImageHolder() {
    override fun decideIcon(ctx: Context, iconColor: ColorStateList, tint: Boolean, paddingDp: Int): Drawable? =
        IconicsDrawable(ctx, iicon).apply {
            colorList = iconColor
            sizeDp = 24
            this.paddingDp = paddingDp
        }
}
