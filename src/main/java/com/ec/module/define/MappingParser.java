package com.ec.module.define;

import com.ec.api.WebApp;

import java.util.Map;

/**
 * Reads module mapping information.
 */
public interface MappingParser {

  /**
   * Read the module class's mapping into its module definition.
   * 
   * @param def the module definition
   * @param theClass the module class
   */
  public void parse(ModuleDef def, Class theClass);

  /**
   * Find the module classes and map each module path to its class name.
   * 
   * @param map module path to class name
   * @param app the web application
   * @param defer defer loading
   */
  public void loadModule(Map map, WebApp app, boolean defer);
}
