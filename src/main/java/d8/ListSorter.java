package d8;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Sorts a list of strings in place, in ascending order.
 */
public final class ListSorter {

    private ListSorter(){
    }

    public static void sortList(ArrayList<String> list){
        Collections.sort(list);
    }
}
