/*
 * Pairs a text label, empty by default, with a mutable list of strings.
 */
package app.ads.data;

import java.util.ArrayList;

public class TextListData {
    public String label = "";
    public ArrayList<String> items = new ArrayList<>();
}
