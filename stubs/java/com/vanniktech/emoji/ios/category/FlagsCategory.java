// Stand-in for the emoji-ios set of the vanniktech emoji library (com.vanniktech:emoji-ios), which no registry serves.
package com.vanniktech.emoji.ios.category;

import com.belvinex.jiaoyou.R;

public final class FlagsCategory extends IosCategory {
    public FlagsCategory() {
        super(7, R.string.emoji_category_flags, 0x1F3C1, 0x1F6A9, 0x1F3F3);
    }
}
