/*
 * Three int constants whose names spell their values in hexadecimal.
 */
package app.resources;

/** Resource Ids **/
public final class ResourceIds {

  public static final int id7f0a0002=2131361794;
  public static final int id7f0a0019=2131361817;
  public static final int id7f0a0025=2131361829;

}
