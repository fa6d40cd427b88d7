/*
 * Image view measured square by passing the width spec as the height spec as well.
 */
package com.ralravio.recuva.recovery.software.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view as tall as it is wide.
 */
public class SquareImageView extends AppCompatImageView {
    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height follows the width, so in a grid the column width sets each cell's height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
