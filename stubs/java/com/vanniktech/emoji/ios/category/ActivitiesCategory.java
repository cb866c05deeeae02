// Stand-in for the emoji-ios set of the vanniktech emoji library (com.vanniktech:emoji-ios), which no registry serves.
package com.vanniktech.emoji.ios.category;

import com.belvinex.jiaoyou.R;

public final class ActivitiesCategory extends IosCategory {
    public ActivitiesCategory() {
        super(3, R.string.emoji_category_activities, 0x26BD, 0x1F3C0, 0x1F3AE);
    }
}
