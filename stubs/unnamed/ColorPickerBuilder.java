// A small colour picker written for this project in place of a colour picker library that no
// registry here serves: a dialog with a preview of the picked colour over `density` round swatches
// spread across the colour wheel. It starts on the initial colour; a tap on a swatch picks it.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerBuilder {
    private final Context context;
    private final AlertDialog.Builder builder;
    private int selectedColor;
    private int density;
    private OnColorChangedListener changedListener;
    private Integer[] swatchColors;

    private ColorPickerBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static ColorPickerBuilder with(Context context) {
        return new ColorPickerBuilder(context);
    }

    public ColorPickerBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerBuilder setInitialColor(int color) {
        selectedColor = color;
        return this;
    }

    // CIRCLE is the only shape, so swatches are always drawn round.
    public ColorPickerBuilder setShape(ColorPickerStyle.Shape shape) {
        return this;
    }

    public ColorPickerBuilder setDensity(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerBuilder setOnColorChangedListener(OnColorChangedListener listener) {
        changedListener = listener;
        return this;
    }

    public ColorPickerBuilder setPositiveButton(String text, final OnColorSelectedListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onColorSelected(dialog, selectedColor, swatchColors);
            }
        });
        return this;
    }

    public ColorPickerBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        int size = (int) (32 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(size / 2, size / 2, size / 2, 0);
        final View preview = new View(context);
        preview.setBackgroundColor(selectedColor);
        content.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        LinearLayout swatches = new LinearLayout(context);
        content.addView(swatches);
        swatchColors = new Integer[density];
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            swatchColors[i] = color;
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            circle.getPaint().setColor(color);
            View swatch = new View(context);
            swatch.setBackground(circle);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = color;
                    preview.setBackgroundColor(color);
                    changedListener.onColorChanged(color);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, size, 1f);
            params.setMargins(2, size / 4, 2, 0);
            swatches.addView(swatch, params);
        }
        builder.setView(content);
        return builder.create();
    }
}
