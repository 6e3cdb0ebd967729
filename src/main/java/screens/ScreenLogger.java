package screens;

import logging.Logger;
import stock.StockMapper;

/**
 * Holds the logger and the stock mapper that the container wires into it.
 */
public final class ScreenLogger {
    public final Logger logger;
    public final StockMapper stockMapper;

    public ScreenLogger(Logger logger, StockMapper stockMapper) {
        this.logger = logger;
        this.stockMapper = stockMapper;
    }
}
