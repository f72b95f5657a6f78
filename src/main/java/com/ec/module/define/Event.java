package com.ec.module.define;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * UI events mapping annotation. mapping UI Event to the specified method.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( {ElementType.METHOD})
public @interface Event {

  /** click event definition. */
  public static final String CLICK = "click";

  /** valid event definition. */
  public static final String VALID = "valid";

  /** change event definition. */
  public static final String CHANGE = "change";

  /** select event definition. */
  public static final String SELECT = "select";

  /** target self. */
  public static final String TARGET_SELF = "self";

  /**
   * @return name of event.
   */
  public String name();

  /**
   * @return field mapping the UI element value.
   */
  public String field();

  /**
   * @return quoted field variable.
   */
  public String ref();

  /**
   * @return field mapping the UI element property.
   */
  public String target();
}
