/*
 * An emoji whose image is cropped from a larger sprite-sheet bitmap rather than taken from its own
 * drawable. Sheets are decoded lazily from drawable resources and held through soft references in
 * a static array. Each 64-pixel crop is kept in a shared LRU cache keyed by column and row.
 * getDrawable checks the crop cache first and then calls loadSheet, which decodes under the shared
 * LOCK; destroy clears both caches under that same lock.
 */
package app.emoji;

import androidx.annotation.NonNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.lang.ref.SoftReference;

import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.CacheKey;

public class EmojiSprite extends Emoji {
    public static final int COLUMNS = 66;
    public static final int SHEET_COUNT = 56;
    public static final Object LOCK = new Object();
    /**
     * There is one slot per sheet index, and soft references let the runtime reclaim decoded
     * sheets when memory is short, after which loadSheet decodes them again.
     */
    public static final SoftReference[] sheetCache = new SoftReference[SHEET_COUNT];
    public static final int CACHE_SIZE = 100;
    public static final int SPRITE_SIZE = 64;
    /**
     * Android's LruCache counts entries because sizeOf is not overridden, so it keeps up to 100
     * crops whatever their pixel size.
     */
    public static final LruCache<CacheKey, Bitmap> bitmapCache;
    /**
     * Used both as the sheet index in loadSheet and as part of the cache key, so it must lie
     * between 0 and SHEET_COUNT - 1.
     */
    public final int column;
    public final int row;

    static {
        for (int i = 0; i < SHEET_COUNT; i++) {
            sheetCache[i] = new SoftReference(null);
        }
        bitmapCache = new LruCache<>(CACHE_SIZE);
    }

    public EmojiSprite(final int unicode, @NonNull final String[] shortcodes, final int column, final int row, final boolean isEmoticon) {
        super(unicode, shortcodes, -1, isEmoticon);
        this.column = column;
        this.row = row;
    }

    public EmojiSprite(final int unicode, @NonNull final String[] shortcodes, final int column, final int row, final boolean isEmoticon, final Emoji... variants) {
        super(unicode, shortcodes, -1, isEmoticon, variants);
        this.column = column;
        this.row = row;
    }

    public EmojiSprite(@NonNull final int[] unicodes, @NonNull final String[] shortcodes, final int column, final int row, final boolean isEmoticon) {
        super(unicodes, shortcodes, -1, isEmoticon);
        this.column = column;
        this.row = row;
    }

    public EmojiSprite(@NonNull final int[] unicodes, @NonNull final String[] shortcodes, final int column, final int row, final boolean isEmoticon, final Emoji... variants) {
        super(unicodes, shortcodes, -1, isEmoticon, variants);
        this.column = column;
        this.row = row;
    }

    @Override
    public void destroy() {
        synchronized (LOCK) {
            bitmapCache.evictAll();
            for (int i = 0; i < SHEET_COUNT; i++) {
                Bitmap sheetBitmap = (Bitmap) sheetCache[i].get();
                if (sheetBitmap != null) {
                    // The slot is cleared after recycling so that loadSheet decodes a fresh copy
                    // the next time it is needed.
                    sheetBitmap.recycle();
                    sheetCache[i].clear();
                }
            }
        }
    }

    @NonNull
    @Override
    public Drawable getDrawable(final Context context) {
        final CacheKey key = new CacheKey(column, row);
        Bitmap bitmap = bitmapCache.get(key);
        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        }
        // On a cache miss the crop is taken from the sheet at x = 1 and y = row * COLUMNS + 1; for
        // row 2 that gives y = 133 and a 64 by 64 region.
        Bitmap sheet = loadSheet(context);
        // Each sprite cell is 64px with 1px padding on every side
        bitmap = Bitmap.createBitmap(sheet, 1, (row * COLUMNS) + 1, SPRITE_SIZE, SPRITE_SIZE);
        bitmapCache.put(key, bitmap);
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public final Bitmap loadSheet(final Context context) {
        // The first read skips the lock for sheets already loaded, and the second read inside the
        // lock stops two racing threads from both decoding a cold slot.
        Bitmap bitmap = (Bitmap) sheetCache[column].get();
        if (bitmap == null) {
            synchronized (LOCK) {
                bitmap = (Bitmap) sheetCache[column].get();
                if (bitmap == null) {
                    Resources resources = context.getResources();
                    // The drawable is found by a name built from the column, so a resource with
                    // that suffix must exist in the app package.
                    int resId = resources.getIdentifier("emoji_ios_sheet_" + column, "drawable", context.getPackageName());
                    bitmap = BitmapFactory.decodeResource(resources, resId);
                    sheetCache[column] = new SoftReference(bitmap);
                }
            }
        }
        return bitmap;
    }
}
