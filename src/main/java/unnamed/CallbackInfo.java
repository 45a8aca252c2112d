/*
 * Mutable holder of activity and listener classes, a code, and two texts.
 */
package unnamed;

public class CallbackInfo {
  public Class<?> activityClass;
  public String description;
  public int code;
  public String targetName;
  public Class<?> listenerClass;
}
