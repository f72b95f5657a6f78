package com.ec.module.define;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * mapping annotation. Mapping the field in the class to a Bean for data encapsulation loading and
 * exporting.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( {ElementType.FIELD})
public @interface Bean {

  // Scope name constants. AnnotationMappingParser copies only name() and cache() into BeanInfo; it
  // does not read these constants.
  public static final String REQUEST = "request";

  public static final String SESSION = "session";

  public static final String SERVLET_CONTEXT = "servletContext";
  
  public static final String MODULE_CONTEXT = "moduleContext";

  /**
   * Bean name.
   * @return bean name
   */
  public String name();

  /**
   * @return if cache object.
   */
  public boolean cache();
}
