// Stand-in for the emoji-ios set of the vanniktech emoji library (com.vanniktech:emoji-ios), which no registry
// serves: each category holds a few emoji, drawn from the app's own sprite sheets (one sheet a category).
package com.vanniktech.emoji.ios.category;

import com.belvinex.jiaoyou.R;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.emoji.EmojiCategory;

import app.emoji.EmojiSprite;

abstract class IosCategory implements EmojiCategory {
    private static final int[] SHEETS = {R.drawable.emoji_ios_sheet_0, R.drawable.emoji_ios_sheet_1,
            R.drawable.emoji_ios_sheet_2, R.drawable.emoji_ios_sheet_3, R.drawable.emoji_ios_sheet_4,
            R.drawable.emoji_ios_sheet_5, R.drawable.emoji_ios_sheet_6, R.drawable.emoji_ios_sheet_7};
    private final int sheet;
    private final int name;
    private final Emoji[] emojis;

    IosCategory(int sheet, int name, int... unicodes) {
        this.sheet = sheet;
        this.name = name;
        emojis = new Emoji[unicodes.length];
        for (int row = 0; row < unicodes.length; row++) {
            emojis[row] = new EmojiSprite(unicodes[row], new String[]{Integer.toHexString(unicodes[row])}, sheet, row, false);
        }
    }

    @Override
    public Emoji[] getEmojis() {
        return emojis;
    }

    @Override
    public int getIcon() {
        return SHEETS[sheet];
    }

    @Override
    public int getCategoryName() {
        return name;
    }
}
