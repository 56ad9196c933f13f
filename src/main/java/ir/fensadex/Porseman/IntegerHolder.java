/*
 * Wraps one nullable Integer in a public, mutable field.
 */
package ir.fensadex.Porseman;

public class IntegerHolder {
    public Integer value;
}
