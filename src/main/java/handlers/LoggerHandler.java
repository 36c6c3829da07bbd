/*
 * Keeps the given LoggerComponent Provider in a final field that never changes after construction.
 */
package handlers;

import inject.Provider;
import logging.LoggerComponent;

public class LoggerHandler {
    public final Provider<LoggerComponent> provider;

    public LoggerHandler(Provider<LoggerComponent> provider) {
        this.provider = provider;
    }
}
