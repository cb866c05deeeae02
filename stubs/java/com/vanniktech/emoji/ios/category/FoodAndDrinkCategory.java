// Stand-in for the emoji-ios set of the vanniktech emoji library (com.vanniktech:emoji-ios), which no registry serves.
package com.vanniktech.emoji.ios.category;

import com.belvinex.jiaoyou.R;

public final class FoodAndDrinkCategory extends IosCategory {
    public FoodAndDrinkCategory() {
        super(2, R.string.emoji_category_food, 0x1F34E, 0x1F35C, 0x2615);
    }
}
