package resultspresenter;

import di.ValueProvider;
import networking.OperationExecutor;
import app.featureflag.DefaultFeatureFlagProvider;
import results.ResultsSourceFactory;
import resultsmapping.ResultsMapper;
import resultsmapping.ResultsSorter;

/**
 * Holds the results source factory, the operation executor, the results mapper, the results sorter
 * and the order provider that the container wires into it.
 */
public final class ResultsPresenterFactory {
    public final ResultsSourceFactory resultsSourceFactory;
    public final ValueProvider<OperationExecutor> operationExecutor;
    public final ResultsMapper resultsMapper;
    public final ResultsSorter resultsSorter;
    public final ValueProvider<DefaultFeatureFlagProvider> orderProvider;

    public ResultsPresenterFactory(ResultsSourceFactory resultsSourceFactory, ValueProvider<OperationExecutor> operationExecutor, ResultsMapper resultsMapper, ResultsSorter resultsSorter, ValueProvider<DefaultFeatureFlagProvider> orderProvider) {
        this.resultsSourceFactory = resultsSourceFactory;
        this.operationExecutor = operationExecutor;
        this.resultsMapper = resultsMapper;
        this.resultsSorter = resultsSorter;
        this.orderProvider = orderProvider;
    }
}
