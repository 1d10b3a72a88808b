/*
 * Robolectric tests for CheatActivity. Each test resets and seeds the SDLActivity cheat table,
 * builds the activity, clicks its buttons and compares the list rows, joined with '|', against the
 * expected text.
 */
package com.elreto.snes;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.libsdl.app.SDLActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheatActivityTest {
  /**
   * The table is static and shared across tests, so it is cleared first; refreshCheats copies it
   * into mCheats before the activity reads it.
   */
  private static CheatActivity open(String... codes) {
    SDLActivity.deleteAllCheats();
    for (String code : codes) SDLActivity.addCheat("Lives", code);
    SDLActivity.refreshCheats();
    return Robolectric.buildActivity(CheatActivity.class).setup().get();
  }

  private static String rows(CheatActivity activity) {
    ListView lv = activity.findViewById(R.id.listView1);
    String s = "";
    for (int i = 0; i < lv.getAdapter().getCount(); i++)
      s += ((TextView) lv.getAdapter().getView(i, null, lv)).getText() + "|";
    return s;
  }

  @Test
  public void openListsEveryCheat() {
    assertEquals("Lives\n7E0DBE:63|Lives\n7E0DBF:01|", rows(open("7E0DBE:63", "7E0DBF:01")));
  }

  @Test
  public void addMakesAnUpperCaseCheatOfEachLine() {
    CheatActivity activity = open();
    EditText description = activity.findViewById(R.id.editText1);
    EditText codes = activity.findViewById(R.id.editText2);
    description.setText("Lives");
    // Lower-case codes with a blank line between them: the expected rows show the blank line
    // skipped and the letters upper-cased.
    codes.setText("7e0dbe:63\n\n7e0dbf:0a");
    String added = "Lives\n7E0DBE:63|Lives\n7E0DBF:0A|";
    activity.findViewById(R.id.button1).performClick();
    assertEquals(added, rows(activity));
    assertEquals("", description.getText() + "" + codes.getText());

    // Both fields were emptied by the first Add, so a second click must add nothing.
    activity.findViewById(R.id.button1).performClick();
    assertEquals(added, rows(activity));
  }

  @Test
  public void removeAllEmptiesTheList() {
    CheatActivity activity = open("7E0DBE:63", "7E0DBF:01");
    activity.findViewById(R.id.button2).performClick();
    assertEquals("", rows(activity));
  }

  @Test
  public void deleteRemovesTheTappedCheatOnly() {
    CheatActivity activity = open("7E0001:01", "7E0002:02", "7E0003:03");
    ListView lv = activity.findViewById(R.id.listView1);
    // Layout creates the child views, so getChildAt(1) exists and its click sets the selection to
    // 1.
    lv.measure(0, 0);
    lv.layout(0, 0, 480, 800);
    lv.getChildAt(1).performClick();
    activity.findViewById(R.id.button3).performClick();
    assertEquals("Lives\n7E0001:01|Lives\n7E0003:03|", rows(activity));

    // row 1 is now the last: once deleted, Delete has nothing there
    activity.findViewById(R.id.button3).performClick();
    // With the selection still 1 and only row 0 left, this click must leave row 0 in place.
    activity.findViewById(R.id.button3).performClick();
    assertEquals("Lives\n7E0001:01|", rows(activity));
  }
}
