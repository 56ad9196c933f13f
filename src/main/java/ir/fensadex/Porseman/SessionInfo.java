/*
 * Holds four public strings with no behaviour; callers set them directly.
 */
package ir.fensadex.Porseman;

public class SessionInfo {
    public String first;
    public String second;
    public String third;
    public String fourth;
}
