/*
 * When Glide registers its components, hands App's imageLoaderOkHttpClient, wrapped by b_2.a_2, to
 * registry.j. The cast throws unless the application is App, and the client must already have been
 * built by App.initDependencies.
 */
package eu.telmetix.shop.presentation

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

@eu.telmetix.shop.presentation.GlideModule
public class GlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val imageLoaderOkHttpClient = ((context.applicationContext) as App).imageLoaderOkHttpClient
        registry.j(com.bumptech.glide.integration.okhttp3.b_2.a_2(imageLoaderOkHttpClient))
    }
}
