/*
 * Holds the GlobalLoggerComponent Provider passed at construction in a public final field; nothing
 * else happens.
 */
package handlers;

import inject.Provider;
import globallogging.GlobalLoggerComponent;

public class GlobalLoggerHandler {
    public final Provider<GlobalLoggerComponent> provider;

    public GlobalLoggerHandler(Provider<GlobalLoggerComponent> provider) {
        this.provider = provider;
    }
}
