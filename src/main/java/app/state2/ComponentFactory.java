/*
 * Builds a ProductPlusDetailsViewModel for a product id by calling get() on each source held in
 * ComponentDependencies and passing the results, with the id, to the view model constructor.
 */
package app.state2;

import factory.ProductPlusDetailsFactory;
import logging.Logger;
import presentation.DomainToPresentationMapper;
import repository.ProductPlusDetailsRepository;
import usecase.GetProductPlusDetailsUseCase;

public final class ComponentFactory implements ProductPlusDetailsFactory {

  public final ComponentDependencies dependencies;

  public ComponentFactory(ComponentDependencies domainToPresentationMapper) {
    this.dependencies = domainToPresentationMapper;
  }

  @Override // factory.ProductPlusDetailsFactory
  public final ProductPlusDetailsViewModel create(String productId) {
    ComponentDependencies repository = this.dependencies;
    // Every create call asks each source again and casts each result to the type the view model
    // needs; a source that yields another type fails here with ClassCastException.
    GetProductPlusDetailsUseCase getProductPlusDetailsUseCase = (GetProductPlusDetailsUseCase) repository.useCaseProvider.get();
    ProductPlusDetailsRepository productPlusDetailsRepository = (ProductPlusDetailsRepository) repository.repositoryProvider.get();
    DomainToPresentationMapper mapper = (DomainToPresentationMapper) repository.mapperProvider.get();
    Logger logger = repository.loggerProvider.get();
    return new ProductPlusDetailsViewModel(productId, getProductPlusDetailsUseCase, productPlusDetailsRepository, mapper, logger);
  }
}
