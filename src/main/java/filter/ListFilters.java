/*
 * Filters a list by a predicate into a new list and leaves the input unchanged. Example: [1, 2, 3,
 * 4] with an even test gives [2, 4], and an empty input gives an empty list.
 */
package filter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class ListFilters {

    private ListFilters() {
    }

    /** The items that pass the test, in their order. */
    public static <T> List<T> filter(List<T> items, Predicate<T> test) {
        List<T> passed = new ArrayList<>();
        for (T item : items) {
            if (test.test(item)) {
                passed.add(item);
            }
        }
        return passed;
    }
}
