/*
 * Wraps an optional drawable resource id and turns it into an ImageView image or a Drawable.
 * Instance methods load from the id. The companion's resolveDrawable forwards to loadDrawable and
 * accepts a null resource. applyIcon takes the resulting normal and selected drawables and chooses
 * how to show them, hiding the view when there is no normal icon. Tinting needs a non-null color
 * list.
 */
package app.ui.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.mikepenz.materialdrawer.util.FixStateListDrawable as TintedIconDrawable

class IconResource {
    /**
     * -1 is the only "no icon" marker, and every loader checks against it.
     */
    var resId = -1

    constructor()

    constructor(resId: Int) {
        this.resId = resId
    }

    /**
     * Apply icon to ImageView directly
     */
    fun loadImage(imageView: ImageView, name: String?): Boolean {
        return when {
            // Returns true only when an id is set.
            resId != -1 -> {
                imageView.setImageResource(resId)
                true
            }
            else -> {
                // Clears any earlier image so the view does not keep a previous icon, and reports
                // false.
                imageView.setImageBitmap(null)
                false
            }
        }
    }

    /**
     * Load drawable from the resource, tinted if requested
     * Returns null if there is no resource or it can't be loaded
     */
    fun loadDrawable(
        context: Context,
        iconColor: ColorStateList?,
        tint: Boolean,
        iconSize: Int
    ): Drawable? {
        val rawDrawable: Drawable? = when {
            resId != -1 -> {
                // Yields a nullable drawable; a null result passes through unchanged below.
                ContextCompat.getDrawable(context, resId)
            }

            else -> null
        }

        return when {
            rawDrawable == null -> null

            tint -> {
                // mutate() gives this drawable its own state, so the color filter does not tint
                // other drawables loaded from the same resource.
                rawDrawable.mutate().apply {
                    // Uses only the list's default color, so per-state colors are not applied.
                    // SRC_IN keeps the icon's shape and alpha and paints it in that color.
                    // iconColor must be non-null whenever tint is true, or this throws.
                    setColorFilter(iconColor!!.defaultColor, PorterDuff.Mode.SRC_IN)
                }
            }

            else -> rawDrawable
        }
    }

    companion object {
        /**
         * Apply the icons to the given ImageView.
         */
        fun applyIcon(
            iconDrawable: Drawable?,
            selectedDrawable: Drawable?,
            iconColor: ColorStateList?,
            tint: Boolean,
            onlyIconView: ImageView
        ) {
            // A missing normal icon hides the view even if a selected icon was given.
            when {
                // Normal icon exists
                iconDrawable != null -> {
                    when {
                        // Selected icon exists
                        selectedDrawable != null -> {
                            when {
                                // The tinted case passes both drawables and the color list to
                                // MaterialDrawer's FixStateListDrawable.
                                tint -> {
                                    onlyIconView.setImageDrawable(
                                        TintedIconDrawable(
                                            iconDrawable,
                                            selectedDrawable,
                                            iconColor
                                        )
                                    )
                                }

                                else -> {
                                    // Without tint, a plain state list switches to
                                    // selectedDrawable while the view is in the selected state.
                                    val selectableIcon = StateListDrawable().apply {
                                        addState(
                                            intArrayOf(android.R.attr.state_selected),
                                            selectedDrawable
                                        )
                                        // An empty state set matches every state, and a
                                        // StateListDrawable uses the first matching entry, so this
                                        // fallback must be added last.
                                        addState(IntArray(0), iconDrawable)
                                    }
                                    onlyIconView.setImageDrawable(selectableIcon)
                                }
                            }
                        }

                        // Only non-selected icon
                        else -> {
                            when {
                                tint -> {
                                    onlyIconView.setImageDrawable(
                                        TintedIconDrawable(
                                            iconDrawable,
                                            iconColor
                                        )
                                    )
                                }

                                else -> {
                                    onlyIconView.setImageDrawable(iconDrawable)
                                }
                            }
                        }
                    }
                    // Set on every path that assigns a drawable, which undoes an earlier GONE.
                    onlyIconView.visibility = View.VISIBLE
                }

                else -> {
                    // GONE removes the view from layout as well as hiding it.
                    onlyIconView.visibility = View.GONE
                }
            }
        }

        /**
         * Loads the drawable of the given icon, or null if there is no icon
         */
        fun resolveDrawable(
            iconResource: IconResource?,
            context: Context,
            iconColor: ColorStateList,
            tint: Boolean,
            iconSize: Int
        ): Drawable? {
            // A null iconResource yields null, which applyIcon treats as no icon and hides the
            // view.
            return iconResource?.loadDrawable(
                context,
                iconColor,
                tint,
                iconSize
            )
        }
    }
}
