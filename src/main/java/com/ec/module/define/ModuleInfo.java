package com.ec.module.define;

/**
 * module information.
 */
public class ModuleInfo {

  private boolean cache;

  /**
   * @return if cache module reference.
   */
  public boolean isCache() {
    return cache;
  }

  /**
   * @param cache cache module reference
   */
  public void setCache(boolean cache) {
    this.cache = cache;
  }
}
