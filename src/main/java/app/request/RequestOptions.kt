/*
 * Holds the settings of one image request and compares them by value, so two option sets with the
 * same context, bitmap format, sizing, headers, parameters and cache policies count as equal.
 */
package app.request

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import coil.request.CachePolicy
import coil.request.Parameters
import coil.size.Scale
import okhttp3.Headers

/**
 * All twelve properties are read-only and fixed at construction.
 */
class RequestOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val scale: Scale,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val headers: Headers,
    val parameters: Parameters,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
) {

    /**
     * On API levels below 26 the color space is left out of the comparison; from 26 on it must
     * match too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RequestOptions &&
            context == other.context &&
            config == other.config &&
            (Build.VERSION.SDK_INT < 26 || colorSpace == other.colorSpace) &&
            scale == other.scale &&
            allowInexactSize == other.allowInexactSize &&
            allowRgb565 == other.allowRgb565 &&
            premultipliedAlpha == other.premultipliedAlpha &&
            headers == other.headers &&
            parameters == other.parameters &&
            memoryCachePolicy == other.memoryCachePolicy &&
            diskCachePolicy == other.diskCachePolicy &&
            networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Folds every property into the usual 31-multiplier hash, with a null color space adding 0;
     * e.g. two fields hashing to 1 and 2 give 31*1+2 = 33.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }

    /**
     * Prints every property under the name Options, not RequestOptions.
     */
    override fun toString(): String {
        return "Options(context=$context, config=$config, colorSpace=$colorSpace, scale=$scale, " +
            "allowInexactSize=$allowInexactSize, allowRgb565=$allowRgb565, premultipliedAlpha=$premultipliedAlpha, " +
            "headers=$headers, parameters=$parameters, memoryCachePolicy=$memoryCachePolicy, " +
            "diskCachePolicy=$diskCachePolicy, networkCachePolicy=$networkCachePolicy)"
    }
}
