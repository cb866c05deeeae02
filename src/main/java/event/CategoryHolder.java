/*
 * Carries one Category value, which is TAGS, USERS or ANSWER, in a final field.
 */
package event;

public class CategoryHolder {
    public final Category category;

    public CategoryHolder(Category category) {
        this.category = category;
    }

    public enum Category {
        TAGS,
        USERS,
        ANSWER
    }
}
