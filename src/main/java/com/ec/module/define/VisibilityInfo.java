package com.ec.module.define;

/**
 * the module field visibility information.
 */
public class VisibilityInfo {

  private String field;

  private String rule;

  private String target;

  private String op;

  /**
   * @param field field
   * @param rule rule
   * @param target target
   * @param op op
   */
  public VisibilityInfo(String field, String rule, String target, String op) {
    this.field = field;
    this.rule = rule;
    this.target = target;
    this.op = op;
  }

  /**
   * @return field
   */
  public String getField() {
    return field;
  }

  /**
   * @return rule
   */
  public String getRule() {
    return rule;
  }

  /**
   * @return target
   */
  public String getTarget() {
    return target;
  }

  /**
   * @return op
   */
  public String getOp() {
    return op;
  }
}
