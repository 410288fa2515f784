/*
 * Four sides where an icon can sit relative to a TextView's text.
 */
package app.common;

public enum TextViewIconPosition {
  LEFT,
  TOP,
  RIGHT,
  BOTTOM;

}
