/*
 * Loads the sitemap page path for a store id in the device's default Locale. Any result other than
 * Result.Success becomes null.
 */
package app.navigation2

import app.content.model.SuspendFunction2
import eu.telmetix.shop.common.Result
import sitemap.SitemapRepository
import java.util.Locale

class GetSitemapNodePathByStoreIdUseCase(private val repository: SitemapRepository) : SuspendFunction2<String, String?> {

    override suspend operator fun invoke(input: String): String? =
        (repository.loadSitemapPage(input, Locale.getDefault()) as? Result.Success)?.value
}
