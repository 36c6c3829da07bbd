/*
 * Registry built from settings and from providers for a logger component and a global logger
 * component.
 */
package app.registry;

import globallogging.GlobalLoggerComponent;
import handlers.GlobalLoggerHandler;
import handlers.LoggerHandler;
import inject.Provider;
import logging.LoggerComponent;
import platform.Settings;

import java.util.HashMap;

public class ServiceRegistry {
  /**
   * The constructor wraps the logger provider in a LoggerHandler and the global logger provider in
   * a GlobalLoggerHandler.
   */
  public ServiceRegistry(Settings settings, Provider<LoggerComponent> logger, Provider<GlobalLoggerComponent> globalLogger) {
    new HashMap<>();
    new LoggerHandler(logger);
    new GlobalLoggerHandler(globalLogger);
  }
};
