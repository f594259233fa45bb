package com.obmedor;

public final class R {
    private R() {}

    public static final class attr {
        public static final int vector = 0x7f040252;

        private attr() {}
    }
    public static final class styleable {
        /** Offset of the {@link R.attr#vector} attribute's value in the {@link #RichPathView} array.
        */
        public static final int RichPathView_vector = 0;
        /** Attributes that can be used with a RichPathView.
           @see #RichPathView_vector
         */
        public static final int[] RichPathView = {
            0x7f040252
        };

        private styleable() {}
    }
    public static final class string {
        public static final int app_name=0x7f0e0075;

        private string() {}
    }
}
