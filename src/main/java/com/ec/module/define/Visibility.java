package com.ec.module.define;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * the module field visibility mapping annotation.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target( { ElementType.TYPE })
public @interface Visibility {

  // AnnotationMappingParser reads Visibility only through the Visibilitys container and keys each
  // entry by field().
  public static final String SHOWTYPE = "1";

  public static final String EDITTYPE = "2";
  
  /**
   * @return target
   */
  public String target();

  /**
   * @return field
   */
  public String field();

  /**
   * @return rule
   */
  public String rule();

  /**
   * @return op
   */
  public String op();
}
