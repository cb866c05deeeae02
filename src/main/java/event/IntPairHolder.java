/*
 * Carries two int values, first and second, in final fields.
 */
package event;

public class IntPairHolder {
    public final int first;
    public final int second;

    public IntPairHolder(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
