package com.ec.module.define;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Init Module annotation. Marks the method to run when the module is initialized.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( {ElementType.METHOD})
public @interface Init {

  /** form */
  public static final String FORM = "form";

  /** html */
  public static final String HTML = "html";

  /**
   * @return initialization type.
   */
  public String type();
}
