/*
 * Stand-in for the Animatoo library (not served as a package here): screen transitions for the
 * activity that was just started. Its anims live in stubs/res.
 */
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

public class Animatoo {
    /** The new screen slides up from the bottom over the old one. */
    public static void animateSlideUp(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_slide_up_enter, R.anim.animate_slide_up_exit);
    }
}
