package antivirus.cleaner.security.phone.utils;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public class UtilTouch {
    public interface OnCustomTouchListener {
        void onTouch(View view, MotionEvent event);
    }

    /**
     * Shrinks the view while it is pressed and calls the listener when the finger is lifted over
     * it. The view takes the whole touch, so views under it get none.
     */
    public static void setOnCustomTouchViewScaleNotOther(View view, OnCustomTouchListener listener) {
        view.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setScaleX(0.9f);
                    v.setScaleY(0.9f);
                    break;
                case MotionEvent.ACTION_UP:
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    if (new Rect(0, 0, v.getWidth(), v.getHeight()).contains((int) event.getX(), (int) event.getY())) {
                        listener.onTouch(v, event);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    v.setScaleX(1f);
                    v.setScaleY(1f);
                    break;
            }
            return true;
        });
    }
}
