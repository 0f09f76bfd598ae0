// Part of a small colour picker written for this project in place of a colour picker library that
// no registry here serves: called when a swatch is tapped.
package unnamed;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
