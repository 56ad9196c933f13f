/*
 * A plain holder of five public, mutable fields with no behaviour.
 */
package ir.fensadex.Porseman.newchang;

public class ItemData {
    public String text;
    public Integer count;
    public String label;
    public String description;
    public Object value;

}
