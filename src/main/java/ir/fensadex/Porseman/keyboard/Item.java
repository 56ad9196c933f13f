/*
 * Holds the one editable text value of a single keyboard list row.
 */
package ir.fensadex.Porseman.keyboard;

public class Item
    {

        public String getText(){
            return text;
        }
        private String text;
        public void setText(String text){
            this.text=text;
        }
    }
