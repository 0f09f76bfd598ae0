// Part of a small colour picker written for this project in place of a colour picker library that
// no registry here serves: the positive button hands on the picked colour and all swatch colours.
package unnamed;

import android.content.DialogInterface;

public interface OnColorSelectedListener {
    void onColorSelected(DialogInterface dialog, int color, Integer[] allColors);
}
