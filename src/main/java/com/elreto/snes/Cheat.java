/*
 * Holds one cheat: a description, address and value text, plus whether it is enabled.
 */
package com.elreto.snes;

public class Cheat {
  public String mDescription      = "";
  public String mAddress          = "";
  public String mValue            = "";
  public boolean mEnable          = true;

  /**
   * Sets every field from its arguments.
   */
  public Cheat(String description, String address, String value, boolean enable) {
    mDescription = description;

    mAddress     = address;
    mValue       = value;
    mEnable      = enable;
  }
}
