// Stand-in for the emoji-ios set of the vanniktech emoji library (com.vanniktech:emoji-ios), which no registry serves.
package com.vanniktech.emoji.ios.category;

import com.belvinex.jiaoyou.R;

public final class TravelAndPlacesCategory extends IosCategory {
    public TravelAndPlacesCategory() {
        super(4, R.string.emoji_category_travel, 0x1F697, 0x2708, 0x1F3E0);
    }
}
