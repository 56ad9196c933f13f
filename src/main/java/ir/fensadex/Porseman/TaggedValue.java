/*
 * Holds a text, an integer and an arbitrary payload as public fields.
 */
package ir.fensadex.Porseman;

public class TaggedValue {
    public String text;
    public Integer number;
    public Object payload;
}
