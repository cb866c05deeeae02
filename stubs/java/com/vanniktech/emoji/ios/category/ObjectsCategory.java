// Stand-in for the emoji-ios set of the vanniktech emoji library (com.vanniktech:emoji-ios), which no registry serves.
package com.vanniktech.emoji.ios.category;

import com.belvinex.jiaoyou.R;

public final class ObjectsCategory extends IosCategory {
    public ObjectsCategory() {
        super(5, R.string.emoji_category_objects, 0x1F4F1, 0x1F381, 0x1F4A1);
    }
}
