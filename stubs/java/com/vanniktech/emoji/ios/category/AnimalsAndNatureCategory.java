// Stand-in for the emoji-ios set of the vanniktech emoji library (com.vanniktech:emoji-ios), which no registry serves.
package com.vanniktech.emoji.ios.category;

import com.belvinex.jiaoyou.R;

public final class AnimalsAndNatureCategory extends IosCategory {
    public AnimalsAndNatureCategory() {
        super(1, R.string.emoji_category_animals, 0x1F436, 0x1F431, 0x1F338);
    }
}
