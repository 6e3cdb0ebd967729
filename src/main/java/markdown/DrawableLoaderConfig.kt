package markdown

import android.content.Context

// Provides the context used to build the image requests
class DrawableLoaderConfig(val context: Context)
