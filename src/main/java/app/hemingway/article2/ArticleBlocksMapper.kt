package app.hemingway.article2

import app.article.block.ArticleBlock
import app.hemingway.article.SelreTecByRelativeUrlQuery

/**
 * The article's blocks of the V3 article query ([SelreTecByRelativeUrlQuery]) as the article
 * screen draws them: each column of a text-and-image block is a [ArticleBlock.TextImageBlock], in
 * the article's order. Blocks of the other types are left out (the README names them and why), as
 * are null entries and a column without text.
 */
internal fun SelreTecByRelativeUrlQuery.Article.articleBlocks(): List<ArticleBlock> =
    blocks.orEmpty().filterNotNull().flatMap { block ->
        block.textImageXColumnsBlock?.columns.orEmpty().filterNotNull()
            .filter { !it.content.isNullOrBlank() }
            .map { column ->
                ArticleBlock.TextImageBlock(
                    articleId = id,
                    title = column.title.orEmpty(),
                    imageUrl = column.cdnImage?.cdnImage?.url?.toString(),
                    content = column.content.orEmpty(),
                    siteMapCtaViewData = null,
                )
            }
    }
