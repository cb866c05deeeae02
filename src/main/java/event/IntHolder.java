/*
 * Carries a single int value in a final field.
 */
package event;

public class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
