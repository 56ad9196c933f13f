/*
 * Plain holder for one leaderboard row, with the score kept as text.
 */
package ir.fensadex.Porseman;

public class StudentItem {
    public String name;
    public String score;
    public String imageUrl;
    public String studentCode;
}
