/*
 * Parcelable snapshot of the list screen: its title, its articles and the theme that picks the
 * tile illustration.
 */
package eu.telmetix.shop.producthub.presentation.articlelist

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import app.jalsatra.RenbeBexArticlesViewState.RenbeBexArticle
import theme.AppTheme

@Keep
@Parcelize
class ArticleListViewState(
    val title: String,
    val articleList: List<RenbeBexArticle>,
    val appTheme: AppTheme,
) : Parcelable
