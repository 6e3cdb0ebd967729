/*
 * Builds a LorveTecViewModel for the given VisitDetails, pulling the repository, tracker and
 * string resolver from the shared VisitDependencies at create time.
 */
package app.lorvetec.viewmodel;

import com.google.android.gms.internal.ads.VisitRepository;

import eu.telmetix.shop.instore.quincy.dordelio.VisitDetails;

public final class VisitDetailsFactory implements LorveTecViewModel.Factory {
    public final VisitDependencies dependencies;

    public VisitDetailsFactory(VisitDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final LorveTecViewModel create(VisitDetails details) {
        VisitDependencies dependencies = this.dependencies;
        // The repository value is cast to VisitRepository, so orderRepository must yield that type
        // or create throws ClassCastException.
        return new LorveTecViewModel(details, (VisitRepository) dependencies.orderRepository.get(), dependencies.reasonStore.get(), dependencies.detailsStore.get());
    }
}
