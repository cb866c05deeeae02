/*
 * Holds three strings set in the constructor and read through getters; the fields are public, so
 * they can also be changed directly.
 */
package app.net;

public final class StringTriple {
    public String first;
    public String second;
    public String third;

    public StringTriple(String first,String second,String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getThird() {
        return this.third;
    }
}
