/*
 * Blurs a bitmap with a stack blur, where each pixel's RGB becomes a triangle-weighted average of
 * the neighbours within radius. A horizontal pass over rows fills separate r, g and b arrays, then
 * a vertical pass over columns writes the result back into the pixel array. Running sums are
 * updated at each step, so the per-pixel work does not grow with radius. Pixels beyond an edge
 * repeat the nearest edge pixel, and each pixel keeps its alpha.
 */
package antivirus.cleaner.security.phone.lockapp.utils;

import android.graphics.Bitmap;

public class FastBlur {

    /**
     * With isRecycle true, src is changed in place and returned; otherwise a mutable copy is
     * blurred and src is left as it was. A radius below 1 returns null.
     */
    public static Bitmap doBlur(Bitmap src, int radius, boolean isRecycle) {
        Bitmap bitmap;

        if (isRecycle) {
            bitmap = src; // just reference: do modifications on src bitmap
        } else {
            // do modifications on copy
            bitmap = src.copy(src.getConfig(), true);
        }

        if (radius < 1) {
            return (null);
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pix[] = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);
        int wm = width - 1;
        int hm = height - 1;
        int wh = width * height;
        int i, p, x, y, k, yp;
        int r[] = new int[wh], g[] = new int[wh], b[] = new int[wh]; // Red, Green, Blue after the horizontal pass
        int vmin[] = new int[Math.max(width, height)];
        // The triangle weights radius+1-|k| add up to (radius+1)^2; for radius 2 the weights
        // 1,2,3,2,1 give divsum 9.
        int divsum = (radius + radius + 1 + 1) >> 1;
        divsum *= divsum; // distribution pyramid
        // Lookup table that turns a weighted sum into an average; the largest sum, 255*divsum,
        // stays below the table size, e.g. dv[2295] = 255 for radius 2.
        int dv[] = new int[256 * divsum]; // pyramid values
        for (i = 0; i < 256 * divsum; i++) {
            dv[i] = (i / divsum);
        }

        int yw = 0, yi = 0;
        int kernel_size = radius + radius + 1;
        // Circular buffer holding the current window's colors, one slot per kernel position;
        // stack_position marks the slot of the centre pixel.
        int kernel[][] = new int[kernel_size][3];
        int rsum_out, gsum_out, bsum_out; // weighted kernel sums
        int r1 = radius + 1;
        int stack_position, stack_start;
        for (y = 0; y < height; y++) {
            rsum_out = gsum_out = bsum_out = 0;
            int rinsum = 0, ginsum = 0, binsum = 0;
            int routsum = 0, goutsum = 0, boutsum = 0;
            // Fills the window for the row's first pixel; positions left of the row repeat pixel
            // 0, and positions past the right edge repeat the last pixel.
            for (k = -radius; k <= radius; k++) {
                p = pix[yi + Math.min(wm, Math.max(k, 0))];
                kernel[k + radius][0] = (p & 0xff0000) >> 16; // red
                kernel[k + radius][1] = (p & 0x00ff00) >> 8; // green
                kernel[k + radius][2] = (p & 0x0000ff); // blue
                int rbs = r1 - Math.abs(k);
                rsum_out += kernel[k + radius][0] * rbs;
                gsum_out += kernel[k + radius][1] * rbs;
                bsum_out += kernel[k + radius][2] * rbs;
                if (k > 0) {
                    // incoming half of the kernel
                    rinsum += kernel[k + radius][0];
                    ginsum += kernel[k + radius][1];
                    binsum += kernel[k + radius][2];
                } else {
                    // outgoing half of the kernel, including the center
                    routsum += kernel[k + radius][0];
                    goutsum += kernel[k + radius][1];
                    boutsum += kernel[k + radius][2];
                }
            }

            stack_position = radius;
            for (x = 0; x < width; x++) { // one line

                r[yi] = dv[rsum_out];
                g[yi] = dv[gsum_out];
                b[yi] = dv[bsum_out];

                // Sliding right: subtracting the left half, centre included, lowers each left
                // weight by one, and adding insum below raises the right weights, so the triangle
                // keeps its shape.
                rsum_out -= routsum;
                gsum_out -= goutsum;
                bsum_out -= boutsum;

                // Slot of the pixel leaving the window, radius places behind the centre; it is
                // reused for the pixel entering at x+radius+1.
                stack_start = (stack_position - radius + kernel_size) % kernel_size;

                routsum -= kernel[stack_start][0];
                goutsum -= kernel[stack_start][1];
                boutsum -= kernel[stack_start][2];

                if (y == 0) {
                    // The entering column indices are the same for every row, so they are computed
                    // on the first row only and clamped to the last column.
                    vmin[x] = Math.min(x + radius + 1, wm);
                }

                p = pix[yw + vmin[x]];
                kernel[stack_start][0] = (p & 0xff0000) >> 16;
                kernel[stack_start][1] = (p & 0x00ff00) >> 8;
                kernel[stack_start][2] = (p & 0x0000ff);

                rinsum += kernel[stack_start][0];
                ginsum += kernel[stack_start][1];
                binsum += kernel[stack_start][2];

                rsum_out += rinsum;
                gsum_out += ginsum;
                bsum_out += binsum;
                // The centre moves one slot, and its pixel passes from the incoming half to the
                // outgoing half.
                stack_position = (stack_position + 1) % kernel_size;

                routsum += kernel[stack_position][0];
                goutsum += kernel[stack_position][1];
                boutsum += kernel[stack_position][2];

                rinsum -= kernel[stack_position][0];
                ginsum -= kernel[stack_position][1];
                binsum -= kernel[stack_position][2];

                yi++;
            }
            yw += width;
        }
        for (x = 0; x < width; x++) {
            rsum_out = gsum_out = bsum_out = 0;
            int rinsum = 0, ginsum = 0, binsum = 0;
            int routsum = 0, goutsum = 0, boutsum = 0;
            yp = -radius * width;

            for (k = -radius; k <= radius; k++) {
                // Rows above the top clamp to row 0 through max(0, yp).
                yi = Math.max(0, yp) + x;

                kernel[k + radius][0] = r[yi];
                kernel[k + radius][1] = g[yi];
                kernel[k + radius][2] = b[yi];
                int rbs = r1 - Math.abs(k);

                rsum_out += r[yi] * rbs;
                gsum_out += g[yi] * rbs;
                bsum_out += b[yi] * rbs;

                if (k > 0) {
                    rinsum += kernel[k + radius][0];
                    ginsum += kernel[k + radius][1];
                    binsum += kernel[k + radius][2];
                } else {
                    routsum += kernel[k + radius][0];
                    goutsum += kernel[k + radius][1];
                    boutsum += kernel[k + radius][2];
                }

                // yp stops advancing once k reaches the last row index, so in images shorter than
                // the window the lower positions repeat the bottom row.
                if (k < hm) {
                    yp += width;
                }
            }
            yi = x;
            stack_position = radius;
            for (y = 0; y < height; y++) {

                // keep the original alpha, replace the color channels
                pix[yi] = (pix[yi] & ~0xffffff) | dv[rsum_out] << 16 | dv[gsum_out] << 8 | dv[bsum_out];

                rsum_out -= routsum;
                gsum_out -= goutsum;
                bsum_out -= boutsum;

                stack_start = (stack_position - radius + kernel_size) % kernel_size;
                routsum -= kernel[stack_start][0];
                goutsum -= kernel[stack_start][1];
                boutsum -= kernel[stack_start][2];

                if (x == 0) {
                    // Reuses vmin, left over from the horizontal pass, to store the pixel offset
                    // of entering row y+radius+1, clamped to the last row; it is computed in
                    // column 0 and shared by all columns.
                    vmin[y] = Math.min(y + r1, hm) * width;
                }
                p = x + vmin[y];

                kernel[stack_start][0] = r[p];
                kernel[stack_start][1] = g[p];
                kernel[stack_start][2] = b[p];

                rinsum += kernel[stack_start][0];
                ginsum += kernel[stack_start][1];
                binsum += kernel[stack_start][2];

                rsum_out += rinsum;
                gsum_out += ginsum;
                bsum_out += binsum;

                stack_position = (stack_position + 1) % kernel_size;
                routsum += kernel[stack_position][0];
                goutsum += kernel[stack_position][1];
                boutsum += kernel[stack_position][2];

                rinsum -= kernel[stack_position][0];
                ginsum -= kernel[stack_position][1];
                binsum -= kernel[stack_position][2];

                yi += width;
            }
        }
        // Writes the blurred pixels back into the bitmap that is returned.
        bitmap.setPixels(pix, 0, width, 0, 0, width, height);
        return (bitmap);
    }
}
