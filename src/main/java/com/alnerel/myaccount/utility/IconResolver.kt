package com.alnerel.myaccount.utility

import android.content.Context
import android.net.Uri
import com.squareup.picasso.Picasso
import com.alnerel.myaccount.model.Icon
import com.alnerel.myaccount.model.resolveFromTemplate
import java.util.Locale

/**
 * A helper to resolve [Icon] url and drawable id.
 */
class IconResolver(private val context: Context) {

    /**
     * Resolves the first valid icon URL from a list of Icon options by preloading images.
     * Returns the URL string if successful, otherwise null.
     */
    fun resolveFirstIcon(
        iconOptions: List<Icon>?,
        templateMap: Map<String, String>? = null
    ): String? {
        // The first icon that resolves wins. A null or empty list gives null.
        iconOptions?.forEach { icon ->
            resolveIconUrl(icon, templateMap)?.let { return it }
        }
        return null
    }

    /**
     * Resolves a single Icon object to a drawable URI, with template substitution.
     * Returns the resolved URI string if successful, otherwise null.
     */
    fun resolveIcon(icon: com.alnerel.myaccount.component.model.Icon, templateMap: Map<String, String>? = null): String? {
        // This takes the component model Icon, a different type from the one resolveFirstIcon
        // accepts.
        icon.androidResourceName?.let { resourceName ->
            val finalResourceName = templateMap?.let { map ->
                resourceName.resolveFromTemplate(map)
            } ?: resourceName
            val lowerCaseResourceName = finalResourceName.lowercase(Locale.getDefault())
            return getDrawableUri(lowerCaseResourceName)
        }
        return null
    }

    /**
     * getIdentifier returns 0 when no drawable has this name.
     */
    fun getDrawableId(drawableName: String): Int = context.resources.getIdentifier(
        drawableName,
        "drawable",
        "com.alnerel.myaccount"
    )

    private fun resolveIconUrl(icon: Icon, templateMap: Map<String, String>?): String? {
        return when {
            // A non-empty URL is preferred over a resource name.
            icon.url.isNotNullOrEmpty() -> {
                val url = icon.url!!
                // fetch only warms Picasso's cache asynchronously. The URL is returned whether or
                // not the load later succeeds.
                Picasso.get().load(url).fetch()
                url
            }
            icon.androidResourceName != null -> {
                val resourceName = icon.androidResourceName!!
                // The template is applied before lowercasing, so placeholders match the name's
                // original case.
                val finalResourceName = templateMap?.let { map ->
                    resourceName.resolveFromTemplate(map)
                } ?: resourceName
                val lowerCaseResourceName = finalResourceName.lowercase(Locale.getDefault())
                getDrawableUri(lowerCaseResourceName)
            }
            else -> null
        }
    }

    private fun getDrawableUri(drawableName: String): String? {
        val identifier = context.resources.getIdentifier(
            drawableName,
            "drawable",
            "com.alnerel.myaccount"
        )
        // Identifier 0 means no drawable by that name, so null is returned.
        return if (identifier == 0) {
            null
        } else {
            Uri.parse("android.resource://com.alnerel.myaccount/$identifier").toString()
        }
    }
}
