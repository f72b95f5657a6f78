package com.ec.module.define;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Module define annotation, used for specify the module path, associated page and caching.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( {ElementType.TYPE})
public @interface Module {

  /**
   * @return module path
   */
  public String path();

  /**
   * @return html page file name
   */
  public String html();

  /**
   * @return cache module reference
   */
  public boolean cache();

}
