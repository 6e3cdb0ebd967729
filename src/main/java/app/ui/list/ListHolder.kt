/*
 * Passes the list on with a factory that always returns config.
 */
package app.ui.list

import app.value.ValueAdapter

class ListHolder(list: List<Colors<*>>, override val config: ValueAdapter) :
    ArPhotoViewAction<ValueAdapter>(
        list = list,
        factory = { config },
    )
