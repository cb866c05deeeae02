// Stand-in for the emoji-ios set of the vanniktech emoji library (com.vanniktech:emoji-ios), which no registry serves.
package com.vanniktech.emoji.ios.category;

import com.belvinex.jiaoyou.R;

public final class SymbolsCategory extends IosCategory {
    public SymbolsCategory() {
        super(6, R.string.emoji_category_symbols, 0x2764, 0x2705, 0x2B50);
    }
}
