/*
 * Stand-in for the ShapeRipple library's Circle shape (the library is not served as a package
 * here): draws one ripple ring as a circle.
 */
package com.rodolfonavalon.shaperipplelibrary.model;

import android.graphics.Canvas;
import android.graphics.Paint;

public class Circle {
    public void draw(Canvas canvas, float x, float y, float radius, Paint paint) {
        canvas.drawCircle(x, y, radius, paint);
    }
}
