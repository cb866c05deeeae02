// Stand-in for the emoji-ios set of the vanniktech emoji library (com.vanniktech:emoji-ios), which no registry serves.
package com.vanniktech.emoji.ios.category;

import com.belvinex.jiaoyou.R;

public final class SmileysAndPeopleCategory extends IosCategory {
    public SmileysAndPeopleCategory() {
        super(0, R.string.emoji_category_smileys, 0x1F600, 0x1F602, 0x1F60D);
    }
}
