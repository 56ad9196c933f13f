/*
 * Holds one student row of a follow list, filled from server JSON.
 */
package ir.fensadex.Porseman.following;

public class FollowerItem {
    public String firstName ;
    public String lastName ;
    public String score ;
    public String imageUrl;
    public String chatCode;
public Boolean followed;
}
