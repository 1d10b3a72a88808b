/*
 * Shows each cheat as a row with its description over ADDRESS:VALUE, and greys the row whose index
 * is stored in the static CheatActivity.selectedCheat. Tapping a row stores that row's position
 * there and redraws the list.
 */
package com.elreto.snes;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * One row a cheat, its description over its code; a tap on a row chooses it for Delete.
 */
public class CheatAdapter extends ArrayAdapter<Cheat> {
  public CheatAdapter(Context context, int resource, List<Cheat> cheats) {
    super(context, resource, cheats);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    // The cast holds only when the resource passed to the constructor is a bare TextView layout.
    TextView tv = (TextView) super.getView(position, convertView, parent);
    Cheat oCheat = getItem(position);
    tv.setText(oCheat.mDescription + "\n" + oCheat.mAddress + ":" + oCheat.mValue);
    tv.setBackgroundColor(position == CheatActivity.selectedCheat ? Color.LTGRAY : Color.TRANSPARENT);
    tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The selection is a position, so after deletions it points to whichever cheat now sits
          // at that index.
          CheatActivity.selectedCheat = position;
          notifyDataSetChanged();
        }
    });
    return tv;
  }
}
