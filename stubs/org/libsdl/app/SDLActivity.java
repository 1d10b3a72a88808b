// Stand-in for the emulator's own activity, which is not rebuilt: only the cheat
// table that CheatActivity edits, kept in memory.
package org.libsdl.app;

import java.util.ArrayList;
import java.util.List;

import com.elreto.snes.Cheat;

public class SDLActivity {
  private static final List<Cheat> table = new ArrayList<Cheat>();
  public static List<Cheat> mCheats = new ArrayList<Cheat>();

  // code is ADDRESS:VALUE, split at the first ':'
  public static void addCheat(String description, String code) {
    String[] part = code.split(":", 2);
    table.add(new Cheat(description, part[0], part.length > 1 ? part[1] : "", true));
  }

  public static void refreshCheats() {
    mCheats = new ArrayList<Cheat>(table);
  }

  public static void deleteAllCheats() {
    table.clear();
  }

  public static int getCheatsNumber() {
    return table.size();
  }

  public static void deleteCheat(int index) {
    table.remove(index);
  }
}
