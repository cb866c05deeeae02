/*
 * Supplies the emoji library with its list of categories, taken from the library's iOS-style
 * category set, in the order the array returns them.
 */
package app.emoji;

import androidx.annotation.NonNull;

import com.vanniktech.emoji.emoji.EmojiCategory;

import com.vanniktech.emoji.ios.category.AnimalsAndNatureCategory;
import com.vanniktech.emoji.ios.category.FlagsCategory;
import com.vanniktech.emoji.ios.category.FoodAndDrinkCategory;
import com.vanniktech.emoji.ios.category.ObjectsCategory;
import com.vanniktech.emoji.ios.category.TravelAndPlacesCategory;
import com.vanniktech.emoji.ios.category.SymbolsCategory;

public final class EmojiProvider implements com.vanniktech.emoji.EmojiProvider {
    @NonNull
    @Override
    public EmojiCategory[] getCategories() {
        // Each call builds a new array of eight new category instances, starting with smileys and
        // ending with flags.
        return new EmojiCategory[]{new com.vanniktech.emoji.ios.category.SmileysAndPeopleCategory(), new AnimalsAndNatureCategory(), new FoodAndDrinkCategory(), new com.vanniktech.emoji.ios.category.ActivitiesCategory(), new TravelAndPlacesCategory(), new ObjectsCategory(), new SymbolsCategory(), new FlagsCategory()};
    }
}
