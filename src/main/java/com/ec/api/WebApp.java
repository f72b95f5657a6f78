package com.ec.api;

import org.springframework.core.io.Resource;

/**
 * The web application, handed in by the framework that calls the library.
 */
public interface WebApp {

  /**
   * @param key config key
   * @return config value
   */
  public String getConfig(String key);

  /**
   * @param locationPattern resource location pattern
   * @return the resources matching the pattern
   */
  public Resource[] getResources(String locationPattern);
}
