/*
 * Stand-in for the Chip view of robertlevonyan's material chip library (not served here): a text
 * view on a rounded background of one colour (the layout's background colour, else light grey).
 */
package com.robertlevonyan.views.chip;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Chip extends AppCompatTextView {

    private final GradientDrawable shape = new GradientDrawable();

    public Chip(Context context) {
        this(context, null);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setColor(getBackground() instanceof ColorDrawable ? ((ColorDrawable) getBackground()).getColor() : 0xFFE0E0E0);
        setCornerRadius(Math.round(16 * getResources().getDisplayMetrics().density));
        setBackground(shape);
    }

    /** In pixels; 0 gives square corners. */
    public void setCornerRadius(int cornerRadius) {
        shape.setCornerRadius(cornerRadius);
        invalidate();
    }
}
