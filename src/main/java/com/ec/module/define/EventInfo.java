package com.ec.module.define;

import java.lang.reflect.Method;

/**
 * UI event mapping information.
 */
public class EventInfo {

  private String[] event;

  private String[] field;

  private String[] ref;

  private String[] target;

  private Method method;

  /**
   * @return names of event
   */
  public String[] getEvent() {
    return event;
  }

  /**
   * @param event names of event
   */
  public void setEvent(String[] event) {
    this.event = event;
  }

  /**
   * @return fields mapping the UI element value
   */
  public String[] getField() {
    return field;
  }

  /**
   * @param field fields mapping the UI element value
   */
  public void setField(String[] field) {
    this.field = field;
  }

  /**
   * @return quoted field variables
   */
  public String[] getRef() {
    return ref;
  }

  /**
   * @param ref quoted field variables
   */
  public void setRef(String[] ref) {
    this.ref = ref;
  }

  /**
   * @return fields mapping the UI element property
   */
  public String[] getTarget() {
    return target;
  }

  /**
   * @param target fields mapping the UI element property
   */
  public void setTarget(String[] target) {
    this.target = target;
  }

  /**
   * @return the method called on the event
   */
  public Method getMethod() {
    return method;
  }

  /**
   * @param method the method called on the event
   */
  public void setMethod(Method method) {
    this.method = method;
  }
}
