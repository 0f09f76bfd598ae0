// Part of a small colour picker written for this project in place of a colour picker library that
// no registry here serves.
package unnamed;

public class ColorPickerStyle {
    public enum Shape {
        CIRCLE
    }
}
