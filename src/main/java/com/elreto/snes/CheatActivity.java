/*
 * Shows the cheat list from SDLActivity.mCheats and lets the user add cheats, delete one, or
 * delete all. Each button handler changes the cheats through SDLActivity's static methods, calls
 * refreshCheats, then sets a new CheatAdapter on the list so it shows the updated set. The delete
 * button acts on the static selectedCheat index.
 */
package com.elreto.snes;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import org.libsdl.app.SDLActivity;

public class CheatActivity extends Activity {
  // Index of the cheat acted on by the delete button
  public static int selectedCheat = 0;

  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.gameshark);
    ListView lv = findViewById(R.id.listView1);
    lv.setAdapter(new CheatAdapter(CheatActivity.this, R.layout.cheat_view, SDLActivity.mCheats));
    
    Button oAddButton = findViewById(R.id.button1);
    oAddButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          EditText et1 = findViewById(R.id.editText1);
          EditText et2 = findViewById(R.id.editText2);
          // If the code text is null, nothing is added, but the fields are still cleared and the
          // list rebuilt.
          if (et2.getText() != null) {
          
          // Runs only once; the final break ends it after the code text is processed.
          while(true) {
            // Read code text and process it
            String strDescription = "";
            String strCode = "";
            
            if (et1.getText() != null)
              strDescription = et1.getText().toString();
            
            // Trimming drops leading and trailing blank lines, so the split below begins and ends
            // on real code.
            strCode = et2.getText().toString().trim();
            
            while(true) {
              String strC = "";
              if (strCode.length() <= 0) break;
              
              // Each pass takes one line off the front; e.g. "ab\n\n cd" yields "AB", then an
              // empty line that is skipped, then "CD".
              int n = strCode.indexOf('\n');
              
              if (n >= 0) {
                strC = strCode.substring(0, strCode.indexOf('\n')).trim();                                
                strCode = strCode.substring(strCode.indexOf('\n') + 1);
              }
              else {
                strC = strCode;
                strCode = "";
              }
  
              // strCode was already shortened, so continuing still makes progress.
              if (strC.length() <= 0) continue;
              
              strC = strC.toUpperCase().trim();
              SDLActivity.addCheat(strDescription, strC);
            }

            break;
          }
          }
          
          // Clear text fields
          et1.setText("");
          et2.setText("");
          
          // Rebuilding the adapter after refreshCheats makes the list show the changed cheat set.
          SDLActivity.refreshCheats();
          ListView lv = findViewById(R.id.listView1);
          lv.setAdapter(new CheatAdapter(CheatActivity.this, R.layout.cheat_view, SDLActivity.mCheats));
        }
    });

    Button oRemoveAllButton = findViewById(R.id.button2);
    oRemoveAllButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          SDLActivity.deleteAllCheats();
          
          SDLActivity.refreshCheats();
          ListView lv = findViewById(R.id.listView1);
          lv.setAdapter(new CheatAdapter(CheatActivity.this, R.layout.cheat_view, SDLActivity.mCheats));
        }
    });

    Button oDeleteButton = findViewById(R.id.button3);
    oDeleteButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          int index = selectedCheat;
          
          // Only an index below the current cheat count is deleted; otherwise the click does
          // nothing.
          if (index < SDLActivity.getCheatsNumber()) {
            SDLActivity.deleteCheat(index);
            
            SDLActivity.refreshCheats();
            ListView lv = findViewById(R.id.listView1);
            lv.setAdapter(new CheatAdapter(CheatActivity.this, R.layout.cheat_view, SDLActivity.mCheats));
          }
        }
    });
    
  }
}
