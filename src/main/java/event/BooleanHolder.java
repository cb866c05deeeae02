/*
 * Carries a single boolean flag in a final field.
 */
package event;

public class BooleanHolder {
    public final boolean flag;

    public BooleanHolder(boolean flag) {
        this.flag = flag;
    }
}
