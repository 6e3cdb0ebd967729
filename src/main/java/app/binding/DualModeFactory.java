/*
 * Supplies one of two objects, depending on which constructor built it: mode 0 builds a
 * ContractRepositoryHandler from a contract repository and an error handler, and any other mode
 * builds a CheckProduct from a wish-list repository and an error handler. The two provider fields
 * swap roles between the modes, so the constructor that ran decides which field holds the
 * repository source.
 */
package app.binding;

import app.di.providers3.CheckProduct;
import app.di.providers3.WishListRepository;
import errorhandling.ErrorHandler;
import app.wishlist.WishListRepositoryFactory;
import contracts.info.ContractRepositoryProvider;
import contracts.info.MyContractRepository;
import provider.InstanceProvider;
import provider.Provider;

public final class DualModeFactory implements InstanceProvider {
    public final Provider primaryDependency;
    public final Provider secondaryDependency;
    /**
     * Set to 0 by the ContractRepositoryProvider constructor and to 1 by the
     * WishListRepositoryFactory constructor; get() treats every value except 0 as the wish-list
     * case.
     */
    public final int mode;

    public DualModeFactory(WishListRepositoryFactory primaryDependency, Provider secondaryDependency) {
        this.mode = 1;
        this.primaryDependency = primaryDependency;
        this.secondaryDependency = secondaryDependency;
    }

    public DualModeFactory(ContractRepositoryProvider secondaryDependency, Provider primaryDependency) {
        this.mode = 0;
        this.secondaryDependency = secondaryDependency;
        this.primaryDependency = primaryDependency;
    }

    @Override
    public Object get() {
        switch (this.mode) {
            case 0: {
                // In this mode the secondary provider is the repository source and the primary one
                // supplies the ErrorHandler, the reverse of the default branch.
                MyContractRepository myContractRepository = (MyContractRepository)((ContractRepositoryProvider)secondaryDependency).get();
                ErrorHandler errorHandler = (ErrorHandler)primaryDependency.get();
                return new ContractRepositoryHandler(myContractRepository, errorHandler);
            }
            default: {
                WishListRepository wishListRepository = (WishListRepository)primaryDependency.get();
                ErrorHandler errorHandler = (ErrorHandler)secondaryDependency.get();
                return new CheckProduct(wishListRepository, errorHandler);
            }
        }
    }
}
