/*
 * Holds a single int value in a final field.
 */
package event;

public class IntValueHolder {
    public final int value;

    public IntValueHolder(int value) {
        this.value = value;
    }
}
