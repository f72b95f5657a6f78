package com.ec.module.define;

/**
 * bean mapping information of a module field.
 */
public class BeanInfo {

  private String beanName;

  private boolean cache;

  private String field;

  /**
   * @return bean name
   */
  public String getBeanName() {
    return beanName;
  }

  /**
   * @param beanName bean name
   */
  public void setBeanName(String beanName) {
    this.beanName = beanName;
  }

  /**
   * @return if cache object.
   */
  public boolean isCache() {
    return cache;
  }

  /**
   * @param cache cache object
   */
  public void setCache(boolean cache) {
    this.cache = cache;
  }

  /**
   * @return field name
   */
  public String getField() {
    return field;
  }

  /**
   * @param field field name
   */
  public void setField(String field) {
    this.field = field;
  }
}
