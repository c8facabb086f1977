/*
 * Turns an item index into measured placeables, caching the result per index, and leaves building
 * the full measured item to subclasses. getPlaceables composes the item's content through the
 * measure scope and measures every measurable with the given constraints. It then stores the list
 * so later requests for that index reuse it.
 */
package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import androidx.collection.MutableIntObjectMap;

/**
 * Provides measured [LazyLayoutMeasuredItem] for the given index.
 */
public abstract class LazyLayoutMeasuredItemProvider<T extends LazyLayoutMeasuredItem> extends MeasuredItemProviderNames<T> {
    public static final int $stable = 8;

    /**
     * Placeables keyed by item index. Only getPlaceables writes to it, and nothing in this class
     * removes an entry.
     */
    private final MutableIntObjectMap<List<Placeable>> placeablesCache;

    public LazyLayoutMeasuredItemProvider() {
        placeablesCache = new MutableIntObjectMap<>();
    }

    /**
     * On a miss, composes the index and measures each measurable in order, so the result lines up
     * with the list scope.compose returned. For example, two measurables for index 3 give two
     * placeables stored under key 3. On a hit, the cached list is returned as is, whatever
     * constraints or scope are passed.
     */
    public final List<Placeable> getPlaceables_3p2s80s(LazyLayoutMeasureScope scope, int index, long constraints) {
        List<Placeable> placeables = placeablesCache.get(index);
        if (placeables == null) {
            List<Measurable> measurables = scope.compose(index);

            List<Placeable> placeablesList = new ArrayList<>(measurables.size());
            int i = 0;
            while(i < measurables.size()) {
                Measurable measurable = measurables.get(i);
                placeablesList.add(measure(measurable, constraints));
                i += 1;
            }
            placeablesCache.set(index, placeablesList);
            placeables = placeablesList;
        }
        return placeables;
    }

    /**
     * Returns the measured item for the given index.
     *
     *
     * @param constraints constraints to use for measurement
     */
    public abstract T getAndMeasure__hBUhpc(int index, int sizeForMainAxisWithoutContentPadding, int sizeForCrossAxisWithoutContentPadding, long constraints);
}
