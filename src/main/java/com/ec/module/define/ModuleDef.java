package com.ec.module.define;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Module definition, filled by a MappingParser from a module class.
 */
public class ModuleDef {

  private ModuleInfo moduleInfo;

  private String htmlPage;

  private Map visibilitys;

  private List beans = new ArrayList();

  private List events = new ArrayList();

  private Method formInitMethod;

  private Method htmlInitMethod;

  /**
   * @return module info
   */
  public ModuleInfo getModuleInfo() {
    return moduleInfo;
  }

  /**
   * @param moduleInfo module info
   */
  public void setModuleInfo(ModuleInfo moduleInfo) {
    this.moduleInfo = moduleInfo;
  }

  /**
   * @return html page file name
   */
  public String getHtmlPage() {
    return htmlPage;
  }

  /**
   * @param htmlPage html page file name
   */
  public void setHtmlPage(String htmlPage) {
    this.htmlPage = htmlPage;
  }

  /**
   * @return field to VisibilityInfo
   */
  public Map getVisibilitys() {
    return visibilitys;
  }

  /**
   * @param visibilitys field to VisibilityInfo
   */
  public void setVisibilitys(Map visibilitys) {
    this.visibilitys = visibilitys;
  }

  /**
   * @return BeanInfo list, in the order added
   */
  public List getBeans() {
    return beans;
  }

  /**
   * @param info bean info
   */
  public void add(BeanInfo info) {
    beans.add(info);
  }

  /**
   * @return EventInfo list, in the order added
   */
  public List getEvents() {
    return events;
  }

  /**
   * @param info event info
   */
  public void add(EventInfo info) {
    events.add(info);
  }

  /**
   * @return method run on form initialization
   */
  public Method getFormInitMethod() {
    return formInitMethod;
  }

  /**
   * @param formInitMethod method run on form initialization
   */
  public void setFormInitMethod(Method formInitMethod) {
    this.formInitMethod = formInitMethod;
  }

  /**
   * @return method run on html initialization
   */
  public Method getHtmlInitMethod() {
    return htmlInitMethod;
  }

  /**
   * @param htmlInitMethod method run on html initialization
   */
  public void setHtmlInitMethod(Method htmlInitMethod) {
    this.htmlInitMethod = htmlInitMethod;
  }
}
