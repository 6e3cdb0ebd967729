package repository;

import app.order2.OrderRepository;
import provider.InstanceProvider;

/**
 * Supplies the order repository that the order use-case factories are built from.
 */
public interface RepositoryProvider extends InstanceProvider<OrderRepository> {}
